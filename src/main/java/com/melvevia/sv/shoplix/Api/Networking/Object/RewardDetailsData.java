/*
 * Holds one reward or rank entry that Gson parses from JSON, with each field bound by
 * @SerializedName to the JSON key of the same spelling. The public getters and setters read and
 * write those fields directly, with no checks or conversions. Boxed fields stay null when their
 * key is absent or null. The three target doubles near the end are primitive and fall back to 0.0
 * instead. Required, achieved and remaining figures are stored side by side exactly as received,
 * and nothing here derives one from another.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-arg constructor, which Gson can use before it assigns the fields by
 * reflection. Unlike TopUpListData in this package, the class does not implement Serializable.
 */
public class RewardDetailsData {

    @SerializedName("lt")
    @Expose
    private Integer lt;
    @SerializedName("loginID")
    @Expose
    private Integer loginID;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("rewardID")
    @Expose
    private Integer rewardID;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("rewardName")
    @Expose
    private String rewardName;
    /**
     * Business figures are Double, so a JSON integer such as 5000 is read as 5000.0. When the key
     * is missing, the field stays null, and unboxing it in arithmetic throws a
     * NullPointerException.
     */
    @SerializedName("directBusiness")
    @Expose
    private Double directBusiness;
    @SerializedName("selfBusiness")
    @Expose
    private Double selfBusiness;
    @SerializedName("matchingBusiness")
    @Expose
    private Double matchingBusiness;
    /**
     * Team counts are Integer. Gson rejects a fractional JSON number such as 2.5 for them with a
     * JsonSyntaxException, which fails the whole parse rather than just this field.
     */
    @SerializedName("directTeam")
    @Expose
    private Integer directTeam;
    @SerializedName("matchingTeam")
    @Expose
    private Integer matchingTeam;
    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds: a String, a Double for
     * numbers by default, a Boolean, a List, a Map, or null. Callers must check the runtime type
     * before casting it, and rankImage below follows the same rule.
     */
    @SerializedName("giftImage")
    @Expose
    private Object giftImage;
    @SerializedName("rankImage")
    @Expose
    private Object rankImage;
    /**
     * Unlike the business figures, this amount is an Integer, so a value such as 99.5 in the JSON
     * fails the parse just as a fractional team count does.
     */
    @SerializedName("rewardAmount")
    @Expose
    private Integer rewardAmount;
    @SerializedName("giftName")
    @Expose
    private String giftName;
    @SerializedName("durationFromDOT")
    @Expose
    private Integer durationFromDOT;
    @SerializedName("monthlySalary")
    @Expose
    private Double monthlySalary;
    /**
     * Boxed Boolean with three states, where null means the key was missing. Both
     * getIsActive/setIsActive and getActive/setActive read and write this one field.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    /**
     * The matching, direct and sponsor groups each arrive as separate required, achieved and
     * remaining values. The class keeps no relation between them, so a required 1000 and an
     * achieved 400 need not come with a remaining 600.
     */
    @SerializedName("totalMatchingRequired")
    @Expose
    private Double totalMatchingRequired;
    @SerializedName("matchingAchieved")
    @Expose
    private Double matchingAchieved;
    @SerializedName("matchingRemaning")
    @Expose
    private Double matchingRemaning;
    @SerializedName("totalMatchingLeftRequired")
    @Expose
    private Double totalMatchingLeftRequired;
    @SerializedName("totalMatchingRightRequired")
    @Expose
    private Double totalMatchingRightRequired;
    @SerializedName("totalDirectRequired")
    @Expose
    private Double totalDirectRequired;
    @SerializedName("directAchieved")
    @Expose
    private Double directAchieved;
    @SerializedName("directRemaning")
    @Expose
    private Double directRemaning;
    @SerializedName("sponserBusinessRequired")
    @Expose
    private Double sponserBusinessRequired;
    @SerializedName("sponserBusinessAchieved")
    @Expose
    private Double sponserBusinessAchieved;
    @SerializedName("sponserBusinessRemaining")
    @Expose
    private Double sponserBusinessRemaining;
    /**
     * Kept as a raw String, and any structure inside it is left for the caller to parse.
     */
    @SerializedName("displayFields")
    @Expose
    private String displayFields;
    /**
     * The status code, message and error code are stored on the same object as the reward data, so
     * a caller reads them from the entry itself.
     */
    @SerializedName("statuscode")
    @Expose
    private Integer statuscode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("errorCode")
    @Expose
    private Integer errorCode;

    /**
     * Each accessor returns the stored reference as is. A null result means the key was missing or
     * null in the JSON, or that a setter stored null.
     */
    public Integer getLt() {
        return lt;
    }

    public void setLt(Integer lt) {
        this.lt = lt;
    }

    public Integer getLoginID() {
        return loginID;
    }

    public void setLoginID(Integer loginID) {
        this.loginID = loginID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getRewardID() {
        return rewardID;
    }

    public void setRewardID(Integer rewardID) {
        this.rewardID = rewardID;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getRewardName() {
        return rewardName;
    }

    public void setRewardName(String rewardName) {
        this.rewardName = rewardName;
    }

    public Double getDirectBusiness() {
        return directBusiness;
    }

    public void setDirectBusiness(Double directBusiness) {
        this.directBusiness = directBusiness;
    }

    public Double getSelfBusiness() {
        return selfBusiness;
    }

    public void setSelfBusiness(Double selfBusiness) {
        this.selfBusiness = selfBusiness;
    }

    public Double getMatchingBusiness() {
        return matchingBusiness;
    }

    public void setMatchingBusiness(Double matchingBusiness) {
        this.matchingBusiness = matchingBusiness;
    }

    public Integer getDirectTeam() {
        return directTeam;
    }

    public void setDirectTeam(Integer directTeam) {
        this.directTeam = directTeam;
    }

    public Integer getMatchingTeam() {
        return matchingTeam;
    }

    public void setMatchingTeam(Integer matchingTeam) {
        this.matchingTeam = matchingTeam;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public Object getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(Object giftImage) {
        this.giftImage = giftImage;
    }

    public Object getRankImage() {
        return rankImage;
    }

    public void setRankImage(Object rankImage) {
        this.rankImage = rankImage;
    }

    public Integer getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(Integer rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public Integer getDurationFromDOT() {
        return durationFromDOT;
    }

    public void setDurationFromDOT(Integer durationFromDOT) {
        this.durationFromDOT = durationFromDOT;
    }

    public Double getMonthlySalary() {
        return monthlySalary;
    }

    public void setMonthlySalary(Double monthlySalary) {
        this.monthlySalary = monthlySalary;
    }

    /**
     * Returns the same field as getActive() below, so a change made through either pair of methods
     * is seen through the other.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Double getTotalMatchingRequired() {
        return totalMatchingRequired;
    }

    public void setTotalMatchingRequired(Double totalMatchingRequired) {
        this.totalMatchingRequired = totalMatchingRequired;
    }

    public Double getMatchingAchieved() {
        return matchingAchieved;
    }

    public void setMatchingAchieved(Double matchingAchieved) {
        this.matchingAchieved = matchingAchieved;
    }

    public Double getMatchingRemaning() {
        return matchingRemaning;
    }

    public void setMatchingRemaning(Double matchingRemaning) {
        this.matchingRemaning = matchingRemaning;
    }

    public Double getTotalMatchingLeftRequired() {
        return totalMatchingLeftRequired;
    }

    public void setTotalMatchingLeftRequired(Double totalMatchingLeftRequired) {
        this.totalMatchingLeftRequired = totalMatchingLeftRequired;
    }

    public Double getTotalMatchingRightRequired() {
        return totalMatchingRightRequired;
    }

    public void setTotalMatchingRightRequired(Double totalMatchingRightRequired) {
        this.totalMatchingRightRequired = totalMatchingRightRequired;
    }

    public Double getTotalDirectRequired() {
        return totalDirectRequired;
    }

    public void setTotalDirectRequired(Double totalDirectRequired) {
        this.totalDirectRequired = totalDirectRequired;
    }

    public Double getDirectAchieved() {
        return directAchieved;
    }

    public void setDirectAchieved(Double directAchieved) {
        this.directAchieved = directAchieved;
    }

    public Double getDirectRemaning() {
        return directRemaning;
    }

    public void setDirectRemaning(Double directRemaning) {
        this.directRemaning = directRemaning;
    }

    public Double getSponserBusinessRequired() {
        return sponserBusinessRequired;
    }

    public void setSponserBusinessRequired(Double sponserBusinessRequired) {
        this.sponserBusinessRequired = sponserBusinessRequired;
    }

    public Double getSponserBusinessAchieved() {
        return sponserBusinessAchieved;
    }

    public void setSponserBusinessAchieved(Double sponserBusinessAchieved) {
        this.sponserBusinessAchieved = sponserBusinessAchieved;
    }

    public Double getSponserBusinessRemaining() {
        return sponserBusinessRemaining;
    }

    public void setSponserBusinessRemaining(Double sponserBusinessRemaining) {
        this.sponserBusinessRemaining = sponserBusinessRemaining;
    }

    public String getDisplayFields() {
        return displayFields;
    }

    public void setDisplayFields(String displayFields) {
        this.displayFields = displayFields;
    }

    public Integer getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(Integer statuscode) {
        this.statuscode = statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Alias of getIsActive(). Assigning the result to a primitive boolean throws a
     * NullPointerException when isActive is null.
     */
    public Boolean getActive() {
        return isActive;
    }

    public void setActive(Boolean active) {
        isActive = active;
    }

    /**
     * These target fields have no access modifier, so classes in this package can reach them
     * directly as well as through the getters. Gson maps them the same way as the private fields.
     */
    @SerializedName("targetName")
    @Expose
    String targetName;
    /**
     * Primitive double, so a missing key leaves 0.0, which can't be told apart from a real target
     * of zero. A JSON null is skipped rather than stored.
     */
    @SerializedName("targetValue")
    @Expose
    double targetValue;
    @SerializedName("achievedValue")
    @Expose
    double achievedValue;
    /**
     * Like the boxed remaining fields above, it is stored as received and never recomputed as
     * targetValue minus achievedValue.
     */
    @SerializedName("remainingValue")
    @Expose
    double remainingValue;
    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    /**
     * Returns a primitive, so unlike the boxed getters above it never yields null.
     */
    public double getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(double targetValue) {
        this.targetValue = targetValue;
    }

    public double getAchievedValue() {
        return achievedValue;
    }

    public void setAchievedValue(double achievedValue) {
        this.achievedValue = achievedValue;
    }

    public double getRemainingValue() {
        return remainingValue;
    }

    public void setRemainingValue(double remainingValue) {
        this.remainingValue = remainingValue;
    }
}
