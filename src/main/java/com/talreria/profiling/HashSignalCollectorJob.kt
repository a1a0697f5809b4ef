/*
 * Runs one collector, writes its payload and any hashes into a shared JSON object under keys taken
 * from the collector's name, and returns the three hashes. Any throwable, including one raised
 * while writing, returns three nulls, but entries that were already put stay in the builder.
 */
package com.talreria.profiling

import android.content.Context
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class HashSignalCollectorJob(
    private val collector: Collector,
    private val context: Context,
    private val contextBuilder: JsonObjectBuilder
) {

    /**
     * The triple holds the unique hash, then the stable hash, then the plain hash.
     */
    suspend fun collect(): Triple<String?, String?, String?> {
        var deviceHashString: String? = null
        var deviceHashStableString: String? = null
        var deviceHashUniqueString: String? = null

        try {
            val result = collector.collect(context)
            val serviceName = collector.name
            // The payload goes under the bare collector name, for example "biometric".
            contextBuilder.put(serviceName, result.payload)

            deviceHashUniqueString = result.uniqueHashBase64
            deviceHashStableString = result.stableHashBase64
            deviceHashString = result.hashBase64

            // Each suffixed key, such as "biometricHash", is added only when its hash is non-null.
            result.hashBase64?.let {
                contextBuilder.put(serviceName + "Hash", it)
            }
            deviceHashUniqueString?.let {
                contextBuilder.put(serviceName + "UniqueHash", it)
            }
            deviceHashStableString?.let {
                contextBuilder.put(serviceName + "StableHash", it)
            }

        } catch (exception: Throwable) {
            return Triple(null, null, null)
        }
        return Triple(deviceHashUniqueString, deviceHashStableString, deviceHashString)
    }


}
