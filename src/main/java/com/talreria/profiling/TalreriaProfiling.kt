package com.talreria.profiling

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class TalreriaProfiling {
    companion object { const val TALRERIA_PROFILING_KEY  = "TALRERIA_PROFILING" }

    @JvmOverloads
    fun profile(context: Context, config : ProfilingConfig, sessionId: UUID = UUID.randomUUID()) : ProfilingHandle {
        // the profiling job and the coroutine awaiting it share one IO scope
        return CoroutineScope(Dispatchers.IO).let { scope ->
            scope.async {
                // The timeout covers all of profileDevice. On expiry the deferred fails with
                // TimeoutCancellationException.
                withTimeout(config.timeoutMilliseconds) {
                    profileDevice(context, config, sessionId.toString())
                }
            }.let { job ->
                ProfilingSession(
                    sessionId,
                    job
                ).also {
                    // runCatching keeps a failed or timed-out job from rethrowing inside this
                    // launch.
                    scope.launch { runCatching { job.await() } }
                }
            }
        }
    }

    private suspend fun getDeviceInfo(context: Context, config: ProfilingConfig) =
        DeviceInfoCollector.deviceInfo(context, config.location).first()

    private suspend fun getSignals(context: Context, config: ProfilingConfig) : Any? {
        val collector = SignalCollector()
        return withContext(Dispatchers.Default) { collector.collect(context, config) }
    }

    private suspend fun profileDevice(context: Context, config: ProfilingConfig, sessionId: String) =
        withContext(Dispatchers.IO) {
            // Device info is collected first, then signals. The two steps run one after the other,
            // not in parallel.
            val deviceInfo = getDeviceInfo(context, config)
            val signals = getSignals(context, config)
            ProfilePayload(sessionId, deviceInfo, signals, getDrmId(), getGsfId(context), config.customParameters)
        }

    /** SHA-256 hex of the Widevine DRM device unique id, or null if unavailable. */
    private fun getDrmId(): String? = runCatching {
        val mediaDrm = MediaDrm(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))
        val deviceId = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        if (Build.VERSION.SDK_INT >= 28) {
            mediaDrm.release()
        } else {
            mediaDrm.release()
        }
        MessageDigest.getInstance("SHA-256").digest(deviceId).toHex()
    }.getOrNull()

    /** SHA-256 hex of the Google Services Framework android_id, or null if unavailable. */
    private fun getGsfId(context: Context): String? = runCatching {
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        val params = arrayOf("android_id")
        // The single argument goes in as selectionArgs. A null resolver or cursor gives null.
        context.contentResolver?.query(uri, null, null, params, null)?.use { cursor ->
            check(cursor.moveToFirst() && cursor.columnCount >= 2)
            MessageDigest.getInstance("SHA-256").digest(cursor.getString(1).toByteArray()).toHex()
        }
    }.getOrNull()
}
