package com.melvevia.sv.shoplix.ApiHits;

import android.app.Activity;

import com.melvevia.sv.shoplix.Api.Shopping.Response.StatesCitiesResponse;
import com.melvevia.sv.shoplix.Util.CustomLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shared calls of the shopping screens: the states, and the cities of one state.
 */
public enum ApiShoppingUtilMethods {
    INSTANCE;

    public interface ApiResponseCallBack {
        void onSucess(Object object);

        void onError(int error);
    }

    /**
     * isDismissLoader lets the caller keep its loader up after the states arrive.
     */
    public void getStatesList(Activity activity, CustomLoader loader, boolean isDismissLoader, ApiResponseCallBack callBack) {
        FintechEndPointInterface endPointInterface = ApiClient.getClient().create(FintechEndPointInterface.class);
        enqueue(endPointInterface.getStates(), isDismissLoader ? loader : null, callBack);
    }

    public void getCitiesList(Activity activity, CustomLoader loader, int stateId, ApiResponseCallBack callBack) {
        FintechEndPointInterface endPointInterface = ApiClient.getClient().create(FintechEndPointInterface.class);
        enqueue(endPointInterface.getCities(stateId), loader, callBack);
    }

    public void ErrorWithTitle(Activity activity, String title, String msg) {
        ApiFintechUtilMethods.INSTANCE.ErrorWithTitle(activity, title, msg);
    }

    /**
     * A reply with status true goes to onSucess; any other reply gives onError with its HTTP
     * code, and a request that got no reply gives onError(-1).
     */
    private void enqueue(Call<StatesCitiesResponse> call, CustomLoader loader, ApiResponseCallBack callBack) {
        call.enqueue(new Callback<StatesCitiesResponse>() {
            @Override
            public void onResponse(Call<StatesCitiesResponse> call, Response<StatesCitiesResponse> response) {
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
                if (response.isSuccessful() && response.body() != null && response.body().getStatus()) {
                    callBack.onSucess(response.body());
                } else {
                    callBack.onError(response.code());
                }
            }

            @Override
            public void onFailure(Call<StatesCitiesResponse> call, Throwable t) {
                if (loader != null && loader.isShowing()) {
                    loader.dismiss();
                }
                callBack.onError(-1);
            }
        });
    }
}
