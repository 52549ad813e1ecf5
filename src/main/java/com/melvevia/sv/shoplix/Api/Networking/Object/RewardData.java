/*
 * Carries one reward entry from a JSON response. Gson fills its private fields through serialized
 * keys, and several fields also accept an alternate spelling. Every field has a getter and setter
 * pair, so any value can be changed after parsing. Amounts, names and message text are kept as the
 * strings received. Ids, the type id, level and status code are ints.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RewardData {

    @SerializedName("id")
    @Expose
    private int id;
    /**
     * Either rewardType or RewardType in the JSON fills this field, and serialization writes
     * rewardType.
     */
    @SerializedName(value = "rewardType",alternate = "RewardType")
    @Expose
    private String rewardType;
    @SerializedName("rewardTypeId")
    @Expose
    private int rewardTypeId;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * rewardId and rewardID both map to this int.
     */
    @SerializedName(value = "rewardId",alternate = "rewardID")
    @Expose
    private int rewardId;
    /**
     * The lower-case key rewardname is the primary name, and rewardName is accepted as an
     * alternate. The getter and setter keep the rewardname spelling.
     */
    @SerializedName(value = "rewardname",alternate = "rewardName")
    @Expose
    private String rewardname;
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("rankName")
    @Expose
    private String rankName;
    @SerializedName("displayFields")
    @Expose
    private String displayFields;
    @SerializedName("giftName")
    @Expose
    private String giftName;
    /**
     * The amount stays a string, so any arithmetic needs the caller to parse it first, and a
     * non-numeric value would only fail at that point.
     */
    @SerializedName("rewardAmount")
    @Expose
    private String rewardAmount;
    @SerializedName("levelNo")
    @Expose
    private int levelNo;
    /**
     * The JSON key achiveID is the primary name and is used when serializing, while achieveID is
     * also accepted when parsing. The Java field and its accessors use the achieveID spelling.
     */
    @SerializedName(value = "achiveID",alternate = "achieveID")
    @Expose
    private int achieveID;
    @SerializedName("statuscode")
    @Expose
    private int statuscode;

    @SerializedName("userId")
    @Expose
    private int userId;

    /**
     * userId and statuscode are plain accessors like the rest, with no checks on the values set.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStatuscode() {
        return statuscode;
    }

    public void setStatuscode(int statuscode) {
        this.statuscode = statuscode;
    }

    /**
     * 
     * @return
     *     The id
     */
    public int getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getRewardTypeId() {
        return rewardTypeId;
    }

    public void setRewardTypeId(int rewardTypeId) {
        this.rewardTypeId = rewardTypeId;
    }

    /**
     * 
     * @return
     *     The rewardType
     */
    public String getRewardType() {
        return rewardType;
    }

    /**
     * 
     * @param rewardType
     *     The rewardType
     */
    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * 
     * @return
     *     The msg
     */
    public String getMsg() {
        return msg;
    }

    /**
     * 
     * @param msg
     *     The msg
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 
     * @return
     *     The rewardId
     */
    public int getRewardId() {
        return rewardId;
    }

    /**
     * 
     * @param rewardId
     *     The rewardId
     */
    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    /**
     * 
     * @return
     *     The rewardname
     */
    public String getRewardname() {
        return rewardname;
    }

    /**
     * 
     * @param rewardname
     *     The rewardname
     */
    public void setRewardname(String rewardname) {
        this.rewardname = rewardname;
    }

    /**
     * 
     * @return
     *     The isActive
     */
    public boolean getIsActive() {
        return isActive;
    }

    /**
     * 
     * @param isActive
     *     The isActive
     */
    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    /**
     * 
     * @return
     *     The rankName
     */
    public String getRankName() {
        return rankName;
    }

    /**
     * 
     * @param rankName
     *     The rankName
     */
    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    /**
     * 
     * @return
     *     The giftName
     */
    public String getGiftName() {
        return giftName;
    }

    /**
     * 
     * @param giftName
     *     The giftName
     */
    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    /**
     * 
     * @return
     *     The rewardAmount
     */
    public String getRewardAmount() {
        return rewardAmount;
    }

    /**
     * 
     * @param rewardAmount
     *     The rewardAmount
     */
    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    /**
     * 
     * @return
     *     The levelNo
     */
    public int getLevelNo() {
        return levelNo;
    }

    /**
     * 
     * @param levelNo
     *     The levelNo
     */
    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public String getDisplayFields() {
        return displayFields;
    }

    public void setDisplayFields(String displayFields) {
        this.displayFields = displayFields;
    }

    public int getAchieveID() {
        return achieveID;
    }

    public void setAchieveID(int achieveID) {
        this.achieveID = achieveID;
    }
}
