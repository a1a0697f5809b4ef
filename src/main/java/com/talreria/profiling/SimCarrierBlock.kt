/*
 * Reads the SIM carrier id from the telephony manager and records it twice: appended to the
 * caller's string builder and put into the JSON object as simCarrierId.
 */
package com.talreria.profiling

import android.telephony.TelephonyManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class SimCarrierBlock(
    private val telephonyManager: TelephonyManager,
    private val carrierIdBuilder: StringBuilder,
    private val json: JsonObjectBuilder
) : Function0<Unit> {
    override fun invoke() {
        val simCarrierId = telephonyManager.simCarrierId
        carrierIdBuilder.append(simCarrierId)
        json.put("simCarrierId", simCarrierId)
    }
}
