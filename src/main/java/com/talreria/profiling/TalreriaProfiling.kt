package com.talreria.profiling

import android.content.Context
import android.media.MediaDrm
import android.net.Uri
import android.os.Build
import java.security.MessageDigest
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

class TalreriaProfiling {
    companion object { const val TALRERIA_PROFILING_KEY  = "TALRERIA_PROFILING" }

    @JvmOverloads
    fun profile(context: Context, config : ProfilingConfig, sessionId: UUID = UUID.randomUUID()) : ProfilingHandle {
        // the profiling job and the coroutine awaiting it share one IO scope
        return CoroutineScope(Dispatchers.IO).let { scope ->
            scope.async {
                // The timeout covers all of profileDevice; a timeout or any other failure ends
                // the job with a failed Result.
                TimedProfilingCollector(config, this@TalreriaProfiling, context, sessionId).collect()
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

    internal suspend fun getDeviceInfo(context: Context, config: ProfilingConfig) =
        DeviceInfoCollector.deviceInfo(context, config.location).first()

    internal suspend fun getSignals(context: Context, config: ProfilingConfig) : JsonObject {
        val collector = SignalCollector()
        return withContext(Dispatchers.Default) { collector.collect(context, config) }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun profileDevice(context: Context, config: ProfilingConfig, sessionId: String) =
        withContext(Dispatchers.IO.limitedParallelism(1)) {
            // Device info, signals and ids are collected into one payload, which is signed,
            // encrypted and uploaded; the session id is returned once the upload went through.
            // One thread at a time, as the collectors share the payload builder.
            collectPayload(this@TalreriaProfiling, context, config, sessionId)
        }

    /** SHA-256 hex of the Widevine DRM device unique id, or null if unavailable. */
    internal fun getDrmId(): String? = runCatching {
        val mediaDrm = MediaDrm(UUID.fromString("edef8ba9-79d6-4ace-a3c8-27dcd51d21ed"))
        val deviceId = try {
            mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
        } finally {
            if (Build.VERSION.SDK_INT >= 28) {
                mediaDrm.release()
            } else {
                mediaDrm.release()
            }
        }
        MessageDigest.getInstance("SHA-256").digest(deviceId).toHex()
    }.getOrNull()

    /** SHA-256 hex of the Google Services Framework android_id, or null if unavailable. */
    internal fun getGsfId(context: Context): String? = runCatching {
        val uri = Uri.parse("content://com.google.android.gsf.gservices")
        val params = arrayOf("android_id")
        // The single argument goes in as selectionArgs. A null resolver or cursor gives null.
        context.contentResolver?.query(uri, null, null, params, null)?.use { cursor ->
            check(cursor.moveToFirst() && cursor.columnCount >= 2)
            MessageDigest.getInstance("SHA-256").digest(cursor.getString(1).toByteArray()).toHex()
        }
    }.getOrNull()
}
