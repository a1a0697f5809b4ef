/*
 * Writes the SKU and system-on-chip build fields into a JSON builder and appends their values to
 * two caller buffers when invoked.
 */
package com.talreria.profiling

import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class BuildSkuCollector(
    private val jsonBuilder: JsonObjectBuilder,
    private val allBuilder: StringBuilder,
    private val skuBuilder: StringBuilder
) : () -> Unit {
    override fun invoke() {
        // A read that throws, such as a field absent on an older SDK, becomes null and is dropped
        // by filterNotNull rather than stopping the rest.
        val secureVals = listOf(
            runCatching { "buildOdmSku" to Build.ODM_SKU }.getOrNull(),
            runCatching { "buildSku" to Build.SKU }.getOrNull(),
            runCatching {
                "buildSocManufacturer" to Build.SOC_MANUFACTURER
            }.getOrNull(),
            runCatching { "buildSocModel" to Build.SOC_MODEL }.getOrNull()
        )
        secureVals.filterNotNull().forEach { (key, value) ->
            jsonBuilder.put(key, value)
            allBuilder.append(value)
            // Every value reaches allBuilder, but only keys in BuildPropsSignal.identityKeys also
            // reach skuBuilder.
            if (BuildPropsSignal.identityKeys.contains(key)) skuBuilder.append(value)
        }
    }
}
