/*
 * Wraps trips keyed by string, plus mutable totals and capacities that default to zero and are set
 * after construction.
 */
package co.tallato.nycf.model.gtfs_2

import java.io.Serializable

data class GtfsFerryTripSchedule(
    val ferryTripSchedule: Map<String, GtfsTrip>
) : Serializable {
    /**
     * Declared in the body, so these counters are left out of equals, hashCode, toString and copy.
     */
    var totalBikes: Int = 0
    var totalPassengers: Int = 0
    var totalWheelChairs: Int = 0
    var capacityBikes: Int = 0
    var capacityWheelChairs: Int = 0
    var capacityChildren: Int = 0
    var capacityAdults: Int = 0
    var vessel_maximum: Int = 0
}
