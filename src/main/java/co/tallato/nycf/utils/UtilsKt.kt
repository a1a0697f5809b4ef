/*
 * Builds map polyline options from shape points, joining them in list order with round caps and
 * joints in the given route color.
 */
@file:JvmName("UtilsKt")

package co.tallato.nycf.utils

import co.tallato.nycf.model.gtfs.Shape

import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap

fun getPolylineFromShapeList(routeColor: Int, list: List<Shape>): PolylineOptions {
    val polylineOptions = PolylineOptions()
    // An empty list yields options with no points, still styled.
    val latLongList = list.map { shape -> LatLng(shape.shapePtLat, shape.shapePtLon) }
    latLongList.forEach { lng -> polylineOptions.add(lng) }
    return polylineOptions.endCap(RoundCap()).startCap(RoundCap()).jointType(JointType.ROUND)
        .color(routeColor)
}
