package co.tallato.nycf.network;

import co.tallato.nycf.model.gtfs_2.GtfsTrip;
import co.tallato.nycf.model.revel.RevelAvailabilityResponse;
import co.tallato.nycf.model.revel.RevelGtfsResponse;
import co.tallato.nycf.model.revel.RevelPricingResponse;
import co.tallato.nycf.network.model.responses.RealtimeTripUpdateResponse;
import co.tallato.nycf.network.model.responses.RealtimeVesselResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import java.util.Map;

/**
 * Feed downloads. Every method takes the URL to fetch, absolute or relative to the base URL.
 */
public interface GtfsRestApi {

    @Streaming
    @GET
    Observable<Response<ResponseBody>> downloadFileByUrlRx(@Url String fileUrl);

    @GET
    Single<RealtimeTripUpdateResponse> getRealtimeTripUpdates(@Url String url);

    @GET
    Single<RealtimeVesselResponse> getRealtimeVesselPositions(@Url String url);

    @GET
    Single<Map<String, GtfsTrip>> fetchGtfsTripSchedule(@Url String url);

    @GET
    Single<RevelGtfsResponse> getRevelGtfsFeed(@Url String url);

    @GET
    Single<RevelAvailabilityResponse> fetchRevelBikeAvailability(@Url String url);

    @GET
    Single<RevelPricingResponse> fetchRevelBikePricing(@Url String url);
}
