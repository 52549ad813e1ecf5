/*
 * Holds one user record that Gson decodes from a JSON reply: level, entry date, status, package
 * cost, and the target, achieved and remaining values. Gson fills the fields through their
 * @SerializedName keys, and the setters let code build or change a record by hand. Nothing is
 * computed, so every getter returns what was stored.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataItemUser {

    @SerializedName("fullUserID")
    String fullUserID;

    @SerializedName("userName")
    String userName;

    /**
     * A missing key leaves this at 0, since a primitive int cannot be null.
     */
    @SerializedName("levelNo")
    int levelNo;

    @SerializedName("entryDate")
    String entryDate;

    public void setFullUserID(String fullUserID) {
        this.fullUserID = fullUserID;
    }

    public String getFullUserID() {
        return fullUserID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setLevelNo(int levelNo) {
        this.levelNo = levelNo;
    }

    public int getLevelNo() {
        return levelNo;
    }
 public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getEntryDate() {
        return entryDate;
    }

    @Expose
    @SerializedName("status")
 String status;

 public String getStatus() {
  return status;
 }

 public void setStatus(String status) {
  this.status = status;
 }

 @Expose
 @SerializedName(value = "PackageCost", alternate = {"packageCost", "packageAmount", "amount"})
 String packageCost;

 public String getPackageCost() {
  return packageCost;
 }

 public void setPackageCost(String packageCost) {
  this.packageCost = packageCost;
 }

 @Expose
 @SerializedName("targetName")
 String targetName;

 public String getTargetName() {
  return targetName;
 }

 public void setTargetName(String targetName) {
  this.targetName = targetName;
 }
 @Expose
 @SerializedName("targetValue")
 String targetValue;

 public String getTargetValue() {
  return targetValue;
 }

 public void setTargetValue(String targetValue) {
  this.targetValue = targetValue;
 }

 @Expose
 @SerializedName("achievedValue")
 String achievedValue;

 public String getAchievedValue() {
  return achievedValue;
 }

 public void setAchievedValue(String achievedValue) {
  this.achievedValue = achievedValue;
 }
 @Expose
 @SerializedName("remainingValue")
 String remainingValue;

 public String getRemainingValue() {
  return remainingValue;
 }

 public void setRemainingValue(String remainingValue) {
  this.remainingValue = remainingValue;
 }


}
