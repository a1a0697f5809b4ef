/*
 * Fetches today's ticket availability through an Apollo GraphQL query and answers per-trip
 * questions from that snapshot. fetchCapacities must deliver a TicketAvailabilityV2 first, because
 * every other method reads from it. The lookups chain: stop names become stop ids, the origin and
 * destination ids select the availability entry whose start is nearest the scheduled arrival, and
 * that entry's TimedTicketTypeId selects a vacancy group. Within that group, the entry named by
 * the vacancy type gives the count. fetchVesselType reuses the same matched entry. A missing link
 * at any step returns null instead of throwing.
 */
package co.tallato.nycf.utils;

import android.util.Log;
import android.widget.Toast;

import co.tallato.nycf.TicketAvailabilityQuery;
import co.tallato.nycf.extras.FerryApp;
import co.tallato.nycf.extras.RLCallback;
import co.tallato.nycf.extras.VacancyType;
import co.tallato.nycf.extras.VesselType;
import co.tallato.nycf.model.gtfs.query.ScheduleItem;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.google.common.collect.Collections2;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CapacityUtils {

    public static void fetchCapacities(FerryApp application, CompositeDisposable mCompositeDisposable, RLCallback<TicketAvailabilityQuery.TicketAvailabilityV2> callback) {
        // Service date is today, formatted month/day/year with slashes.
        String dateOfService = DateUtils.getTodayDateString("MM/dd/yyyy");
        TicketAvailabilityQuery ticketAvailabilityQuery = TicketAvailabilityQuery.builder()
                .propertyId(application.getDsConfig().getPropertyId())
                .correlationId(application.getSessionManager().getKioskId())
                .date(dateOfService)
                .bookingTypeId(application.getDsConfig().getBookingTypeId()).costRateId(application.getDsConfig().getCostRateId())
                .build();

        mCompositeDisposable.add(Rx2Apollo.from(application.getCompassApi().getApolloClient()
                .query(ticketAvailabilityQuery)
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<TicketAvailabilityQuery.Data>>() {
                    @Override
                    public void onNext(Response<TicketAvailabilityQuery.Data> dataResponse) {

                        // A response whose data or availability part is absent, for example a
                        // GraphQL error payload, reaches the callback as null rather than going
                        // through onError.
                        if (dataResponse.getData() != null && dataResponse.getData().ticketAvailabilityV2() != null) {
                            Log.d("nycfDebug", "response is:" + new Gson().toJson(dataResponse.getData().ticketAvailabilityV2()));
                            callback.callbackCall(dataResponse.getData().ticketAvailabilityV2());
                            return;
                        }
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown on the main thread because of observeOn above; the
                        // callback then gets null.
                        Toast.makeText(application, "Request failed. Please try again later.", Toast.LENGTH_SHORT).show();
                        callback.callbackCall(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public static TicketAvailabilityQuery.TicketAvailability getTicketAvailability(TicketAvailabilityQuery.TicketAvailabilityV2 capacity, ScheduleItem scheduleItem) {
        // The schedule item's name is taken as the origin stop and its headsign as the
        // destination, both matched by name ignoring case.
        Integer originId = getStopIdByName(capacity, scheduleItem.getName());
        Integer destinationId = getStopIdByName(capacity, scheduleItem.getHeadsign());

        if (originId == null || destinationId == null) {
            return null;
        }

        // Collections2.filter returns a Collection view, so it is copied into an ArrayList to
        // allow sorting.
        List<TicketAvailabilityQuery.TicketAvailability> matchedTicketAvailability = new ArrayList<>(Collections2.filter(capacity.ticketAvailability(),
                s -> {
                    // compareTo is used so the boxed Integer ids are compared by value, not by
                    // identity.
                    return s.fromStopId().compareTo(originId) == 0 && s.toStopId().compareTo(destinationId) == 0;
                })
        );

        // Closest start time to the scheduled arrival first
        matchedTicketAvailability.sort(Comparator.comparingInt(o -> Math.abs(DateUtils.getDifferenceInMinutes(o.StartTime(), scheduleItem.getArrivalTime()))));

        // Sorting an empty list is harmless, so the empty check can follow it.
        if (matchedTicketAvailability.size() < 1) {
            return null;
        }
        Log.d("nycfDebug", "ticket availability here is " + new Gson().toJson(matchedTicketAvailability.get(0)));
        return matchedTicketAvailability.get(0);
    }

    /**
     * Null means unknown: no snapshot yet, no matching trip or no matching vacancy entry. Zero is
     * a real count.
     */
    public static Integer fetchCapacity(TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability, ScheduleItem scheduleItem, VacancyType vacancyType) {
        if (ticketAvailability == null) {
            Log.d("nycfDebug", "availablilitty not set yet");
            return null;
        }

        Log.d("nycfDebug", "availablilitty is now set");

        TicketAvailabilityQuery.TicketAvailability matchedTicketAvailability = getTicketAvailability(ticketAvailability, scheduleItem);

        if (matchedTicketAvailability == null) {
            return null;
        }

        // The matched entry's TimedTicketTypeId is later compared against each vacancy group's
        // tourEventId.
        return fetchCapacityVacancies(ticketAvailability, matchedTicketAvailability.TimedTicketTypeId(), vacancyType);
    }

    public static VesselType fetchVesselType(TicketAvailabilityQuery.TicketAvailabilityV2 ticketAvailability, ScheduleItem scheduleItem) {
        if (ticketAvailability == null) {
            return null;
        }

        TicketAvailabilityQuery.TicketAvailability matchedTicketAvailability = getTicketAvailability(ticketAvailability, scheduleItem);

        // Only the first tour resource is examined for vessel details.
        if (matchedTicketAvailability == null || matchedTicketAvailability.tourResources() == null || matchedTicketAvailability.tourResources().size() < 1) {
            return null;
        }

        TicketAvailabilityQuery.TourResource tourResource = matchedTicketAvailability.tourResources().get(0);

        List<TicketAvailabilityQuery.Detail> matchedDetails = new ArrayList<>(Collections2.filter(tourResource.vessel().details(),
                s -> {
                    // The detail whose id is "vesselType" in any letter case supplies the value
                    // passed to VesselType.getVesselType.
                    return s.id().compareToIgnoreCase("vesselType") == 0;
                })
        );

        if (matchedDetails.size() < 1) {
            return null;
        }

        return VesselType.getVesselType(matchedDetails.get(0).value());
    }

    /**
     * Two-level lookup: the outer list is keyed by tourEventId, and each group holds entries keyed
     * by vacancy type. For example, id 42 with a type whose getType() is "seats" finds group 42,
     * then its "seats" entry, and returns its string value parsed as an int.
     */
    public static Integer fetchCapacityVacancies(TicketAvailabilityQuery.TicketAvailabilityV2 capacity, Integer timedTicketTypeId, VacancyType vacancyType) {

        List<TicketAvailabilityQuery.Vacancy> matchedVacancies = new ArrayList<>(Collections2.filter(capacity.vacancies(),
                s -> {
                    return s.tourEventId().compareTo(timedTicketTypeId) == 0;
                })
        );

        if (matchedVacancies.size() < 1) {
            return null;
        }

        List<TicketAvailabilityQuery.Vacancy1> matchedVacancy1s = new ArrayList<>(Collections2.filter(matchedVacancies.get(0).vacancies(),
                s -> {
                    // Comparison ignores case, so the type string need not match the server's
                    // capitalisation.
                    return s.id().compareToIgnoreCase(vacancyType.getType()) == 0;
                })
        );

        if (matchedVacancy1s.size() < 1) {
            return null;
        }

        // Values arrive as strings; a non-numeric value makes parseInt throw
        // NumberFormatException.
        return Integer.parseInt(matchedVacancy1s.get(0).value());
    }

    public static Integer getStopIdByName(TicketAvailabilityQuery.TicketAvailabilityV2 capacity, String name) {
        List<TicketAvailabilityQuery.Stop> matchedStops = new ArrayList<>(Collections2.filter(capacity.stops(),
                s -> {
                    return s.name().compareToIgnoreCase(name) == 0;
                })
        );

        if (matchedStops.size() < 1) {
            return null;
        }

        // If several stops share a name, the first in the server's order wins.
        return matchedStops.get(0).id();
    }
}
