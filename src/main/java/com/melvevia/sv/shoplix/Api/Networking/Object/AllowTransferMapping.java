/*
 * Carries one service and currency pairing that Gson fills from the @SerializedName keys, and
 * implements Parcelable so instances can be passed inside an Android Parcel. The protected
 * constructor and writeToParcel must handle the fields in the same order, because a Parcel stores
 * values by position, not by name.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AllowTransferMapping implements Parcelable {

    @SerializedName("serviceId")
    @Expose
    int serviceId;

    @SerializedName("serviceName")
    @Expose
    String serviceName;

    @SerializedName("currencyId")
    @Expose
    int currencyId;

    @SerializedName("currencyName")
    @Expose
    String currencyName;

    @SerializedName("currencySymbol")
    @Expose
    String currencySymbol;

    /**
     * Reads values in exactly the order writeToParcel wrote them, so swapping any two reads would
     * shift every later field.
     */
    protected AllowTransferMapping(Parcel in) {
        serviceId = in.readInt();
        serviceName = in.readString();
        currencyId = in.readInt();
        currencyName = in.readString();
        currencySymbol = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<AllowTransferMapping> CREATOR = new Creator<AllowTransferMapping>() {
        @Override
        public AllowTransferMapping createFromParcel(Parcel in) {
            return new AllowTransferMapping(in);
        }

        @Override
        public AllowTransferMapping[] newArray(int size) {
            return new AllowTransferMapping[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(serviceId);
        dest.writeString(serviceName);
        dest.writeInt(currencyId);
        dest.writeString(currencyName);
        dest.writeString(currencySymbol);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }
}
