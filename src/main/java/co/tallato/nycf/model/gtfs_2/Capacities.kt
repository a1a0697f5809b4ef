/*
 * Holds a list of per-category counts with an integer insertion time, serializable.
 */
package co.tallato.nycf.model.gtfs_2

import java.io.Serializable

data class Capacities(
    val categories: List<Category>,
    val insertionTime: Int
) : Serializable
