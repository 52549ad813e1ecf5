package com.melvevia.sv.shoplix.Api.Networking.Response;

import com.melvevia.sv.shoplix.Api.Networking.Object.RewardData;

/**
 * Reply of the reward list and the reward rows calls.
 */
public class GetWinngspinResponse extends ReportResponse<RewardData> {

    public boolean getIsVersionValid() {
        return isVersionValid();
    }
}
