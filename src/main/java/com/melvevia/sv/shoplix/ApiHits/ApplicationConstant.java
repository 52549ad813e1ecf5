/*
 * Holds app-wide settings on the single INSTANCE of an enum: two fixed stage labels, a mutable
 * cart-change flag, a domain and base URL with many endpoint and image URLs built from it, and the
 * string keys used for stored preferences. Callers reach every value through
 * ApplicationConstant.INSTANCE. Apart from the two stage labels, all fields are public and
 * non-final, so any code can reassign them, and the change is seen everywhere the instance is
 * used.
 */
package com.melvevia.sv.shoplix.ApiHits;

public enum  ApplicationConstant{
    /**
     * This is the enum's only constant, created once when the enum class initializes, so the app
     * shares one copy of every field below.
     */
    INSTANCE;
    public final String CFStage = "PROD";
    public final String CFStageTset = "TEST";
    /**
     * Starts false and is the only field here without an initializer; any code may set or clear
     * it, and nothing in this class reads it.
     */
    public boolean isCartChange;
   
    public String Domain="storefront.example";
    public String baseUrl = "https://storefront.example/";
 /**
  * Like psaUrl, this is a full address of its own rather than a path built on baseUrl, so changing
  * the domain leaves it as is.
  */
 public String hashUrl = "https://bscscan.com/tx/";
    /**
     * Each derived URL is concatenated once, in declaration order, while INSTANCE is built, so
     * assigning a new baseUrl later leaves these strings on the old host; for example this one is
     * baseUrl followed by Image/Profile/.
     */
    public String baseProfilePicUrl = baseUrl + "Image/Profile/";
    public String inviteUrl = baseUrl + "InviteApp/";
    /**
     * Ends in an empty Id= query parameter, as genelogyGlobalUrl ends in ID=, so the string forms
     * a complete query only once a value is appended.
     */
    public String genelogyUrl = baseUrl + "GetTreeView?Id=";
    public String genelogyGlobalUrl = baseUrl + "PoolTree?ID=";
    public String basebankBannerUrl = baseUrl + "/Image/BannerBank/";
    public String baseIconUrl = baseUrl + "Image/operator/";
    public String baseAppIconUrl = baseUrl + "Image/Website/";
    public String baseProductImageUrl = baseUrl + "image/Products/";
    public String baseCategoryIconUrl = baseUrl + "Image/icon/Shopping/";
    /**
     * Built from baseCategoryIconUrl rather than baseUrl, so it must stay declared after that
     * field, since Java rejects the forward reference; it yields the category icon path followed
     * by S1_, and the next field ends in S2_.
     */
    public String baseSubCategoryLevelIconUrl = baseCategoryIconUrl + "S1_";
    public String baseSubCategoryLeve2IconUrl = baseCategoryIconUrl + "S2_";
    public String pgIconUrl = baseUrl + "Image/PG/";
    /**
     * Already carries amount=0 and ends with an open userID= parameter; QRImageForCollectURL
     * follows the same pattern.
     */
    public String baseQrImageUrl = baseUrl + "App/qrforupi.png?&amount=0&userID=";
    public String basebankLogoUrl = baseUrl + "image/BankLogo/";
    public String baseQrLogoUrl = baseUrl + "image/BankQR/";
    public String upiHandleLogoUrl = baseUrl + "Image/QRImg/icon/";
    public String QRImageForCollectURL = baseUrl + "App/QRImageForCollectApp?amount=0&userID=";
    public String psaUrl = "https://www.psaonline.utiitsl.com/psaonline/";

    public String APP_ID = "YOUR_APP_ID";

    // SharedPreferences keys
    public String beneficiaryListPref = "beneficiaryList";
    /**
     * Each value is the key string that gets stored, not the field name, and the two differ in
     * places, for example cartCount holds CartCountPref and regFCMKeyPref holds regFCMkey.
     * Changing a string strands whatever was saved under the old key, while renaming the field
     * does not.
     */
    public String senderInfoPref = "senderInfo";
    public String senderNumberPref = "senderNumber";
    public String senderNamePref = "senderName";
    public String bankListPref = "bankListPref";
    public String recentAEPSbankListPref = "recentAepsBankListPref";
    public String selectedAEPSDevicePref = "selectedAEPSDevicePref";
    public String topBankListPref = "topBankListPref";
    public String commListPref = "commListPref";
    public String walletType = "walletType";
    public String notificationListPref = "notificationListPref";
    public String regFCMKeyPref = "regFCMkey";
    public String PinPasscode = "PIN_PASSCODE";
    public String icon = "icon";
    public String PinPasscodeFlag = "PIN_PASSCODE_FLAG";
    public String Notification = "Notification";
    public String senderBalance = "senderBalance";
    public String senderRemainigLimit = "senderRemainigLimit";
    public String senderTotalLimit = "senderTotalLimit";
    public String LoginPref = "LOGIN_PREF";
    public String UserDetailPref = "USER_DETAIL_PREF";
    public String OpTypePref = "OPTYPE_PREF";
    public String balancePref = "walletBalancePref";
    public String activeServicePref = "activeServicePref";
    public String isUpi = "isUpiPref";
    public String isPaymentGatway = "isPaymentGatwayPref";
    public String contactUsPref = "contactUsCompanyPref";
    public String FundreqTo = "FundreqTo";
    public String numberSeriesListPref = "numberSeriesListPref";
    public String operatorListPref = "operatorListPref";
    public String circleZoneListPref = "circleZoneListPref";
    public String regRecentLoginPref = "regRecentLoginPref";
    public String IsRealApiPref = "IS_REAL_API_PREF";
    public String psaIdPref = "psaIdPref";
    public String isLookUpFromAPIPref = "isLookUpFromAPIPref";
    public String isDTHInfoAutoCallPref = "isDTHInfoAutoCallPref";
    public String isROfferPref = "isROfferPref";
    public String isDTHInfoPref = "isDTHInfoPref";
    public String isShowPDFPlanPref = "isShowPDFPlanPref";
    public String dayBookDataPref = "dayBookDataPref";
    public String totalTargetDataPref = "totalTargetDataPref";
    public String bannerDataPref = "bannerDataPref";
    public String newsDataPref = "newsDataPref";
    public String balanceLowTimePref = "balanceLowTimePref";
    public String isFlatCommissionPref = "isFlatCommissionPref";
    public String UserReferralPref = "UserReferralPref";
    public String isUserReferralSetPref = "isUserReferralSetPref";
    public String DeviceIdPref = "DeviceIdPref";
    public String DeviceSerialNumberPref = "DeviceSerialNumberPref";
    public String RecentDMRLoginPref = "RecentDMRLoginPref";
    public String voiceEnablePref = "voiceEnablePref";
    public String isTutorialVisiblePref = "isTutorialVisiblePref";
    public String isEmailVerifiedPref = "isEmailVerifiedPref";
    public String isSocialLinkSavedPref = "isSocialLinkSavedPref";
    public String SocialorEmailDialogTimePref = "SocialorEmailDialogTimePref";
    public String cartCount = "CartCountPref";
    public String Paynear_USB = "Paynear_USB_Pref";
    public String areaListPref = "areaListPref";
    public String appLogoUrlPref = "appLogoUrlPref";
    public String fosBankListPref = "fosBankListPref";
    public String accountOpenListPref = "accountOpenListPref";
    public String FunRqstNotificationList = "FunRqstNotificationList_Pref";
    public String isEKYCComplete = "isEKYCCompletePref";
    public String recentSearch = "recentSearchPref";
    public String RecentVPALoginPref = "RecentVPALoginPref";
    public String UPISenderNumber = "UPISenderNumberPref";
    public String prefNameLoginPref = "roundPayPrefLogin";
    public String DoubleFactorPref = "DOUBLE_FACTOR_PREF";
    public String prefNamePref = "roundPayPref";
    public String dashboardDownlineDataPref = "dashboardDownlineDataPref";
    public String singleDataPref = "singleDataPref";
    public String cryptoBalDataPref = "cryptoBalDataPref";



}
