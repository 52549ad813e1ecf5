/*
 * Holds one record that pairs a source side and a destination side, each with a user id and name,
 * a wallet id and name, a currency name and an amount, plus charges, an entry date, a prefix and a
 * tid. Gson fills every field from the @SerializedName keys. Most fields also have setters, so
 * they can change after parsing, but prefix, charges and both currency names have only getters.
 */
package com.melvevia.sv.shoplix.Api.Networking.Object;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

	/**
	 * charges has a getter but no setter, and the field is private, so nothing outside this class
	 * assigns it after deserialization.
	 */
	@SerializedName("charges")
	@Expose
	private double charges;
	/**
	 * entryDate stays the raw string from the JSON, and no parsing or format check happens here.
	 */
	@SerializedName("entryDate")
	@Expose
	private String entryDate;
	/**
	 * fromCurrAmount and toCurrAmount are stored separately, and nothing here computes one from
	 * the other or from charges.
	 */
	@SerializedName("fromCurrAmount")
	@Expose
	private double fromCurrAmount;
	@SerializedName("fromCurrName")
	@Expose
	private String fromCurrName;
	@SerializedName("fromUserId")
	@Expose
	private int fromUserId;
	@SerializedName("fromUserName")
	@Expose
	private String fromUserName;
	@SerializedName("fromWalletId")
	@Expose
	private int fromWalletId;
	@SerializedName("fromWalletName")
	@Expose
	private String fromWalletName;
	@SerializedName("prefix")
	@Expose
	private String prefix;
	@SerializedName("tid")
	@Expose
	private int tid;
	@SerializedName("toCurrAmount")
	@Expose
	private double toCurrAmount;
	@SerializedName("toCurrName")
	@Expose
	private String toCurrName;
	@SerializedName("toUserId")
	@Expose
	private int toUserId;
	@SerializedName("toUserName")
	@Expose
	private String toUserName;
	@SerializedName("toWalletId")
	@Expose
	private int toWalletId;
	@SerializedName("toWalletName")
	@Expose
	private String toWalletName;

	public String getPrefix() {
		return prefix;
	}

	public double getCharges() {
		return charges;
	}

	public int getTid() {
		return tid;
	}

	public void setTid(int tid) {
		this.tid = tid;
	}

	public int getFromUserId() {
		return fromUserId;
	}

	public void setFromUserId(int fromUserId) {
		this.fromUserId = fromUserId;
	}

	public String getFromUserName() {
		return fromUserName;
	}

	public void setFromUserName(String fromUserName) {
		this.fromUserName = fromUserName;
	}

	public int getToUserId() {
		return toUserId;
	}

	public void setToUserId(int toUserId) {
		this.toUserId = toUserId;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public int getFromWalletId() {
		return fromWalletId;
	}

	public void setFromWalletId(int fromWalletId) {
		this.fromWalletId = fromWalletId;
	}

	public String getFromWalletName() {
		return fromWalletName;
	}

	public void setFromWalletName(String fromWalletName) {
		this.fromWalletName = fromWalletName;
	}

	public int getToWalletId() {
		return toWalletId;
	}

	public void setToWalletId(int toWalletId) {
		this.toWalletId = toWalletId;
	}

	public String getToWalletName() {
		return toWalletName;
	}

	public void setToWalletName(String toWalletName) {
		this.toWalletName = toWalletName;
	}

	public double getFromCurrAmount() {
		return fromCurrAmount;
	}

	public void setFromCurrAmount(double fromCurrAmount) {
		this.fromCurrAmount = fromCurrAmount;
	}

	public double getToCurrAmount() {
		return toCurrAmount;
	}

	public void setToCurrAmount(double toCurrAmount) {
		this.toCurrAmount = toCurrAmount;
	}

	/**
	 * Returns the date text exactly as it was received or last set.
	 */
	public String getEntryDate() {
		return entryDate;
	}

	/**
	 * Accepts any string, including null, without validation.
	 */
	public void setEntryDate(String entryDate) {
		this.entryDate = entryDate;
	}

	public String getFromCurrName() {
		return fromCurrName;
	}

	public String getToCurrName() {
		return toCurrName;
	}
}
