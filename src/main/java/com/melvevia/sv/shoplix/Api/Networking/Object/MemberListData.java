/*
 * Describes one member row from a JSON response. Gson fills it through serialized keys, and
 * callers read it through getters. Many fields accept alternate keys, so the same class can parse
 * responses that spell a key differently, such as emailID or emailId. Amounts, incomes and dates
 * are kept as the strings received. Only getBusinessCurrency changes a value, by turning some
 * currency codes into display glyphs.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberListData
{
    /**
     * Fields are package-private and only lapsIncome has a setter, so once Gson fills them, only
     * classes in this package can change the other values directly.
     */
    @SerializedName("levelNo")      @Expose int levelNo;
    @SerializedName(value = "emailID",alternate = "emailId") @Expose String emailID;
    @SerializedName("mobileNo")      @Expose String mobileNo;

    /**
     * Either regDate or registerDate fills this field. The date stays a string, so any parsing or
     * formatting is left to the caller.
     */
    @SerializedName(value = "regDate",alternate = "registerDate")      @Expose String regDate;
    @SerializedName(value = "activationDate",alternate = "ActivationDate")               @Expose String activationDate;
    /**
     * Four keys map here: PackageCost, packageCost, packageAmount or amount. Serialization writes
     * PackageCost.
     */
    @SerializedName(value = "PackageCost",alternate = {"packageCost","packageAmount","amount"})     @Expose String packageCost;

    @SerializedName("businessDate")              @Expose String businessDate;
    @SerializedName("businessType")        @Expose String businessType;
    @SerializedName("businessCurrency")      @Expose String businessCurrency;
    @SerializedName("businessTypeId")       @Expose int businessTypeId;
    @SerializedName("sponserId")          @Expose String sponserId;

    @SerializedName("sponserName")      @Expose String sponserName;
    @SerializedName("parentId")          @Expose int parentId;
    @SerializedName("parentName")      @Expose String parentName;
    /**
     * position is also filled from a leg or legs key.
     */
    @SerializedName(value = "position",alternate = {"leg","legs"})             @Expose String position;
    @SerializedName("referalID")        @Expose int referalID;

    @SerializedName("introducedBy")        @Expose int introducedBy;
    @SerializedName("status")            @Expose String status;
    @SerializedName("isforcedRenewal")               @Expose boolean isforcedRenewal;
    @SerializedName("incomeLimit")    @Expose String incomeLimit;
    @SerializedName("currentIncome")    @Expose String currentIncome;

    /**
     * userID or userId fills this int, while strUserId is a separate string field with its own
     * key.
     */
    @SerializedName(value = "userID",alternate = "userId")           @Expose int userID;
    /**
     * name is filled from name, username or userName, whichever the response uses.
     */
    @SerializedName(value = "name",alternate = {"username","userName"})
    @Expose String name;
    @SerializedName("remainingIncome") @Expose String remainingIncome;
    @SerializedName("lapsIncome") @Expose String lapsIncome;
    @SerializedName("strUserId") @Expose String strUserId;



    public String getStrUserId() {
        return strUserId;
    }

    public int getUserID() {
        return userID;
    }

    public int getLevelNo() {
        return levelNo;
    }

    public String getEmailID() {
        return emailID;
    }

    public String getName() {
        return name;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getPackageCost() {
        return packageCost;
    }

    public String getBusinessDate() {
        return businessDate;
    }

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Uses the same case-insensitive glyph mapping as the symbol getters in LiveRateData, except
     * that "indian rupees" is not matched here. For example, "USD" gives "$", "Rupee" gives "₹",
     * and "Indian Rupees" is returned unchanged. A null or empty value is returned as is.
     */
    public String getBusinessCurrency() {
        if (businessCurrency != null && !businessCurrency.isEmpty())
            if (businessCurrency.toLowerCase().equalsIgnoreCase("usdt") || businessCurrency.toLowerCase().equalsIgnoreCase("usd")) {
                return "$";
            } else if (businessCurrency.toLowerCase().equalsIgnoreCase("inr") || businessCurrency.toLowerCase().equalsIgnoreCase("rupee")) {
                return "₹";
            } else return businessCurrency;
        else
            return businessCurrency;
    }

    public int getBusinessTypeId() {
        return businessTypeId;
    }

    public String getSponserId() {
        return sponserId;
    }

    public String getSponserName() {
        return sponserName;
    }

    public int getParentId() {
        return parentId;
    }

    public String getParentName() {
        return parentName;
    }

    public String getPosition() {
        return position;
    }

    public int getReferalID() {
        return referalID;
    }

    public int getIntroducedBy() {
        return introducedBy;
    }

    public String getStatus() {
        return status;
    }

    public boolean isIsforcedRenewal() {
        return isforcedRenewal;
    }

    public String getIncomeLimit() {
        return incomeLimit;
    }

    public String getCurrentIncome() {
        return currentIncome;
    }

    public String getRemainingIncome() {
        return remainingIncome;
    }

    public String getLapsIncome() {
        return lapsIncome;
    }

    /**
     * The only setter in this class, so lapsIncome can be overwritten after parsing while every
     * other field keeps its parsed value.
     */
    public void setLapsIncome(String lapsIncome) {
        this.lapsIncome = lapsIncome;
    }
}
