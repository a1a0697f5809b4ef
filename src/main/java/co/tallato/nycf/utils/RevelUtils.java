/*
 * Loads bike-share data and uses it to mark trip legs where a bike could replace a long walk.
 * fetchRevelData reads a feed index from the configured URL, picks the availability and pricing
 * feeds by name, fetches both on the IO scheduler and caches the results in the session manager,
 * with callbacks delivered on the main thread. setRevelAvailable and getPricingPlan later read
 * those cached values, so they find nothing until the fetches have finished. fetchCouponCode sends
 * a checkout mutation and returns a ticket number, which redirectToInstallRevel can add to the
 * link it opens.
 */
package co.tallato.nycf.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.Log;

import co.tallato.nycf.RevelCodeCheckoutMutation;
import co.tallato.nycf.adapter.LegsAdapter;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.model.NavigationResultModel;
import co.tallato.nycf.model.UserSessionModel;
import co.tallato.nycf.model.gtfs.Stop;
import co.tallato.nycf.model.revel.Bike;
import co.tallato.nycf.model.revel.Feed;
import co.tallato.nycf.model.revel.Plan;
import co.tallato.nycf.model.revel.RevelAvailabilityResponse;
import co.tallato.nycf.model.revel.RevelGtfsResponse;
import co.tallato.nycf.model.revel.RevelPricingResponse;
import co.tallato.nycf.type.ReservationQtyInput;
import co.tallato.nycf.type.TicketReservationInput;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RevelUtils {
    /*
     * Make a call to GTFS url which also return feed URLs
     * Find free bike status URL, and payment plan URLs
     * call both and cache them in session
     */
    public static void fetchRevelData(CompositeDisposable compositeDisposable, FerryApp app) {
        fetchRevelGtfsFeeds(compositeDisposable, app, new RLCallback<List<Feed>>() {
            @Override
            public void callbackCall(List<Feed> Feeds) {
                // Null means the index request failed or listed no feeds, so neither follow-up
                // fetch starts.
                if (Feeds==null) return;
                Feed availablityFeed = filterFeed(Feeds,"free_bike_status");
                Feed pricingFeed=filterFeed(Feeds,"system_pricing_plans");

                // The two fetches run independently; each stores its result only when non-null, so
                // a failure leaves the earlier cached value in place.
                if (availablityFeed !=null) {
                    fetchRevelBikeAvailabilityUrl(availablityFeed.getUrl(), compositeDisposable, app, new RLCallback<RevelAvailabilityResponse>() {
                        @Override
                        public void callbackCall(RevelAvailabilityResponse rra) {
                            if (rra==null) return;
                            app.getSessionManager().setRevelAvailability(rra);
                        }
                    });
                }

                if (pricingFeed !=null) {
                    fetchRevelBikePricing(pricingFeed.getUrl(), compositeDisposable, app, new RLCallback<RevelPricingResponse>() {
                        @Override
                        public void callbackCall(RevelPricingResponse rra) {
                            if (rra==null) return;
                            app.getSessionManager().setRevelPricing(rra);
                        }
                    });

                }
            }
        });
    }

    /**
     * Errors never reach the caller as exceptions: both failures and an empty feed list arrive as
     * a null callback.
     */
    public static void fetchRevelGtfsFeeds(CompositeDisposable compositeDisposable, FerryApp app, RLCallback<List<Feed>> callback) {
        compositeDisposable.add(app.getRestApiManager().getGtfsRestApi().getRevelGtfsFeed(app.getConfigManager().getRevelGtfsFeed())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RevelGtfsResponse>() {
                    @Override
                    public void onSuccess(RevelGtfsResponse gtfsResponse) {
                        // A list is passed on only when it has at least one entry, so callers can
                        // treat non-null as non-empty.
                        if ((gtfsResponse!=null) &&
                                gtfsResponse.getData().getEn().getFeeds() !=null &&
                                (gtfsResponse.getData().getEn().getFeeds().size()>=1)) {
                            callback.callbackCall(gtfsResponse.getData().getEn().getFeeds());
                        } else {
                            callback.callbackCall(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }

                })
        );
    }

    /**
     * Matches names exactly but ignoring case, so a feed named "FREE_BIKE_STATUS" matches
     * "free_bike_status"; null entries and null names are skipped, and only the first match is
     * returned.
     */
    public static Feed filterFeed(List<Feed> feeds,String filter) {
        if (feeds==null || feeds.size()<1) return null;

        List<Feed> filteredList = new ArrayList<>(Collections2.filter(feeds,feed -> ((feed !=null)
                && (feed.getName() !=null)
                && (feed.getName().compareToIgnoreCase(filter) == 0))));

        // Returns null for both no match and an empty or null input list.
        if (filteredList.size() <1) return null;

        return  filteredList.get(0);
    }

    /**
     * Passes the response through unchanged and turns any error into a null callback;
     * fetchRevelBikePricing does the same for pricing.
     */
    public static void fetchRevelBikeAvailabilityUrl(String url, CompositeDisposable compositeDisposable, FerryApp app, RLCallback<RevelAvailabilityResponse> callback) {
        compositeDisposable.add(app.getRestApiManager().getGtfsRestApi().fetchRevelBikeAvailability(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RevelAvailabilityResponse>() {
                    @Override
                    public void onSuccess(RevelAvailabilityResponse gtfsResponse) {
                        callback.callbackCall(gtfsResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }
                })
        );
    }

    public static void fetchRevelBikePricing(String url, CompositeDisposable compositeDisposable, FerryApp app, RLCallback<RevelPricingResponse> callback) {
        compositeDisposable.add(app.getRestApiManager().getGtfsRestApi().fetchRevelBikePricing(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<RevelPricingResponse>() {
                    @Override
                    public void onSuccess(RevelPricingResponse gtfsResponse) {
                        callback.callbackCall(gtfsResponse);
                    }
                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }
                })
        );
    }

    /**
     * Scans the cached availability list and returns true at the first bike closer than 1 km; it
     * returns false when nothing is cached or the list is empty.
     */
    public static boolean anyRevelWithinPrixmity(Location l,FerryApp app) {
        RevelAvailabilityResponse availabilityResponse=app.getSessionManager().getRevelAvailability();
        if (availabilityResponse ==null) return false;
        if ((availabilityResponse.getData() ==null) || (availabilityResponse.getData().getBikes() ==null) || (availabilityResponse.getData().getBikes().size()<1)) return false;
        List <Bike> bikes = availabilityResponse.getData().getBikes();
        Bike bikeWithinProximity=null;
        for(int i=0;i<bikes.size();i++) {
            Bike b = bikes.get(i);
            float[] res=new float[3];
            // distanceBetween writes the distance in metres into res[0]; the other slots hold
            // bearings and are unused.
            Location.distanceBetween(l.getLatitude(), l.getLongitude(), b.getLat(), b.getLon(),res);
            float distanceInMeters =res[0];
            Double distInKms=(double)distanceInMeters/1000.0;
            // Example: 850 m gives 0.85 km and counts as near; exactly 1000 m gives 1.0 and does
            // not.
            if(distInKms<1) {
                bikeWithinProximity =b;
                break;
            }
        }

        return (bikeWithinProximity ==null)?false:true;
    }

    /**
     * Only sets the first-leg and last-leg flags to true or false when a walk reaches the
     * threshold; otherwise they keep whatever value the model already had.
     */
    public static void setRevelAvailable(NavigationResultModel orm, FerryApp app) {
        if (!app.getConfigManager().isRevelEnabled()) return;
        try {
            // Walking-only trip: check the whole walk
            if (orm.getType() == LegsAdapter.TRIP_TYPE.TRIP_TYPE_WALKING) {
                // The threshold is 5 * 60 = 300, so a duration of 299 is skipped and 300 is
                // checked; the negated less-than here is the same test as the >= used below.
                if ((orm.getOriginToDestinationWalkingRoute() !=null) &&
                        (orm.getOriginToDestinationWalkingRoute().duration() !=null) &&
                        (!(orm.getOriginToDestinationWalkingRoute().duration() < (5 * 60)))) {
                    // Proximity is measured from the searched origin, not from the device
                    // position.
                    Location l = new Location("gps");
                    l.setLatitude(orm.getSearchLocationOrigin().getLat());
                    l.setLongitude(orm.getSearchLocationOrigin().getLon());

                    orm.setFirstRevelLegAvilable(anyRevelWithinPrixmity(l, app));
                }
            } else {
                if ((orm.getOriginToPortOriginWalkingRoute() !=null) &&
                        (orm.getOriginToPortOriginWalkingRoute().duration() !=null) &&
                        ((orm.getOriginToPortOriginWalkingRoute().duration() >= (5 *60)))) {
                    Location l = new Location("gps");
                    l.setLatitude(orm.getSearchLocationOrigin().getLat());
                    l.setLongitude(orm.getSearchLocationOrigin().getLon());
                    orm.setFirstRevelLegAvilable(anyRevelWithinPrixmity(l, app));
                }

                // Walk from the destination port to the final destination
                if ((orm.getPortDestinationToDestinationWalkingRoute() !=null) &&
                        (orm.getPortDestinationToDestinationWalkingRoute().duration() !=null) &&
                        (orm.getPortDestinationToDestinationWalkingRoute().duration() >= (5 * 60))) {
                    // The last leg is measured from the destination stop's coordinates, where the
                    // walk to the final destination starts.
                    Stop destination = ViaUtils.getDestinationStop(orm);
                    Location l = new Location("gps");
                    l.setLatitude(destination.getStopLat());
                    l.setLongitude(destination.getStopLon());
                    orm.setLastRevelLegAvailable(anyRevelWithinPrixmity(l, app));
                }
            }
        } catch(Exception e) {

        }
    }

    /**
     * Uses the first plan only; returns null when no pricing is cached or the plan list is empty.
     */
    public static Plan getPricingPlan(FerryApp app) {
        if (app.getSessionManager().getRevelPricing() ==null) return null;
        List<Plan> plans = app.getSessionManager().getRevelPricing().getData().getPlans();
        if ((plans !=null) && (plans.size()>=1)) {
            return  plans.get(0);
        } else {
            return null;
        }
    }

    /**
     * Builds a one-item reservation for a single ticket dated the next day, sends it as a checkout
     * mutation with the session's token and correlation id, and passes the first barcode's ticket
     * number to the callback, or null on any failure.
     */
    public static void fetchCouponCode(FerryApp app, UserSessionModel userSession,RLCallback<String> callback) {
        List<ReservationQtyInput> qtys = new ArrayList<>();
        qtys.add(ReservationQtyInput.builder().ticketId(109658).qty(1).build());
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_YEAR lets Calendar roll over into the next month or year when needed.
        c.add(Calendar.DAY_OF_YEAR, 1);

        Date d1 = c.getTime();
        // Locale.US keeps the month/day/year digits in ASCII whatever the device locale is.
        String d1Formed = new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(d1);
        TicketReservationInput tri = TicketReservationInput.builder().date(d1Formed).timedTicketTypeId(2147079).bookingTypeId(1000336).qtys(qtys).build();
        List<TicketReservationInput> items = new ArrayList<TicketReservationInput>();
        items.add(tri);
        RevelCodeCheckoutMutation rcqm = RevelCodeCheckoutMutation.builder().propertyId("hnycfcou").token(userSession.getToken()).items(items).correlationId(userSession.getCorrelationId()).build();
        // The result is delivered on the main thread; onError and each failure branch in onNext
        // call back with null, so callers get exactly one null or a code per response.
        Rx2Apollo.from(app.getCompassApi().getApolloClient().mutate(rcqm)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<RevelCodeCheckoutMutation.Data>>() {
                    @Override
                    public void onError(Throwable e) {
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<RevelCodeCheckoutMutation.Data> dataResponse) {
                        // When there is no checkout data or the error flag is true, processing stops
                        // and the callback gets null. A null flag counts as no error.
                        if ((dataResponse.data() == null) || (dataResponse.data().checkout() == null)
                                || ((dataResponse.data().checkout().error() !=null) && dataResponse.data().checkout().error())) {
                            callback.callbackCall(null);
                            return;
                        }
                        // The order and confirmation getters are not null-checked, so a
                        // NullPointerException from them is caught below and reported as null.
                        try {
                            List<RevelCodeCheckoutMutation.Barcode> barcodes = dataResponse.data().checkout().order().confirmation().barcodes();
                            if ((barcodes == null) || (barcodes.size() < 1)) {
                                callback.callbackCall(null);
                                return;
                            }
                            // Only the first barcode is used, even when the confirmation holds
                            // several.
                            String couponCode = barcodes.get(0).ticketNumber();
                            callback.callbackCall(couponCode);
                        } catch(Exception e) {
                            callback.callbackCall(null);
                        }
                    }
                });
    }


    /**
     * Opens a view intent on the base link, or on the redeem path with the code appended when the
     * code is non-empty; if no app can handle the intent, nothing happens.
     */
    public static void redirectToInstallRevel(Activity activity,String couponCode) {
        try {
            String url="http://app.gorevel.com/";
            if ((couponCode!=null) && (!couponCode.isEmpty())) {
                url="http://app.gorevel.com/redeem-code/"+couponCode;
            }
            Log.d("nycfDebug","url is "+url);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }

}
