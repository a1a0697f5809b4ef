/*
 * Reads audio-service state into a JSON payload and, on API 28 and later, derives a hash from the
 * built-in microphones. readServiceInfo casts the given service to AudioManager, then filters,
 * sorts and joins the microphone list into one string before hashing it. That one hash fills both
 * the stable and the unique hash fields. The ringer mode and the averaged stream volume are each
 * added under their own runCatching, so a failing read leaves out only that key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class AudioInfoProvider : SystemServiceProps() {

    override fun serviceName(): String {
        return Context.AUDIO_SERVICE
    }

    override fun readServiceInfo(context: Context, service: Any): ProfileResult {
        val manager: AudioManager = service as AudioManager
        // Stays null below API 28, or when getMicrophones returns null; both hash fields in the
        // result are then null.
        var hash: String? = null
        val props = JsonObjectBuilder()
        ProfilingUtils.runIfSdkAtLeast(Build.VERSION_CODES.P) {
            val microphones = manager.getMicrophones()
            hash = microphones?.filter {
                // Only built-in microphones count, and sorting with MicrophoneComparator fixes
                // their order before joining, so the hashed text does not depend on the order the
                // list arrives in.
                it.type == AudioDeviceInfo.TYPE_BUILTIN_MIC
            }?.sortedWith(MicrophoneComparator())?.joinToString(transform = MicrophoneFormatter())?.run {
                ProfilingUtils.hashString(this)
            }
        }
        runCatching {
            props.put("ringerMode", manager.ringerMode)
        }
        runCatching {
            props.put("volume", averageStreamVolume(manager))
        }
        val json = props.build()
        return ProfileResult(
            payload = json,
            stableHashBase64 = hash,
            uniqueHashBase64 = hash
        )
    }

    /**
     *  Averages the [manager] volumes of the [STREAM_ALARM][AudioManager.STREAM_ALARM], [STREAM_MUSIC][AudioManager.STREAM_MUSIC], [STREAM_SYSTEM][AudioManager.STREAM_SYSTEM], [STREAM_NOTIFICATION][AudioManager.STREAM_NOTIFICATION] and [STREAM_VOICE_CALL][AudioManager.STREAM_VOICE_CALL] streams.
     *
     *  @return the average stream volume
     */
    @SuppressLint("MissingPermission")
    fun averageStreamVolume(manager: AudioManager): Double {
        val streams = listOf(
            AudioManager.STREAM_ALARM,
            AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_NOTIFICATION,
            AudioManager.STREAM_VOICE_CALL
        )
        // Collects the five volumes in list order; average divides their sum by five, e.g. volumes
        // 7, 10, 5, 5 and 4 give 31 / 5 = 6.2.
        val volume = streams.fold(emptyList<Int>(), operation = { acc, streamType ->
            acc.plus(
                manager.getStreamVolume(streamType)
            )
        })
        return volume.average()
    }
}
