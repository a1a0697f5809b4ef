/*
 * Reads telephony-service values into a JSON payload and builds two hashes from the SIM fields.
 * Each read sits in its own runCatching, so a failing call leaves out only that key and its text.
 * SIM operator, operator name and country ISO are appended in that order to both hashBuilder and
 * b64Builder. hashBuilder also goes to SimCarrierBlock on API 28 and later, while b64Builder gets
 * only the SIM fields and, from API 29, the carrier id name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.talreria.profiling

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class TelephonyInfoProvider : SystemServiceProps() {

    override fun serviceName(): String {
        return Context.TELEPHONY_SERVICE
    }

    override fun readServiceInfo(context: Context, service: Any): ProfileResult {
        val manager: TelephonyManager = service as TelephonyManager
        val hashBuilder = StringBuilder()
        val b64Builder = StringBuilder()
        val props = JsonObjectBuilder()
        runCatching {
            props.put("networkOperator", manager.networkOperator)
        }
        runCatching {
            props.put("networkOperatorName", manager.networkOperatorName)
        }
        runCatching {
            props.put("phoneType", manager.phoneType)
        }
        runCatching {
            val simOperator = manager.simOperator
            // The value is appended before put, so a getter that throws adds nothing to either
            // builder; the append order of these blocks sets both hashes.
            hashBuilder.append(simOperator)
            b64Builder.append(simOperator)
            props.put("simOperator", simOperator)
        }
        runCatching {
            val simOperatorName = manager.simOperatorName
            hashBuilder.append(simOperatorName)
            b64Builder.append(simOperatorName)
            props.put("simOperatorName", simOperatorName)
        }
        runCatching {
            val simCountryIso = manager.simCountryIso
            hashBuilder.append(simCountryIso)
            b64Builder.append(simCountryIso)
            props.put("simCountryIso", simCountryIso)
        }
        runCatching {
            props.put("isNetworkRoaming", manager.isNetworkRoaming)
        }
        ProfilingUtils.runIfSdkAtLeast(Build.VERSION_CODES.P, SimCarrierBlock(manager, hashBuilder, props))
        ProfilingUtils.runIfSdkAtLeast(Build.VERSION_CODES.Q) {
            val carrierIdName = manager.simSpecificCarrierIdName
            // The name is appended only when non-null, but the key is still written, holding a
            // JSON null when the name is absent.
            carrierIdName?.toString()?.run {
                hashBuilder.append(this)
                b64Builder.append(this)
            }
            props.put("simSpecificCarrierIdName", carrierIdName?.toString())
        }
        val json = props.build()
        return ProfileResult(
            payload = json,
            uniqueHashBase64 = ProfilingUtils.hashBuilder(hashBuilder),
            hashBase64 = b64Builder.toString().takeIf { it.isNotEmpty() }?.let {
                ProfilingUtils.hashString(it)
            }
        )
    }
}
