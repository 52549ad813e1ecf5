/*
 * Holds one wallet or currency record parsed from JSON by Gson and lets it be passed between
 * Android components as a Parcelable. Gson fills the fields by their serialized keys, and a few
 * fields also accept alternate keys. The Parcel constructor reads every field, including the two
 * nested typed lists, in one fixed order, and writeToParcel writes them in that same order. Most
 * getters return a field unchanged, while getCurrecySymbol and getCoinSymbol replace a few
 * currency codes with a display glyph. Only balance, balanceInUSDT and isApiBalanceSet have
 * setters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveRateData implements Parcelable {

    //_______________________All api declaration________________________
    @SerializedName("coinID")     @Expose public int coinID;
    @SerializedName("coinName")     @Expose public String coinName;
    @SerializedName("coinSymbol")     @Expose public String coinSymbol;
    @SerializedName("coinImageUrl")     @Expose public String coinImageUrl;

    @SerializedName("isAutoDepositCoin")     @Expose public boolean isAutoDepositCoin;
    @SerializedName("id")     @Expose public int id;
    @SerializedName("walletId")     @Expose public int walletId;
    @SerializedName("opid")     @Expose public int opid;
    @SerializedName("technologyId")     @Expose public int technologyId;

    /**
     * Gson fills this field from either currencyId or currencyID in the JSON, and writes
     * currencyId when serializing.
     */
    @SerializedName(value = "currencyId",alternate = "currencyID")     @Expose public int currencyId;
    @SerializedName("bcmid")     @Expose public int bcmid;
    @SerializedName("walletName")     @Expose public String walletName;
    @SerializedName("businessName")     @Expose public String businessName;
    @SerializedName("currencyName")     @Expose public String currencyName;
    @SerializedName("isCoin")     @Expose public boolean isCoin;
    @SerializedName("isBalanceFromDB")     @Expose public boolean isBalanceFromDB;
    @SerializedName("balance")     @Expose public double balance;
    @SerializedName("balanceInUSDT")     @Expose public double balanceInUSDT;
    /**
     * Three keys land here: currecySymbol, as spelled, plus the alternates currencySymbol and
     * symbol. Serialized output always uses currecySymbol.
     */
    @SerializedName(value = "currecySymbol",alternate = {"currencySymbol","symbol"})     @Expose public String currecySymbol;
    /**
     * These three conversion fields have no public modifier, so code outside this package can
     * reach them only through their getters.
     */
    @SerializedName("displayConversionCurrSymbol")     @Expose String displayConversionCurrSymbol;
    @SerializedName("displayConversionCurrImage")     @Expose String displayConversionCurrImage;
    @SerializedName("displayConversionCurrId")     @Expose int displayConversionCurrId;
    @SerializedName("isActive")     @Expose public boolean isActive;
    @SerializedName("decimalSupport")     @Expose public double decimalSupport;
    @SerializedName("isTransferAllowed")     @Expose public boolean isTransferAllowed;
    @SerializedName("isDepositAllowed")     @Expose public boolean isDepositAllowed;
    @SerializedName("isDisplayLiveRate")     @Expose public boolean isDisplayLiveRate;
    @SerializedName("minTransfer")     @Expose public double minTransfer;
    @SerializedName("maxTransfer")     @Expose public double maxTransfer;
    @SerializedName("imageUrls")     @Expose public String imageUrls;

    @SerializedName("networkCode")     @Expose public String networkCode;
    @SerializedName("networkName")     @Expose public String networkName;
    @SerializedName("isDisplayBalance")
    @Expose public boolean isDisplayBalance;
    @SerializedName("isApiBalanceSet")     @Expose public boolean isApiBalanceSet;
    @SerializedName("isAutoDeposit")     @Expose public boolean isAutoDeposit;

    /**
     * The elements of both nested lists are parceled through the element classes' own CREATOR
     * objects, so both element types must stay Parcelable.
     */
    @SerializedName("allowedTransferMappings")
    @Expose ArrayList<AllowTransferMapping> allowedTransferMappings;

    @SerializedName("currencyToWalletTransferMappings")
    @Expose ArrayList<CurrencyToWalletTransferMappings> currencyToWalletTransferMappings;

    /**
     * Android uses CREATOR to rebuild an instance from a Parcel on the receiving side. newArray
     * only allocates an array of the requested size, and its slots start as null.
     */
    public static final Parcelable.Creator<LiveRateData> CREATOR = new Parcelable.Creator<LiveRateData>() {
        @Override
        public LiveRateData createFromParcel(Parcel source) {
            return new LiveRateData(source);
        }

        @Override
        public LiveRateData[] newArray(int size) {
            return new LiveRateData[size];
        }
    };
    /**
     * Reads fields in exactly the order writeToParcel writes them. If the two orders drift apart,
     * every value after the first mismatch is taken from the wrong bytes, so a new field needs a
     * matching read and write at the same position in both methods.
     */
    protected LiveRateData(Parcel in) {

        coinID=in.readInt();
        coinName=in.readString();
        coinSymbol=in.readString();
        coinImageUrl=in.readString();

         // Booleans travel as single bytes: writeToParcel stores 1 for true and 0 for false, and
         // any non-zero byte reads back as true.
         isAutoDepositCoin=in.readByte() != 0;
         id=in.readInt();
         walletId=in.readInt();
         opid=in.readInt();
         technologyId=in.readInt();

         currencyId=in.readInt();
         bcmid=in.readInt();
         walletName=in.readString();
         businessName=in.readString();
         currencyName=in.readString();
        isCoin=in.readByte() != 0;
        isBalanceFromDB=in.readByte() != 0;
        balance=in.readDouble();
        balanceInUSDT=in.readDouble();
        currecySymbol=in.readString();

        displayConversionCurrSymbol=in.readString();
        displayConversionCurrImage=in.readString();
        displayConversionCurrId=in.readInt();
        isActive=in.readByte() != 0;
        decimalSupport=in.readDouble();
        isTransferAllowed=in.readByte() != 0;
        isDepositAllowed=in.readByte() != 0;
        isDisplayLiveRate=in.readByte() != 0;
        minTransfer=in.readDouble();
        maxTransfer=in.readDouble();
        imageUrls=in.readString();

        networkCode=in.readString();
        networkName=in.readString();
        isDisplayBalance=in.readByte() != 0;
        isApiBalanceSet=in.readByte() != 0;
        isAutoDeposit=in.readByte() != 0;

        // A list that was null when written by writeTypedList comes back as null here. Gson also
        // leaves a list null when its key is missing, so callers of the list getters must allow
        // for null.
        allowedTransferMappings = in.createTypedArrayList(AllowTransferMapping.CREATOR);
        currencyToWalletTransferMappings = in.createTypedArrayList(CurrencyToWalletTransferMappings.CREATOR);

    }

    /**
     * Strings are written with writeString, so a null string written here is read back as null by
     * the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coinID);
        dest.writeString(coinName);
        dest.writeString(coinSymbol);
        dest.writeString(coinImageUrl);
        dest.writeByte((byte) (isAutoDepositCoin ? 1 : 0));
        dest.writeInt(id);
        dest.writeInt(walletId);
        dest.writeInt(opid);
        dest.writeInt(technologyId);
        dest.writeInt(currencyId);
        dest.writeInt(bcmid);
        dest.writeString(walletName);
        dest.writeString(businessName);
        dest.writeString(currencyName);

        dest.writeByte((byte) (isCoin ? 1 : 0));
        dest.writeByte((byte) (isBalanceFromDB ? 1 : 0));
        dest.writeDouble(balance);
        dest.writeDouble(balanceInUSDT);
        dest.writeString(currecySymbol);
        dest.writeString(displayConversionCurrSymbol);

        dest.writeString(displayConversionCurrImage);
        dest.writeInt(displayConversionCurrId);
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeDouble(decimalSupport);
        dest.writeByte((byte) (isTransferAllowed ? 1 : 0));
        dest.writeByte((byte) (isDepositAllowed ? 1 : 0));
        dest.writeByte((byte) (isDisplayLiveRate ? 1 : 0));
        dest.writeDouble(minTransfer);
        dest.writeDouble(maxTransfer);
        dest.writeString(imageUrls);

        dest.writeString(networkCode);
        dest.writeString(networkName);
        dest.writeByte((byte) (isDisplayBalance ? 1 : 0));
        dest.writeByte((byte) (isApiBalanceSet ? 1 : 0));
        dest.writeByte((byte) (isAutoDeposit ? 1 : 0));

        dest.writeTypedList(allowedTransferMappings);
        dest.writeTypedList(currencyToWalletTransferMappings);
    }

    /**
     * Returns 0 because no field holds a file descriptor that would need flagging.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    public int getId() {
        return id;
    }

    public String getCurrencyName() {
        return currencyName;
    }
    /**
     * Returns the symbol exactly as received, without the glyph mapping that getCurrecySymbol
     * applies.
     */
    public String getOrignalCurrecySymbol() {
        return currecySymbol;
    }
    /**
     * Matches codes without regard to case: usdt or usd give "$", and inr, rupee or indian rupees
     * give "₹". For example, "USDT" returns "$", while "BTC" is returned unchanged. A null or
     * empty value is returned as is, without matching.
     */
    public String getCurrecySymbol() {
        if (currecySymbol != null && !currecySymbol.isEmpty())
            if (currecySymbol.toLowerCase().equalsIgnoreCase("usdt") || currecySymbol.toLowerCase().equalsIgnoreCase("usd")) {
                return "$";
            } else if (currecySymbol.toLowerCase().equalsIgnoreCase("inr") || currecySymbol.toLowerCase().equalsIgnoreCase("rupee")||currecySymbol.toLowerCase().equalsIgnoreCase("indian rupees")) {
                return "₹";
            } else return currecySymbol;
         else
            return currecySymbol;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getNetworkCode() {
        return networkCode;
    }

    public String getNetworkName() {
        return networkName;
    }

    public double getDecimalSupport() {
        return decimalSupport;
    }

    public boolean isTransferAllowed() {
        return isTransferAllowed;
    }

    public boolean isDepositAllowed() {
        return isDepositAllowed;
    }

    public boolean isDisplayLiveRate() {
        return isDisplayLiveRate;
    }

    public int getOpid() {
        return opid;
    }

    public int getTechnologyId() {
        return technologyId;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public int getWalletId() {
        return walletId;
    }

    public String getWalletName() {
        return walletName;
    }
    public String getDisplayConversionCurrSymbol() {
        return displayConversionCurrSymbol;
    }
    public String getDisplayConversionCurrImage() {
        return displayConversionCurrImage;
    }
    public int getDisplayConversionCurrId() {
        return displayConversionCurrId;
    }

    public int getBcmid() {
        return bcmid;
    }

    public String getBusinessName() {
        return businessName;
    }

    public double getMinTransfer() {
        return minTransfer;
    }

    public double getMaxTransfer() {
        return maxTransfer;
    }

    public boolean isCoin() {
        return isCoin;
    }

    public boolean isBalanceFromDB() {
        return isBalanceFromDB;
    }

    public double getBalance() {
        return balance;
    }

    /**
     * Changing balance leaves balanceInUSDT as it was; the two values are stored separately, and
     * each has its own setter.
     */
    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getBalanceInUSDT() {
        return balanceInUSDT;
    }

    public void setBalanceInUSDT(double balanceInUSDT) {
        this.balanceInUSDT = balanceInUSDT;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public boolean isDisplayBalance() {
        return isDisplayBalance;
    }
    public boolean isApiBalanceSet() {
        return isApiBalanceSet;
    }

    public boolean isAutoDeposit() {
        return isAutoDeposit;
    }

    /**
     * Overwrites the isApiBalanceSet value parsed from JSON; it is the only boolean field here
     * with a setter.
     */
    public void setApiBalanceSet(boolean apiBalanceSet) {
        isApiBalanceSet = apiBalanceSet;
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes to the list are seen by this
     * object and by a later writeToParcel.
     */
    public ArrayList<AllowTransferMapping> getAllowedTransferMappings() {
        return allowedTransferMappings;
    }

    public int getCoinID() {
        return coinID;
    }

    public String getCoinName() {
        return coinName;
    }

    /**
     * Applies the same glyph mapping as getCurrecySymbol, but to coinSymbol. There is no getter
     * for the raw code, so callers that need it must read the public field directly.
     */
    public String getCoinSymbol() {
        if (coinSymbol != null && !coinSymbol.isEmpty())
            if (coinSymbol.toLowerCase().equalsIgnoreCase("usdt") || coinSymbol.toLowerCase().equalsIgnoreCase("usd")) {
                return "$";
            } else if (coinSymbol.toLowerCase().equalsIgnoreCase("inr") || coinSymbol.toLowerCase().equalsIgnoreCase("rupee")||coinSymbol.toLowerCase().equalsIgnoreCase("indian rupees")) {
                return "₹";
            } else return coinSymbol;
        else
            return coinSymbol;
    }

    public String getCoinImageUrl() {
        return coinImageUrl;
    }

    public boolean isAutoDepositCoin() {
        return isAutoDepositCoin;
    }

    public ArrayList<CurrencyToWalletTransferMappings> getCurrencyToWalletTransferMappings() {
        return currencyToWalletTransferMappings;
    }
}
