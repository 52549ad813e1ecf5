/*
 * Gson target for one reward entry and its progress figures. The same type nests in rewardList, so
 * a parsed entry can hold a tree of further entries. There are no setters, but StartDate, EndDate
 * and rewardList are public and can be assigned directly. Absent numeric keys leave the primitives
 * at 0 or 0.0 and absent booleans at false, so a missing value cannot be told from a real zero.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompleteBonanza {
    @SerializedName("statuscode")
    @Expose
    private int statuscode;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("totalDirectRequired")
    @Expose
    private double totalDirectRequired;
    @SerializedName("directAchieved")
    @Expose
    private double directAchieved;
    /**
     * Remaining counts are taken as the server sends them, not computed here. With required 10 and
     * achieved 4, this holds whatever value was sent, which need not be 6.
     */
    @SerializedName("directRemaning")
    @Expose
    private double directRemaning;
    @SerializedName("totalMatchingRequired")
    @Expose
    private double totalMatchingRequired;
    @SerializedName("matchingAchieved")
    @Expose
    private double matchingAchieved;
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("matchingRemaning")
    @Expose
    private double matchingRemaning;
    /**
     * Parsing accepts either "StartDate" or "startDate", and Gson writes the value back under
     * "StartDate"; EndDate below works the same way.
     */
    @SerializedName(value = "StartDate", alternate = "startDate")
    @Expose
    public String StartDate;
    @SerializedName(value = "EndDate", alternate = "endDate")
    @Expose
    public String EndDate;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("totalMatchingRightRequired")
    @Expose
    private double totalMatchingRightRequired;
    /**
     * The left and right matching requirements are stored apart from totalMatchingRequired, and
     * nothing here checks that they add up to it.
     */
    @SerializedName("totalMatchingLeftRequired")
    @Expose
    private double totalMatchingLeftRequired;

    public int getStatuscode() {
        return statuscode;
    }

    public String getMsg() {
        return msg;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getId() {
        return id;
    }

    public String getRankName() {
        return rankName;
    }



    public String getRewardName() {
        return rewardName;
    }

    /**
     * Also accepts the all-lower-case spelling "rewardname" when parsing.
     */
    @SerializedName(value = "rewardName", alternate = "rewardname")
    @Expose
    private String rewardName;

    @SerializedName("rewardType")
    @Expose
    private String rewardType;
    @SerializedName("giftName")
    @Expose
    private String giftName;
    /**
     * Holds whatever JSON shape arrives, such as a string, a map or null.
     */
    @SerializedName("giftImage")
    @Expose
    private Object giftImage;
    @SerializedName("durationFromDOT")
    @Expose
    private int durationFromDOT;

    public String getRewardType() {
        return rewardType;
    }

    public String getGiftName() {
        return giftName;
    }

    public Object getGiftImage() {
        return giftImage;
    }

    public int getDurationFromDOT() {
        return durationFromDOT;
    }

    public double getTotalMatchingRequired() {
        return totalMatchingRequired;
    }

    public double getMatchingAchieved() {
        return matchingAchieved;
    }

    public double getMatchingRemaning() {
        return matchingRemaning;
    }

    public double getTotalDirectRequired() {
        return totalDirectRequired;
    }

    public double getDirectAchieved() {
        return directAchieved;
    }

    public double getDirectRemaning() {
        return directRemaning;
    }

    public boolean isActive() {
        return isActive;
    }

    /**
     * Null rather than empty when the key is absent, so check for null before looping over it.
     */
    public List<CompleteBonanza> getRewardList() {
        return rewardList;
    }

    public double getTotalMatchingRightRequired() {
        return totalMatchingRightRequired;
    }

    public double getTotalMatchingLeftRequired() {
        return totalMatchingLeftRequired;
    }

    @SerializedName("rewardList")
    @Expose
    public List<CompleteBonanza> rewardList = null;



}
