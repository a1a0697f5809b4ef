/*
 * Groups trip schedule rows into one list per trip id and orders the trips by the arrival time of
 * each trip's first row. Arrival times are compared as text ignoring case, which gives
 * chronological order for zero-padded HH:mm:ss values.
 */
package co.tallato.nycf.utils;

import co.tallato.nycf.model.gtfs.query.StopWithRouteColor;
import co.tallato.nycf.model.gtfs.query.TripScheduleItem;

import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class RouteScheduleUtils {
    public static List<List<TripScheduleItem>> groupSchedulesByTripIds( List<TripScheduleItem> res ) {
        // groupingBy keeps the input order inside each trip, so each group's first row is the one
        // that came first in res.
        Map<String, List<TripScheduleItem>> tripIdToTripItemMap  = res.stream().collect(Collectors.groupingBy(w -> w.getTripId(), Collectors.toList()));
        List<List<TripScheduleItem>> tripItemsList = new ArrayList<>(tripIdToTripItemMap.values());
        tripItemsList.sort(
                (Comparator<List<TripScheduleItem>>) (a,b)->{
                    return a.get(0).getArrivalTime().compareToIgnoreCase(b.get(0).getArrivalTime());
                }
        );
        return tripItemsList;
    }

    public static List<List<TripScheduleItem>> groupSchedulesByTripIds(List<TripScheduleItem> res, StopWithRouteColor destinationStop, String originHeadsign) {
        Map<String, List<TripScheduleItem>> tripIdToTripItemMap  =
                res.stream().collect(Collectors.groupingBy(w -> w.getTripId(), Collectors.toList()));

        List<List<TripScheduleItem>> tripItemsList = new ArrayList<>(
                Collections2.filter(
                        tripIdToTripItemMap.values(),
                        (inputTripList)->
                                (originHeadsign==null) ==
           (inputTripList.get(0).getStopId().compareToIgnoreCase(destinationStop.getId())==0)
                )
        );
        tripItemsList.sort(
                (Comparator<List<TripScheduleItem>>) (a,b)->{
                    return a.get(0).getArrivalTime().compareToIgnoreCase(b.get(0).getArrivalTime());
                }
        );
        return tripItemsList;
    }


}
