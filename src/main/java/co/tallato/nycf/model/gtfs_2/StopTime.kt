/*
 * Serializable stop visit holding capacities, departure time, stop id and name; the sequence is
 * stored as a string.
 */
package co.tallato.nycf.model.gtfs_2

import java.io.Serializable

data class StopTime(
    val capacities: Capacities,
    val departure_time: String,
    val stop_id: String,
    val stop_name: String,
    val stop_sequence: String
)
    : Serializable
