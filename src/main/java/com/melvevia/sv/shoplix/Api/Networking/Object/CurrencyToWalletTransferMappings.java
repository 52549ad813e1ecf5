/*
 * Describes one mapping from a source currency to a destination wallet, with withdrawal and
 * transfer charges, as Gson decodes it from the @SerializedName keys, and makes it Parcelable for
 * passing between Android components. The Parcel order is not the declaration order. The
 * constructor and writeToParcel both put the three ints first, then the strings and the two charge
 * doubles in a fixed sequence, and the two lists must stay identical. The symbol getter turns a
 * few currency codes into display signs, while the Parcel carries the stored symbol unchanged.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CurrencyToWalletTransferMappings implements Parcelable {

    @SerializedName("fromCurrId")
    @Expose
    int fromCurrId;

    @SerializedName("toWalletId")
    @Expose
    int toWalletId;

    @SerializedName("fromCurrName")
    @Expose
    String fromCurrName;

    @SerializedName("toWalletName")
    @Expose
    String toWalletName;

    @SerializedName("withdrawlCharges")
    @Expose
    double withdrawlCharges;

    @SerializedName("transferCharges")
    @Expose
    double transferCharges;

    @SerializedName("fromCurrSymbol")
    @Expose
    String fromCurrSymbol;

    @SerializedName("walletCurrencyId")
    @Expose
    int walletCurrencyId;

    @SerializedName("walletCurrencySymbol")
    @Expose
    String walletCurrencySymbol;

    @SerializedName("walletCurrencyName")
    @Expose
    String walletCurrencyName;

    @SerializedName("imageUrl")
    @Expose
    String imageUrl;

    /**
     * Mirrors writeToParcel read for read, so adding a field means inserting a read and a write at
     * the same position in both methods.
     */
    protected CurrencyToWalletTransferMappings(Parcel in) {
        fromCurrId = in.readInt();
        toWalletId = in.readInt();
        walletCurrencyId = in.readInt();
        fromCurrName = in.readString();
        walletCurrencySymbol = in.readString();
        walletCurrencyName = in.readString();
        toWalletName = in.readString();
        withdrawlCharges = in.readDouble();
        transferCharges = in.readDouble();
        fromCurrSymbol = in.readString();
        imageUrl = in.readString();
    }

    /**
     * Android needs this static creator to rebuild these objects and arrays from a Parcel.
     */
    public static final Creator<CurrencyToWalletTransferMappings> CREATOR = new Creator<CurrencyToWalletTransferMappings>() {
        @Override
        public CurrencyToWalletTransferMappings createFromParcel(Parcel in) {
            return new CurrencyToWalletTransferMappings(in);
        }

        @Override
        public CurrencyToWalletTransferMappings[] newArray(int size) {
            return new CurrencyToWalletTransferMappings[size];
        }
    };

    /**
     * Writes the stored walletCurrencySymbol, not the value its getter converts, so a round trip
     * keeps the text that came from the JSON.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fromCurrId);
        dest.writeInt(toWalletId);
        dest.writeInt(walletCurrencyId);
        dest.writeString(fromCurrName);
        dest.writeString(walletCurrencySymbol);
        dest.writeString(walletCurrencyName);
        dest.writeString(toWalletName);
        dest.writeDouble(withdrawlCharges);
        dest.writeDouble(transferCharges);
        dest.writeString(fromCurrSymbol);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getFromCurrId() {
        return fromCurrId;
    }

    public int getToWalletId() {
        return toWalletId;
    }

    public String getFromCurrName() {
        return fromCurrName;
    }

    public String getToWalletName() {
        return toWalletName;
    }

    public double getWithdrawlCharges() {
        return withdrawlCharges;
    }

    public double getTransferCharges() {
        return transferCharges;
    }

    public String getFromCurrSymbol() {
        return fromCurrSymbol;
    }

    public int getWalletCurrencyId() {
        return walletCurrencyId;
    }

    /**
     * Returns a sign for some symbols, ignoring case: "USDT" or "usd" gives "$", and "INR",
     * "Rupee" or "Indian Rupees" gives the rupee sign. A null, empty or other value comes back
     * unchanged, so "EUR" stays "EUR".
     */
    public String getWalletCurrencySymbol() {
        if ( walletCurrencySymbol!=null && !walletCurrencySymbol.isEmpty()) {
            if (walletCurrencySymbol.toLowerCase().equalsIgnoreCase("usdt") || walletCurrencySymbol.toLowerCase().equalsIgnoreCase("usd"))
                return "$";
            if (walletCurrencySymbol.toLowerCase().equalsIgnoreCase("inr") || walletCurrencySymbol.toLowerCase().equalsIgnoreCase("rupee") || walletCurrencySymbol.toLowerCase().equalsIgnoreCase("indian rupees"))
                return "\u20B9";
        }
        return walletCurrencySymbol;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getWalletCurrencyName() {
        return walletCurrencyName;
    }
}
