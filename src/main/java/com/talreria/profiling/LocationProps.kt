/*
 * Returns one location fix as JSON if either location permission is granted; otherwise it returns
 * a message string. It picks a provider by fine-accuracy criteria, with a fixed fallback order. It
 * then asks LocationRequester for a fresh fix within 50 ms and falls back to the passive
 * provider's last known location. If neither yields a fix, the result is JsonNull.
 */
package com.talreria.profiling

import android.Manifest
import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Build
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LocationProps : ProfileCollector3 {
    override suspend fun collect(context: Context): ProfilingResult {
        val coarseLocation = ProfilingUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fineLocation = ProfilingUtils.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)

        // Either permission is enough; collection stops only when both are missing.
        if (!coarseLocation && !fineLocation) return ProfilingResult(JsonPrimitive("Location permissions denied"))

        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val criteria = Criteria().apply { accuracy = Criteria.ACCURACY_FINE }
        // Any exception from getBestProvider becomes null, so the fallback list below is tried.
        val bestProvider = runCatching { manager?.getBestProvider(criteria, true) }.getOrNull()

        // Fallback order is GPS, then network, then passive; a null manager makes every check
        // false, so provider is null.
        val provider = bestProvider ?: listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER).firstOrNull { manager?.isProviderEnabled(it) == true }
        if (provider == null) return ProfilingResult(JsonPrimitive("No available Location providers"))

        // After 50 milliseconds withTimeout throws TimeoutCancellationException. runCatching
        // catches it and any request error alike, so the last known passive location is used
        // instead.
        val location: Location? = runCatching { withTimeout(50) { LocationRequester(manager, provider).requestLocation() } }.getOrNull()
                ?: manager?.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)

        return ProfilingResult(if (location != null) {
            buildJsonObject {
                put("time", location.time)
                put("provider", location.provider)
                put("accuracy", location.accuracy)
                put("altitude", location.altitude)
                put("bearing", location.bearing)
                put("speed", location.speed)
                put("latitude", location.latitude)
                put("longitude", location.longitude)
                // On API 31 (S) and later, MockLocationProbe receives this same builder and the
                // location.
                ProfilingUtils.runIfSdkAtLeast(Build.VERSION_CODES.S, MockLocationProbe(this, location))
            }
        } else JsonNull)
    }

    override val name: String
        get() = "location_props"
}
