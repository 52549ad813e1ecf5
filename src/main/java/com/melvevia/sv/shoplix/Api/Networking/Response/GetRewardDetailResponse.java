package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardDetailsData;

/**
 * Reply of the reward target and reward detail calls.
 */
public class GetRewardDetailResponse extends ReportResponse<RewardDetailsData> {

    public boolean getIsVersionValid() {
        return isVersionValid();
    }
}
