/*
 * Carries one top-up or user record that Gson reads from JSON, with each field bound by
 * @SerializedName to the key of the same spelling. The class offers only getters, so once Gson has
 * filled an instance by reflection, its values can't be changed through the public API. Every
 * field is a primitive or a String. A missing key therefore leaves 0, 0.0, false or null instead
 * of failing the parse, and Java serialization of an instance needs no further Serializable types.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that value, and earlier serialized
 * copies can then no longer be read back.
 */
public class TopUpListData implements Serializable {
    /**
     * Identifiers are primitive int, so an absent key and a key holding 0 both read as 0. Code
     * that needs to tell them apart can't do so from this object.
     */
    @SerializedName("topUpID")
    @Expose
    private int topUpID;
    @SerializedName("criteria")
    @Expose
    private int criteria;
    @SerializedName("isAdminDefined")
    @Expose
    private boolean isAdminDefined;
    /**
     * The response message sits on each record together with resultCode and rowsCount below. A
     * caller reading a list of these gets the same envelope values repeated on every row.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Dates are kept as the raw strings from the JSON, and no parsing or format check happens
     * here. The caller decides how to interpret fromDate, toDate, regDate and the other date
     * fields.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    @SerializedName("criteriaText")
    @Expose
    private String criteriaText;
    @SerializedName("rowsCount")
    @Expose
    private int rowsCount;
    /**
     * Flags are primitive boolean. Gson's boolean adapter also accepts a JSON string, so "true"
     * gives true while "yes" gives false, and a missing key gives false.
     */
    @SerializedName("isDoubleFactor")
    @Expose
    private boolean isDoubleFactor;
    @SerializedName("slabID")
    @Expose
    private int slabID;
    @SerializedName("isPinRequired")
    @Expose
    private boolean isPinRequired;
    @SerializedName("resultCode")
    @Expose
    private int resultCode;
    @SerializedName("loginTypeID")
    @Expose
    private int loginTypeID;
    @SerializedName("slabName")
    @Expose
    private String slabName;
    @SerializedName("userID")
    @Expose
    private int userID;
    @SerializedName("regDate")
    @Expose
    private String regDate;
    @SerializedName("prefix")
    @Expose
    private String prefix;

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("symbol")
    @Expose
    private String symbol;
    @SerializedName("mobileNo")
    @Expose
    private String mobileNo;
    @SerializedName("pincode")
    @Expose
    private String pincode;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("emailID")
    @Expose
    private String emailID;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("activationDate")
    @Expose
    private String activationDate;
    /**
     * Amounts are primitive double. A JSON integer such as 1500 becomes 1500.0, and Gson also
     * accepts a quoted numeric string such as "1500" for this type.
     */
    @SerializedName("packageCost")
    @Expose
    private double packageCost;
    @SerializedName("packageActivationDate")
    @Expose
    private String packageActivationDate;
    @SerializedName("packageBV")
    @Expose
    private double packageBV;
    @SerializedName("packagePV")
    @Expose
    private double packagePV;
    @SerializedName("joiningDate")
    @Expose
    private String joiningDate;
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    /**
     * The sponsor is held both as this numeric sponsorId and, further down, as the strSponserId
     * text. Both are stored separately as received, with no check that they refer to the same
     * value.
     */
    @SerializedName("signUpRefId")
    @Expose
    private int signUpRefId;
    @SerializedName("sponsorId")
    @Expose
    private int sponsorId;
    @SerializedName("b2CDomain")
    @Expose
    private String b2CDomain;
    @SerializedName("rewardID")
    @Expose
    private int rewardID;
    @SerializedName("lastPackageName")
    @Expose
    private String lastPackageName;
    @SerializedName("lastPackageAmt")
    @Expose
    private double lastPackageAmt;
    /**
     * Stored apart from totalROIDays, and nothing here keeps the remaining count at or below the
     * total.
     */
    @SerializedName("remainingRoiDays")
    @Expose
    private int remainingRoiDays;
    @SerializedName("topRows")
    @Expose
    private int topRows;
    @SerializedName("totalROIDays")
    @Expose
    private int totalROIDays;
    @SerializedName("tranStatus")
    @Expose
    private int tranStatus;
    /**
     * The status here and requestStatus further down are strings, while tranStatus above is an
     * int. Each comes from its own key and none is derived from another.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * No scaling happens here, so a JSON value of 2.5 is returned by getRoiPercent() as 2.5.
     */
    @SerializedName("roiPercent")
    @Expose
    private double roiPercent;
    @SerializedName("ekycid")
    @Expose
    private int ekycid;
    /**
     * The rate and the stackAmount below are stored side by side. Any converted figure must be
     * computed by the caller, since no method here multiplies them.
     */
    @SerializedName("stakeConversionRate")
    @Expose
    private double stakeConversionRate;
    @SerializedName("stackAmount")
    @Expose
    private double stackAmount;
    @SerializedName("stackCurrencyName")
    @Expose
    private String stackCurrencyName;
    @SerializedName("metaMaskAddress")
    @Expose
    private String metaMaskAddress;
    @SerializedName("requestStatus")
    @Expose
    private String requestStatus;
    /**
     * Several user identifiers appear side by side: userID, loginID, strUserId and customLoginID.
     * Each getter returns its own field and none is filled from another.
     */
    @SerializedName("loginID")
    @Expose
    private int loginID;
    @SerializedName("strUserId")
    @Expose
    private String strUserId;
    @SerializedName("requestID")
    @Expose
    private int requestID;
    @SerializedName("strSponserId")
    @Expose
    private String strSponserId;
    @SerializedName("tid")
    @Expose
    private int tid;
    @SerializedName("wid")
    @Expose
    private int wid;
    @SerializedName("customLoginID")
    @Expose
    private String customLoginID;
    @SerializedName("outletName")
    @Expose
    private String outletName;
    @SerializedName("roleID")
    @Expose
    private int roleID;
    @SerializedName("referalID")
    @Expose
    private int referalID;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("isCalculateCommissionFromCircle")
    @Expose
    private boolean isCalculateCommissionFromCircle;
    @SerializedName("dmrModelID")
    @Expose
    private int dmrModelID;
    @SerializedName("isDebitAllowed")
    @Expose
    private boolean isDebitAllowed;
    @SerializedName("areaID")
    @Expose
    private int areaID;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("isPasswordExpired")
    @Expose
    private boolean isPasswordExpired;
    @SerializedName("isRecent")
    @Expose
    private boolean isRecent;
    @SerializedName("isPaymentGateway")
    @Expose
    private boolean isPaymentGateway;
    @SerializedName("isRealAPI")
    @Expose
    private boolean isRealAPI;
    @SerializedName("isVirtual")
    @Expose
    private boolean isVirtual;
    @SerializedName("cityID")
    @Expose
    private int cityID;
    @SerializedName("stateID")
    @Expose
    private int stateID;
    @SerializedName("isEmailVerified")
    @Expose
    private boolean isEmailVerified;
    @SerializedName("isPANVerified")
    @Expose
    private boolean isPANVerified;
    @SerializedName("isAadharVerified")
    @Expose
    private boolean isAadharVerified;
    @SerializedName("isDummyUser")
    @Expose
    private boolean isDummyUser;
    @SerializedName("isSeller")
    @Expose
    private boolean isSeller;
    @SerializedName("isSurchargeGST")
    @Expose
    private boolean isSurchargeGST;
    @SerializedName("outletID")
    @Expose
    private int outletID;
    @SerializedName("isMarkedGreen")
    @Expose
    private boolean isMarkedGreen;
    @SerializedName("isWLAPIAllowed")
    @Expose
    private boolean isWLAPIAllowed;
    @SerializedName("blockDetails")
    @Expose
    private String blockDetails;
    @SerializedName("isGSTApplicable")
    @Expose
    private boolean isGSTApplicable;
    @SerializedName("isTDSApplicable")
    @Expose
    private boolean isTDSApplicable;
    @SerializedName("isDenominationSwtichBlock")
    @Expose
    private boolean isDenominationSwtichBlock;
    @SerializedName("isRoi")
    @Expose
    private boolean isRoi;
    @SerializedName("isGST")
    @Expose
    private boolean isGST;
    @SerializedName("isWebsite")
    @Expose
    private boolean isWebsite;
    /**
     * A second symbol field besides symbol, read from a different JSON key. getCurrecySymbol()
     * returns only this one, so the two can differ.
     */
    @SerializedName("currecySymbol")
    @Expose
    private String currecySymbol;
    /**
     * Kept as a string, like launchPreferences and legs below. Any list or structure encoded in
     * them is left for the caller to split or parse.
     */
    @SerializedName("displayFieldsForWeb")
    @Expose
    private String displayFieldsForWeb;
    @SerializedName("launchPreferences")
    @Expose
    private String launchPreferences;
    @SerializedName("legs")
    @Expose
    private String legs;
    @SerializedName("btnID")
    @Expose
    private int btnID;
    @SerializedName("businessType")
    @Expose
    private String businessType;

    /**
     * Getters return the fields directly and do no defaulting, so callers see 0, false or null for
     * anything the response omitted.
     */
    public int getResultCode() {
        return resultCode;
    }

    public int getRowsCount() {
        return rowsCount;
    }

    public String getMsg() {
        return msg;
    }

    public int getUserID() {
        return userID;
    }

    public int getSponsorId() {
        return sponsorId;
    }

    public int getLoginID() {
        return loginID;
    }

    public String getStrUserId() {
        return strUserId;
    }

    public int getLoginTypeID() {
        return loginTypeID;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getRequestStatus() {
        return requestStatus;
    }

    public int getRequestID() {
        return requestID;
    }

    public String getOutletName() {
        return outletName;
    }

    public String getEmailID() {
        return emailID;
    }

    public int getRoleID() {
        return roleID;
    }

    public String getRole() {
        return role;
    }

    public int getReferalID() {
        return referalID;
    }

    public int getSlabID() {
        return slabID;
    }

    /**
     * Boolean getters take the field name itself, as in isGSTApplicable(). Gson reads the fields
     * rather than these methods, so renaming a getter does not change which JSON key is mapped.
     */
    public boolean isGSTApplicable() {
        return isGSTApplicable;
    }

    public boolean isTDSApplicable() {
        return isTDSApplicable;
    }

    public boolean isDenominationSwtichBlock() {
        return isDenominationSwtichBlock;
    }

    public int getDmrModelID() {
        return dmrModelID;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public boolean isWebsite() {
        return isWebsite;
    }

    public boolean isAdminDefined() {
        return isAdminDefined;
    }

    public boolean isSurchargeGST() {
        return isSurchargeGST;
    }

    public String getPrefix() {
        return prefix;
    }

    public int getOutletID() {
        return outletID;
    }

    public String getPincode() {
        return pincode;
    }

    public int getWid() {
        return wid;
    }

    public boolean isDoubleFactor() {
        return isDoubleFactor;
    }

    public boolean isPasswordExpired() {
        return isPasswordExpired;
    }

    public boolean isPinRequired() {
        return isPinRequired;
    }

    public int getStateID() {
        return stateID;
    }

    public int getCityID() {
        return cityID;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getCustomLoginID() {
        return customLoginID;
    }

    public boolean isRealAPI() {
        return isRealAPI;
    }

    public boolean isCalculateCommissionFromCircle() {
        return isCalculateCommissionFromCircle;
    }

    public boolean isWLAPIAllowed() {
        return isWLAPIAllowed;
    }

    public boolean isMarkedGreen() {
        return isMarkedGreen;
    }

    public String getBlockDetails() {
        return blockDetails;
    }

    public int getAreaID() {
        return areaID;
    }

    public boolean isPaymentGateway() {
        return isPaymentGateway;
    }

    public boolean isDebitAllowed() {
        return isDebitAllowed;
    }

    public String getB2CDomain() {
        return b2CDomain;
    }

    public String getRegDate() {
        return regDate;
    }

    public String getActivationDate() {
        return activationDate;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns 0.0 both when the package cost is genuinely zero and when the response left the key
     * out.
     */
    public double getPackageCost() {
        return packageCost;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public int getCriteria() {
        return criteria;
    }

    public String getCriteriaText() {
        return criteriaText;
    }

    public String getSlabName() {
        return slabName;
    }

    public int getTopRows() {
        return topRows;
    }

    public int getBtnID() {
        return btnID;
    }

    public String getLegs() {
        return legs;
    }

    public String getLaunchPreferences() {
        return launchPreferences;
    }

    public int getTid() {
        return tid;
    }

    public String getCurrecySymbol() {
        return currecySymbol;
    }

    public int getRewardID() {
        return rewardID;
    }

    public String getPackageActivationDate() {
        return packageActivationDate;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public int getSignUpRefId() {
        return signUpRefId;
    }

    public double getPackageBV() {
        return packageBV;
    }

    public double getPackagePV() {
        return packagePV;
    }

    public String getBusinessType() {
        return businessType;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public boolean isRoi() {
        return isRoi;
    }

    /**
     * Separate from isGSTApplicable and isSurchargeGST, each bound to its own key. No getter
     * combines them, so a caller wanting a single GST decision must read all three.
     */
    public boolean isGST() {
        return isGST;
    }

    public double getRoiPercent() {
        return roiPercent;
    }

    public int getTotalROIDays() {
        return totalROIDays;
    }

    public int getRemainingRoiDays() {
        return remainingRoiDays;
    }

    public int getTopUpID() {
        return topUpID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isAadharVerified() {
        return isAadharVerified;
    }

    public boolean isPANVerified() {
        return isPANVerified;
    }

    public int getEkycid() {
        return ekycid;
    }

    public boolean isSeller() {
        return isSeller;
    }

    public String getMetaMaskAddress() {
        return metaMaskAddress;
    }

    public String getStackCurrencyName() {
        return stackCurrencyName;
    }

    public double getStackAmount() {
        return stackAmount;
    }

    public double getStakeConversionRate() {
        return stakeConversionRate;
    }

    public int getTranStatus() {
        return tranStatus;
    }

    public boolean isDummyUser() {
        return isDummyUser;
    }

    public String getStrSponserId() {
        return strSponserId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isRecent() {
        return isRecent;
    }

    public String getDisplayFieldsForWeb() {
        return displayFieldsForWeb;
    }

    public String getAddress() {
        return address;
    }

    public String getLastPackageName() {
        return lastPackageName;
    }

    /**
     * Returns 0.0 when the response carried no lastPackageAmt, the same as for an explicit zero,
     * while getLastPackageName() returns null in that case.
     */
    public double getLastPackageAmt() {
        return lastPackageAmt;
    }
}
