/*
 * Holds one balance response that Gson decodes: a balance, a balanceInUSDT value and a
 * balanceInFiat value, the id, symbol, name and technology id of the fiat currency, and the
 * requested currency id. All of these are exposed through getters only.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetCryptoBalanceData {

    @SerializedName("balance")
    @Expose
    double balance;

    @SerializedName("balanceInUSDT")
    @Expose
    double balanceInUSDT;

    @SerializedName("balanceInFiat")
    @Expose
    double balanceInFiat;

    @SerializedName("fiatCurrID")
    @Expose
    int fiatCurrID;

    @SerializedName("fiatCurrSymbol")
    @Expose
    String fiatCurrSymbol;

    @SerializedName("fiatCurrName")
    @Expose
    String fiatCurrName;

    /**
     * requestedCurrID comes from the response itself, and an int key absent from the JSON leaves
     * it at 0, which looks the same as a real id of 0.
     */
    @SerializedName("requestedCurrID")
    @Expose
    int requestedCurrID;

    @SerializedName("fiatTechnologyId")
    @Expose
    int fiatTechnologyId;

    public double getBalance() {
        return balance;
    }

    public double getBalanceInUSDT() {
        return balanceInUSDT;
    }

    public double getBalanceInFiat() {
        return balanceInFiat;
    }

    public int getFiatCurrID() {
        return fiatCurrID;
    }

    public String getFiatCurrSymbol() {
        return fiatCurrSymbol;
    }

    public String getFiatCurrName() {
        return fiatCurrName;
    }

    public int getFiatTechnologyId() {
        return fiatTechnologyId;
    }

    public int getRequestedCurrID() {
        return requestedCurrID;
    }
}
