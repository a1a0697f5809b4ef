package co.tallato.nycf.network;

import co.tallato.nycf.network.model.responses.BaseResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DatadogApi {

    @POST
    Single<BaseResponse> postLog(@Url String url, @Body String log);
}
