/*
 * Gson target for one bank entry from the server: each private field is filled from the JSON key
 * in its SerializedName, and each getter and setter only reads or assigns its field. Every field
 * is a wrapper type or Object, so a key missing from the JSON leaves the field null rather than 0
 * or false, and callers must null-check before unboxing. Payment modes appear as status/ID pairs,
 * such as neftStatus with neftID and upiStatus with upiid, one pair per mode.
 */
package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankData {
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("logo")
    @Expose
    private Object logo;
    @SerializedName("cid")
    @Expose
    private Object cid;
    @SerializedName("entryBy")
    @Expose
    private Integer entryBy;
    @SerializedName("lt")
    @Expose
    private Integer lt;
    @SerializedName("bankMasters")
    @Expose
    private Object bankMasters;
    @SerializedName("qrPath")
    @Expose
    private Object qrPath;
    /**
     * Boolean rather than boolean, so an absent key gives null, which differs from an explicit
     * false.
     */
    @SerializedName("isActive")
    @Expose
    private Boolean isActive;
    @SerializedName("isBankUserMapp")
    @Expose
    private Boolean isBankUserMapp;
    @SerializedName("mode")
    @Expose
    private Object mode;
    /**
     * id and bankID are separate keys that are stored separately; nothing here relates one to the
     * other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("bankID")
    @Expose
    private Integer bankID;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("accountHolder")
    @Expose
    private Object accountHolder;
    @SerializedName("accountNo")
    @Expose
    private Object accountNo;
    /**
     * The key is all lower-case and Gson matches keys exactly, so a reply spelling it "isQrEnable"
     * would leave this null.
     */
    @SerializedName("isqrenable")
    @Expose
    private Boolean isqrenable;
    @SerializedName("neftStatus")
    @Expose
    private Boolean neftStatus;
    @SerializedName("neftID")
    @Expose
    private Integer neftID;
    @SerializedName("thirdPartyTransferStatus")
    @Expose
    private Boolean thirdPartyTransferStatus;
    @SerializedName("thirdPartyTransferID")
    @Expose
    private Integer thirdPartyTransferID;
    @SerializedName("cashDepositStatus")
    @Expose
    private Boolean cashDepositStatus;
    @SerializedName("cashDepositID")
    @Expose
    private Integer cashDepositID;
    @SerializedName("gccStatus")
    @Expose
    private Boolean gccStatus;
    @SerializedName("gccid")
    @Expose
    private Integer gccid;
    @SerializedName("chequeStatus")
    @Expose
    private Boolean chequeStatus;
    @SerializedName("chequeID")
    @Expose
    private Integer chequeID;
    @SerializedName("scanPayStatus")
    @Expose
    private Boolean scanPayStatus;
    @SerializedName("scanPayID")
    @Expose
    private Integer scanPayID;
    @SerializedName("upiStatus")
    @Expose
    private Boolean upiStatus;
    @SerializedName("upiid")
    @Expose
    private Integer upiid;
    @SerializedName("exchangeStatus")
    @Expose
    private Boolean exchangeStatus;
    @SerializedName("exchangeID")
    @Expose
    private Integer exchangeID;
    /**
     * Stored exactly as received, with no format check in this class.
     */
    @SerializedName("ifscCode")
    @Expose
    private String ifscCode;
    /**
     * Null when the key is absent, so writing double c = data.getCharge() throws
     * NullPointerException in that case.
     */
    @SerializedName("charge")
    @Expose
    private Double charge;
    @SerializedName("rImageUrl")
    @Expose
    private Object rImageUrl;
    /**
     * The key is spelled exactly "upinUmber"; changing that string would stop the field from being
     * filled.
     */
    @SerializedName("upinUmber")
    @Expose
    private Object upinUmber;
    @SerializedName("isbankLogoAvailable")
    @Expose
    private Boolean isbankLogoAvailable;
    @SerializedName("isVirtual")
    @Expose
    private Boolean isVirtual;
    /**
     * cdmid, cdm, cdmCharges and cdmType are parsed independently, so a true cdm does not mean the
     * other three are present.
     */
    @SerializedName("cdmid")
    @Expose
    private Integer cdmid;
    @SerializedName("cdm")
    @Expose
    private Boolean cdm;
    @SerializedName("cdmCharges")
    @Expose
    private Double cdmCharges;
    @SerializedName("cdmType")
    @Expose
    private Integer cdmType;
    @SerializedName("remark")
    @Expose
    private Object remark;

    public String getBankName() {
        return bankName;
    }

    /**
     * Setters only change this object. Gson fills and reads the fields by reflection, not through
     * these methods, so logic added to a setter would not run during parsing.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Object getLogo() {
        return logo;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public Object getCid() {
        return cid;
    }

    public void setCid(Object cid) {
        this.cid = cid;
    }

    public Integer getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(Integer entryBy) {
        this.entryBy = entryBy;
    }

    public Integer getLt() {
        return lt;
    }

    public void setLt(Integer lt) {
        this.lt = lt;
    }

    /**
     * Returns the stored reference itself, so for a parsed map or list, changes made through it
     * show up in this instance.
     */
    public Object getBankMasters() {
        return bankMasters;
    }

    public void setBankMasters(Object bankMasters) {
        this.bankMasters = bankMasters;
    }

    public Object getQrPath() {
        return qrPath;
    }

    public void setQrPath(Object qrPath) {
        this.qrPath = qrPath;
    }

    /**
     * Boolean getters keep the "getIs" prefix and return a Boolean that may be null.
     * Boolean.TRUE.equals(getIsActive()) tests it without risking unboxing.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Boolean getIsBankUserMapp() {
        return isBankUserMapp;
    }

    public void setIsBankUserMapp(Boolean isBankUserMapp) {
        this.isBankUserMapp = isBankUserMapp;
    }

    public Object getMode() {
        return mode;
    }

    public void setMode(Object mode) {
        this.mode = mode;
    }

    /**
     * Returns an Integer that may be null. Compare two values with equals, because == compares
     * references outside the small cached range.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBankID() {
        return bankID;
    }

    public void setBankID(Integer bankID) {
        this.bankID = bankID;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Object getAccountHolder() {
        return accountHolder;
    }

    public void setAccountHolder(Object accountHolder) {
        this.accountHolder = accountHolder;
    }

    public Object getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(Object accountNo) {
        this.accountNo = accountNo;
    }

    public Boolean getIsqrenable() {
        return isqrenable;
    }

    public void setIsqrenable(Boolean isqrenable) {
        this.isqrenable = isqrenable;
    }

    /**
     * Read separately from getNeftID; nothing here keeps the status and its ID consistent.
     */
    public Boolean getNeftStatus() {
        return neftStatus;
    }

    public void setNeftStatus(Boolean neftStatus) {
        this.neftStatus = neftStatus;
    }

    public Integer getNeftID() {
        return neftID;
    }

    public void setNeftID(Integer neftID) {
        this.neftID = neftID;
    }

    public Boolean getThirdPartyTransferStatus() {
        return thirdPartyTransferStatus;
    }

    public void setThirdPartyTransferStatus(Boolean thirdPartyTransferStatus) {
        this.thirdPartyTransferStatus = thirdPartyTransferStatus;
    }

    public Integer getThirdPartyTransferID() {
        return thirdPartyTransferID;
    }

    public void setThirdPartyTransferID(Integer thirdPartyTransferID) {
        this.thirdPartyTransferID = thirdPartyTransferID;
    }

    public Boolean getCashDepositStatus() {
        return cashDepositStatus;
    }

    public void setCashDepositStatus(Boolean cashDepositStatus) {
        this.cashDepositStatus = cashDepositStatus;
    }

    public Integer getCashDepositID() {
        return cashDepositID;
    }

    public void setCashDepositID(Integer cashDepositID) {
        this.cashDepositID = cashDepositID;
    }

    public Boolean getGccStatus() {
        return gccStatus;
    }

    public void setGccStatus(Boolean gccStatus) {
        this.gccStatus = gccStatus;
    }

    public Integer getGccid() {
        return gccid;
    }

    public void setGccid(Integer gccid) {
        this.gccid = gccid;
    }

    public Boolean getChequeStatus() {
        return chequeStatus;
    }

    public void setChequeStatus(Boolean chequeStatus) {
        this.chequeStatus = chequeStatus;
    }

    public Integer getChequeID() {
        return chequeID;
    }

    public void setChequeID(Integer chequeID) {
        this.chequeID = chequeID;
    }

    public Boolean getScanPayStatus() {
        return scanPayStatus;
    }

    public void setScanPayStatus(Boolean scanPayStatus) {
        this.scanPayStatus = scanPayStatus;
    }

    public Integer getScanPayID() {
        return scanPayID;
    }

    public void setScanPayID(Integer scanPayID) {
        this.scanPayID = scanPayID;
    }

    public Boolean getUpiStatus() {
        return upiStatus;
    }

    public void setUpiStatus(Boolean upiStatus) {
        this.upiStatus = upiStatus;
    }

    public Integer getUpiid() {
        return upiid;
    }

    public void setUpiid(Integer upiid) {
        this.upiid = upiid;
    }

    public Boolean getExchangeStatus() {
        return exchangeStatus;
    }

    public void setExchangeStatus(Boolean exchangeStatus) {
        this.exchangeStatus = exchangeStatus;
    }

    public Integer getExchangeID() {
        return exchangeID;
    }

    public void setExchangeID(Integer exchangeID) {
        this.exchangeID = exchangeID;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public void setIfscCode(String ifscCode) {
        this.ifscCode = ifscCode;
    }

    public Double getCharge() {
        return charge;
    }

    public void setCharge(Double charge) {
        this.charge = charge;
    }

    /**
     * The name keeps the field's lower-case r, so it is getrImageUrl, not getRImageUrl.
     */
    public Object getrImageUrl() {
        return rImageUrl;
    }

    public void setrImageUrl(Object rImageUrl) {
        this.rImageUrl = rImageUrl;
    }

    public Object getUpinUmber() {
        return upinUmber;
    }

    public void setUpinUmber(Object upinUmber) {
        this.upinUmber = upinUmber;
    }

    public Boolean getIsbankLogoAvailable() {
        return isbankLogoAvailable;
    }

    public void setIsbankLogoAvailable(Boolean isbankLogoAvailable) {
        this.isbankLogoAvailable = isbankLogoAvailable;
    }

    public Boolean getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(Boolean isVirtual) {
        this.isVirtual = isVirtual;
    }

    public Integer getCdmid() {
        return cdmid;
    }

    public void setCdmid(Integer cdmid) {
        this.cdmid = cdmid;
    }

    public Boolean getCdm() {
        return cdm;
    }

    public void setCdm(Boolean cdm) {
        this.cdm = cdm;
    }

    /**
     * Nullable like charge; check before unboxing.
     */
    public Double getCdmCharges() {
        return cdmCharges;
    }

    public void setCdmCharges(Double cdmCharges) {
        this.cdmCharges = cdmCharges;
    }

    public Integer getCdmType() {
        return cdmType;
    }

    public void setCdmType(Integer cdmType) {
        this.cdmType = cdmType;
    }

    /**
     * May hold any of the shapes Gson builds for Object fields, or null.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

}
