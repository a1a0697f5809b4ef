/*
 * Serializable trip record joining its route, shape id, list of stop times, trip id and headsign
 * names.
 */
package co.tallato.nycf.model.gtfs_2

import java.io.Serializable

data class GtfsTrip(
    val route: Route,
    val shape_id: String,
    val stop_times: List<StopTime>,
    val tripId: String,
    val trip_headsign: String,
    val trip_short_name: String
) : Serializable   {
}
