/*
 * Gson model of one report row, each value exposed through a getter. A row holds ids, the user,
 * the destination wallet or address, the currency pair, four amounts and rates, and an entry date.
 */
package com.melvevia.sv.shoplix.Networking.Activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the wallet or crypto report and of the blockchain transfer report. Status 1 is
 * processing, 2 success, 3 failed and any other positive value reverted.
 */
public class WalletCryptoReport {
    /**
     * Primitive fields stay 0 when their keys are absent. A missing tid or status therefore reads
     * as 0, which is none of the listed status values.
     */
    @SerializedName("tid")
    @Expose
    int tid;
    @SerializedName("status")
    @Expose
    int status;
    @SerializedName("userId")
    @Expose
    String userId;
    @SerializedName("userName")
    @Expose
    String userName;
    @SerializedName("liveId")
    @Expose
    String liveId;
    @SerializedName("toWallet")
    @Expose
    String toWallet;
    @SerializedName("toAddress")
    @Expose
    String toAddress;
    @SerializedName("fromCurrencyName")
    @Expose
    String fromCurrencyName;
    @SerializedName("toCurrencyName")
    @Expose
    String toCurrencyName;
    /**
     * The four amounts are doubles, so values such as 0.1 are not exact; format them before
     * showing.
     */
    @SerializedName("liveRate")
    @Expose
    double liveRate;
    @SerializedName("requestedAmount")
    @Expose
    double requestedAmount;
    /**
     * The key keeps this exact spelling, and the JSON name must match the server's for Gson to
     * fill it.
     */
    @SerializedName("convsertionRate")
    @Expose
    double convsertionRate;
    @SerializedName("transferAmount")
    @Expose
    double transferAmount;
    /**
     * Kept as the raw API string; nothing here parses it.
     */
    @SerializedName("entryDate")
    @Expose
    String entryDate;

    public int getTid() {
        return tid;
    }

    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getToWallet() {
        return toWallet;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getFromCurrencyName() {
        return fromCurrencyName;
    }

    public String getToCurrencyName() {
        return toCurrencyName;
    }

    public double getLiveRate() {
        return liveRate;
    }

    public double getRequestedAmount() {
        return requestedAmount;
    }

    public double getConvsertionRate() {
        return convsertionRate;
    }

    public double getTransferAmount() {
        return transferAmount;
    }

    public String getEntryDate() {
        return entryDate;
    }
}
