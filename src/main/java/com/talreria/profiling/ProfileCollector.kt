package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * Loads a location into [LocationFetcher]: the given one, else the newest last known fix of the
 * enabled providers. Without a location permission nothing is published.
 */
internal class ProfileCollector(location: Location?, context: Context) {
    init {
        (location ?: lastKnownLocation(context))?.let { LocationFetcher.locationFlow.value = it }
    }

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? = runCatching {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }.getOrNull()
}
