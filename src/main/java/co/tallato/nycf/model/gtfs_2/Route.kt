/*
 * Serializable route record holding its color, id and name as strings.
 */
package co.tallato.nycf.model.gtfs_2

data class Route(
    val route_color: String,
    val route_id: String,
    val route_name: String
) : java.io.Serializable
