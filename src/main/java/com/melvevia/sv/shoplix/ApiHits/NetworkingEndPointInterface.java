/*
 * Retrofit endpoints of the networking screens, all POSTs with a JSON body. The bodies fall into
 * three types: a bare BasicRequest for rewards and reports, FindUserDetailsByIdRequest for calls
 * keyed by one id, and dedicated request classes for the balance, top-up and wallet transfer
 * calls. Reply types fix how Gson parses each body.
 */
package com.melvevia.sv.shoplix.ApiHits;

import com.melvevia.sv.shoplix.Api.Fintech.Request.BasicRequest;
import com.melvevia.sv.shoplix.Api.Networking.Object.Datum;
import com.melvevia.sv.shoplix.Api.Networking.Object.TopUpListData;
import com.melvevia.sv.shoplix.Api.Networking.Request.CryptoBalanceRequest;
import com.melvevia.sv.shoplix.Api.Networking.Request.FindUserDetailsByIdRequest;
import com.melvevia.sv.shoplix.Api.Networking.Request.TopUpListRequest;
import com.melvevia.sv.shoplix.Api.Networking.Request.WalletToWalletReportRequest;
import com.melvevia.sv.shoplix.Api.Networking.Response.CheckDepositBalanceResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetCryptoBalanceResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetRewardDetailResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetTechnologyQrResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.GetWinngspinResponse;
import com.melvevia.sv.shoplix.Api.Networking.Response.ReportResponse;
import com.melvevia.sv.shoplix.Networking.Activity.WalletCryptoReport;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NetworkingEndPointInterface {

    /**
     * Reward data and the reward list share one reply type, so both yield RewardData rows.
     */
    @POST("Networking/GetRewardData")
    Call<GetWinngspinResponse> GetRewardData(@Body BasicRequest request);

    @POST("Networking/GetRewardList")
    Call<GetWinngspinResponse> GetRewardList(@Body BasicRequest request);

    /**
     * Both reward detail calls parse into RewardDetailsData rows.
     */
    @POST("Networking/GetRewardTargetDetails")
    Call<GetRewardDetailResponse> GetRewardTargetDetails(@Body BasicRequest request);

    @POST("Networking/RewardDetails")
    Call<GetRewardDetailResponse> RewardDetails(@Body BasicRequest request);

    /**
     * Both id-keyed calls take the session block and one id.
     */
    @POST("Networking/GenerateTechnologyQR")
    Call<GetTechnologyQrResponse> GenerateTechnologyQR(@Body FindUserDetailsByIdRequest request);

    @POST("Networking/CheckBalanceForAutoDeposit")
    Call<CheckDepositBalanceResponse> CheckBalanceForAutoDeposit(@Body FindUserDetailsByIdRequest request);

    @POST("Networking/GetCryptoBalance")
    Call<GetCryptoBalanceResponse> GetCryptoBalance(@Body CryptoBalanceRequest request);

    /**
     * Retrofit passes the full generic return type to Gson, so rows under data parse as
     * TopUpListData.
     */
    @POST("Networking/TopUpList")
    Call<ReportResponse<TopUpListData>> TopUpList(@Body TopUpListRequest request);

    @POST("Networking/WalletToWalletReport")
    Call<ReportResponse<Datum>> WalletToWalletReport(@Body WalletToWalletReportRequest request);

    /**
     * These two reports share the WalletCryptoReport row type.
     * WalletBlockChainTransferNetworkingActivity sends the envelope form of BasicRequest to the
     * second.
     */
    @POST("Networking/WalletOrCryptoReport")
    Call<ReportResponse<WalletCryptoReport>> WalletOrCryptoReport(@Body BasicRequest request);

    @POST("Networking/BlockChainTransferReport")
    Call<ReportResponse<WalletCryptoReport>> BlockChainTransferReport(@Body BasicRequest request);
}
