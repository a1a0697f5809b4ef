package co.tallato.nycf.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import co.tallato.nycf.adapter.LegsAdapter;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.model.ViaRequest;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.network.model.responses.ViaQuoteResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

/**
 * Rideshare (Via) for the walking legs of a planned trip: quotes for the first and last walk, and
 * hand-off to the Via app.
 */
public class ViaUtils {
    private static final String VIA_QUOTE_URL = "https://via.ferry-app.example/";
    private static final String VIA_PACKAGE = "via.rider";

    interface ViaApi {
        @POST("v1/quote")
        Single<ViaQuoteResponse> getTripQuote(@Body ViaRequest request);
    }

    /**
     * Asks for a quote for the first walk (origin to the first pier, or the whole trip when it is
     * walking only) and then for the last walk (last pier to destination), stores both on the
     * model and passes the model on. A failed quote is left null.
     */
    public static void getViaTripQuote(FerryApp app, CompositeDisposable compositeDisposable, NavigationResultModel model, RLCallback<NavigationResultModel> callback) {
        ViaApi api = new Retrofit.Builder()
                .baseUrl(VIA_QUOTE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ViaApi.class);

        ViaRequest firstRequest;
        ViaRequest lastRequest = null;
        if (model.getType() == LegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING) {
            firstRequest = new ViaRequest(model.getSearchLocationOrigin().getLat(), model.getSearchLocationOrigin().getLon(),
                    model.getSearchLocationDestination().getLat(), model.getSearchLocationDestination().getLon());
        } else {
            Stop originStop = getOriginStop(model);
            Stop destinationStop = getDestinationStop(model);
            firstRequest = new ViaRequest(model.getSearchLocationOrigin().getLat(), model.getSearchLocationOrigin().getLon(),
                    originStop.getStopLat(), originStop.getStopLon());
            lastRequest = new ViaRequest(destinationStop.getStopLat(), destinationStop.getStopLon(),
                    model.getSearchLocationDestination().getLat(), model.getSearchLocationDestination().getLon());
        }

        final ViaRequest secondRequest = lastRequest;
        quote(api, firstRequest, compositeDisposable, firstQuote -> {
            model.setFirstViaLegQuote(firstQuote);
            quote(api, secondRequest, compositeDisposable, lastQuote -> {
                model.setLastViaLegQuote(lastQuote);
                callback.callbackCall(model);
            });
        });
    }

    private static void quote(ViaApi api, ViaRequest request, CompositeDisposable compositeDisposable, RLCallback<ViaQuoteResponse> callback) {
        if (request == null) {
            callback.callbackCall(null);
            return;
        }
        compositeDisposable.add(api.getTripQuote(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::callbackCall, e -> callback.callbackCall(null)));
    }

    /**
     * First pier of the ferry part of the trip.
     */
    public static Stop getOriginStop(NavigationResultModel model) {
        List<Stop> stops = model.getType() == LegsAdapter.TRIP_TYPE.TRIP_TYPE_NO_TRANSFER
                ? model.getStopsInBetweenLegNoTransfer() : model.getStopsInBetweenFirstLeg();
        return stops.get(0);
    }

    /**
     * Last pier of the ferry part of the trip.
     */
    public static Stop getDestinationStop(NavigationResultModel model) {
        List<Stop> stops = model.getType() == LegsAdapter.TRIP_TYPE.TRIP_TYPE_NO_TRANSFER
                ? model.getStopsInBetweenLegNoTransfer() : model.getStopsInBetweenSecondLeg();
        return stops.get(stops.size() - 1);
    }

    public static boolean isViaInstalled(FerryApp app) {
        return AppUtils.isPackageInstalled(VIA_PACKAGE, app.getPackageManager());
    }

    /**
     * Opens the Via app on a ride from the request's origin to its destination.
     */
    public static void redirectToVia(ViaRequest request, Activity activity) {
        Uri uri = Uri.parse("via://ride").buildUpon()
                .appendQueryParameter("pickup", request.getOriginLat() + "," + request.getOriginLng())
                .appendQueryParameter("dropoff", request.getDestLat() + "," + request.getDestLng())
                .build();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).setPackage(VIA_PACKAGE));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(VIA_PACKAGE));
        }
    }

    public static void redirectToInstallVia(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + VIA_PACKAGE)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + VIA_PACKAGE)));
        }
    }
}
