package co.tallato.nycf.network;

import co.tallato.nycf.extras.DSConfig;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface KioskApi {

    @GET
    Single<DSConfig> fetchConfig(@Url String url);
}
