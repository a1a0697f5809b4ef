/*
 * Wraps two calls on the ad playlist REST API with RxJava: requesting a playlist for the
 * configured player and confirming that an ad was played. Both build their bearer header from the
 * app config through getAuthHeader and run the request on the io scheduler. Results are delivered
 * on the Android main thread, and each subscription is added to the caller's CompositeDisposable,
 * so disposing it drops pending callbacks. Outcomes reach the caller only through RLCallback, with
 * null or false standing for failure.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.ads.AdConfirmPlaybackRequest;
import co.tallato.nycf.model.ads.AdRequest;
import co.tallato.nycf.model.ads.ContentPlaylist;
import co.tallato.nycf.network.model.responses.BaseResponse;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class BroadsignApiManager {

    public static void generatePlaylist(FerryApp application, CompositeDisposable compositeDisposable, RLCallback<ContentPlaylist> callback) {
        String playerId = application.getDsConfig().getBsPlayerId();
        String duration = application.getDsConfig().getBsPlayerDuration();

        // Without a player id or duration no request is made; the callback gets null at once, on
        // the calling thread rather than the main thread.
        if (playerId == null || duration == null) {

            callback.callbackCall(null);

            return;
        }

        Single<ContentPlaylist> contentPlaylistSingle = application.getRestApiManager().getBroadsignApi().generatePlaylist(getAuthHeader(application), new AdRequest(playerId, duration));

        compositeDisposable.add(contentPlaylistSingle.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<ContentPlaylist>() {
                    @Override
                    public void onSuccess(ContentPlaylist contentPlaylist) {
                        // The caller hears about the playlist before its files are queued for
                        // caching and before the response JSON is written to the kiosk log.
                        callback.callbackCall(contentPlaylist);
                        application.getAdsCacheManager().enqueueFilesForCache(contentPlaylist);
                        application.getLogsManager().logKioskResponse(compositeDisposable, new Gson().toJson(contentPlaylist));
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The failure message goes to the same kiosk log as successful responses,
                        // then the caller gets null just as in the missing-config case.
                        application.getLogsManager().logKioskResponse(compositeDisposable, e.getMessage());
                        callback.callbackCall(null);
                    }
                }));
    }

    public static String getAuthHeader(FerryApp application) {
        // A missing API key still yields a header, just "Bearer " followed by nothing.
        return "Bearer " + (application.getDsConfig().getBsApiKey() != null ? application.getDsConfig().getBsApiKey() : "");
    }

    public static void confirmPlayback(FerryApp application, CompositeDisposable compositeDisposable, AdConfirmPlaybackRequest adConfirmPlaybackRequest, RLCallback<Boolean> callback) {
        Single<Response<BaseResponse>> responseSingle = application.getRestApiManager().getBroadsignApi().confirmPlayback(getAuthHeader(application), adConfirmPlaybackRequest);

        compositeDisposable.add(responseSingle.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<Response<BaseResponse>>() {
            @Override
            public void onSuccess(Response<BaseResponse> baseResponseResponse) {
                // Because the result type is Retrofit's Response, HTTP error statuses arrive here
                // rather than in onError; only exactly 200 counts as confirmed, so 201 or 204 also
                // report false.
                callback.callbackCall(baseResponseResponse.code() == 200);
            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion failures report false without logging.
                callback.callbackCall(false);
            }
        }));
    }
}
