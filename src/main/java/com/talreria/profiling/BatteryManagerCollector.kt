/*
 * Reads battery properties from the BatteryManager service into a JSON payload and derives a hash
 * input from the estimated full capacity. readServiceInfo casts the given service, then adds the
 * property block, the capacity estimate, charging state and charge time. Each of these is gated by
 * SDK level: Lollipop for the whole block, Marshmallow for charging state and Pie for charge time.
 * Only the bucketed capacity goes into hashBase, so estimates that fall in the same 200 mAh bucket
 * give the same hash input.
 */
package com.talreria.profiling

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal class BatteryManagerCollector : SystemServiceProps() {
    override fun serviceName(): String =
        Context.BATTERY_SERVICE

    override fun readServiceInfo(
        context: Context,
        service: Any,
    ): ProfilingResult {
        val batteryManager = service as BatteryManager

        val hashBase = StringBuilder()
        val payload =
            buildJsonObject {
                runIfSdkAtLeast(Build.VERSION_CODES.LOLLIPOP) {
                    putJsonObject("batteryProperties") {
                        BatteryStatusLambda(batteryManager).invoke(this)
                    }

                    // runCatching absorbs any failure from the property reads, so a failure drops
                    // only the capacity fields and leaves hashBase without a capacity.
                    runCatching {
                        calculateCapacity(batteryManager)?.let { (calculated, bucketed) ->
                            put("calculatedFullCapacityMah", calculated)
                            put("bucketedCapacityMah", bucketed)
                            // The bucketed value is hashed instead of the raw estimate so that
                            // small drift between readings does not change the hash input.
                            hashBase.append(bucketed)
                        }
                    }

                    runIfSdkAtLeast(Build.VERSION_CODES.M, ChargingBlock(this, batteryManager))

                    runIfSdkAtLeast(Build.VERSION_CODES.P, ChargeTimeBlock(this, batteryManager))
                }
            }
        return ProfilingResult(payload, hashBase64 = hashBuilder(hashBase))
    }

    // Estimates the full capacity in mAh from the charge counter (µAh) and the charge percentage,
    // then rounds it down to a 200 mAh bucket.
    fun calculateCapacity(manager: BatteryManager): Pair<Int, Int>? {
        val chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val chargePercent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

        // Int.MIN_VALUE means the property is unavailable, and a percentage of zero or less would
        // break the division.
        if (chargeCounter == Int.MIN_VALUE || chargePercent <= 0) return null

        // The toLong keeps counter times 100 from overflowing Int. For example, 2,478,000 µAh at
        // 60% gives 247,800,000 / 60 = 4,130,000, and dividing by 1000 gives 4130 mAh.
        val capacityMah = ((chargeCounter.toLong() * 100) / chargePercent / 1000).toInt()

        // An implausible estimate is discarded. For example, 20,000 mAh returns null, and so does
        // 400 mAh.
        if (capacityMah !in 500..15_000) return null

        val buckets = 200
        // Integer division rounds down to a multiple of 200. For example, 4130 / 200 = 20, and 20
        // * 200 = 4100.
        val bucketedCapacity = capacityMah / buckets * buckets

        return capacityMah to bucketedCapacity
    }
}
