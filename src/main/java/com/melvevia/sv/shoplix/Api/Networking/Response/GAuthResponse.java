/*
 * Carries the reply for setting up an authenticator: status and message, a reference id, the
 * account key, the setup image URL and key, and four flags. Gson fills it from JSON, and as a
 * Parcelable it can be written to a Parcel and rebuilt from one. The Parcel constructor must read
 * values in the same order writeToParcel writes them, because a Parcel stores values by position,
 * not by name.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GAuthResponse implements Parcelable {

    @Expose
    @SerializedName("statuscode")
    public int statuscode;
    @Expose
    @SerializedName("msg")
    public String msg;
    @Expose
    @SerializedName("referenceId")
    public int referenceId;
    @Expose
    @SerializedName("accountSecretKey")
    public String accountSecretKey;
    @Expose
    @SerializedName("qrCodeSetupImageUrl")
    public String qrCodeSetupImageUrl;
    @Expose
    @SerializedName("qrCodeSetupKey")
    public String qrCodeSetupKey;
    @Expose
    @SerializedName("isVersionValid")
    public boolean isVersionValid;
    @Expose
    @SerializedName("isOTPRequired")
    public boolean isOTPRequired;
    @Expose
    @SerializedName("alreadyRegistered")
    public boolean alreadyRegistered;
    @Expose
    @SerializedName("isEnabled")
    public boolean isEnabled;

    /**
     * The reads mirror writeToParcel: referenceId, then statuscode, then the four strings, then
     * the four flags. Swapping any two reads would put values into the wrong fields.
     */
    protected GAuthResponse(Parcel in) {
        referenceId = in.readInt();
        statuscode = in.readInt();
        msg = in.readString();
        accountSecretKey = in.readString();
        qrCodeSetupImageUrl = in.readString();
        qrCodeSetupKey = in.readString();
        // Each flag was written as one byte, 1 or 0, so any non-zero byte reads back as true.
        isVersionValid = in.readByte() != 0;
        isOTPRequired = in.readByte() != 0;
        alreadyRegistered = in.readByte() != 0;
        isEnabled = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances. newArray only
     * allocates an array of the given size filled with nulls.
     */
    public static final Creator<GAuthResponse> CREATOR = new Creator<GAuthResponse>() {
        @Override
        public GAuthResponse createFromParcel(Parcel in) {
            return new GAuthResponse(in);
        }

        @Override
        public GAuthResponse[] newArray(int size) {
            return new GAuthResponse[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(referenceId);
        dest.writeInt(statuscode);
        dest.writeString(msg);
        dest.writeString(accountSecretKey);
        dest.writeString(qrCodeSetupImageUrl);
        dest.writeString(qrCodeSetupKey);
        dest.writeByte((byte) (isVersionValid ? 1 : 0));
        dest.writeByte((byte) (isOTPRequired ? 1 : 0));
        dest.writeByte((byte) (alreadyRegistered ? 1 : 0));
        dest.writeByte((byte) (isEnabled ? 1 : 0));
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // --- Standard Getters ---
    public int getReferenceId() {
        return referenceId;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public boolean isVersionValid() {
        return isVersionValid;
    }

    public boolean isOTPRequired() {
        return true;
    }

    public String getAccountSecretKey() {
        return accountSecretKey;
    }

    /**
     * A null or empty value is returned unchanged. Otherwise only the exact text "chs=250x250" is
     * replaced, so a URL with a different size, or none, comes back as it is.
     */
    public String getQrCodeSetupImageUrl() {
        // Ask for a larger QR image through the 'chs' size parameter.
        if (qrCodeSetupImageUrl != null && !qrCodeSetupImageUrl.isEmpty()) {
            return qrCodeSetupImageUrl.replace("chs=250x250", "chs=400x400");
        }
        return qrCodeSetupImageUrl;
    }

    public String getQrCodeSetupKey() {
        return qrCodeSetupKey;
    }

    public boolean isAlreadyRegistered() {
        return alreadyRegistered;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
