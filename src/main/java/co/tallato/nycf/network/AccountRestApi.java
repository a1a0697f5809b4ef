package co.tallato.nycf.network;

import co.tallato.nycf.network.model.requests.ResetPasswordRequest;
import co.tallato.nycf.network.model.responses.BaseResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountRestApi {

    @POST("account/password/reset")
    Single<BaseResponse> resetUserPassword(@Body ResetPasswordRequest request);
}
