package co.tallato.nycf.network;

import co.tallato.nycf.model.ads.AdConfirmPlaybackRequest;
import co.tallato.nycf.model.ads.AdRequest;
import co.tallato.nycf.model.ads.ContentPlaylist;
import co.tallato.nycf.network.model.responses.BaseResponse;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface BroadsignApi {

    @POST("v1/playlist")
    Single<ContentPlaylist> generatePlaylist(@Header("Authorization") String authorization, @Body AdRequest request);

    @POST("v1/playback/confirm")
    Single<Response<BaseResponse>> confirmPlayback(@Header("Authorization") String authorization, @Body AdConfirmPlaybackRequest request);
}
