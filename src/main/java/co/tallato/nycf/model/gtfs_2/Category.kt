/*
 * One capacity entry: an integer count tagged with a string key.
 */
package co.tallato.nycf.model.gtfs_2

import java.io.Serializable

data class Category(
    val count: Int,
    val key: String
) : Serializable
