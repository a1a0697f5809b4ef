/*
 * Base collector for one Android system service: subclasses give the service name and read a
 * ProfileResult from it. collect turns a missing service or any failure into a JsonNull payload
 * with null hashes.
 */
package com.talreria.profiling

import android.content.Context

import java.security.NoSuchAlgorithmException

import kotlinx.serialization.json.JsonNull

abstract class SystemServiceProps : Collector {
  @Throws(NoSuchAlgorithmException::class)
  abstract fun readServiceInfo(context: Context, service: Any): ProfileResult?
  abstract fun serviceName(): String
  /**
   * For example, serviceName "wifi" gives "wifi_props".
   */
  override val name: String get() = "${serviceName()}_props"
  override suspend fun collect(context: Context): ProfileResult {
    // A missing service and any Throwable from readServiceInfo both end up as null.
    val info = try {
      context.getSystemService(serviceName())?.let {
        readServiceInfo(
          context,
          it
        )
      }
    } catch (_: Throwable) {
      null
    }
    val payload = info?.payload ?: JsonNull
    return ProfileResult(
      payload,
      info?.stableHashBase64,
      info?.uniqueHashBase64,
      info?.hashBase64
    )
  }
}
