package com.talreria.profiling

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.util.Base64
import android.util.Log
import java.security.MessageDigest
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Shared hashing, encoding and threading helpers for the profilers.
 */
internal object HashUtils {
    fun toBase64(bs: ByteArray): String {
        // NO_WRAP keeps the output on one line; a 32-byte SHA-256 digest becomes 44 characters.
        val result: ByteArray = android.util.Base64.encode(bs, Base64.NO_WRAP)
        return result.toString(Charsets.UTF_8)
    }

    fun invokeBlock(block: () -> Unit) {
        block.invoke()
    }

    /**
     * An empty string gives null instead of a hash of zero bytes, so absent input stays
     * distinguishable.
     */
    fun hashString(s: String): String? {
        if (s.isNotEmpty()) {
            val bs = s.encodeToByteArray()
            return toBase64(MessageDigest.getInstance("SHA-256").digest(bs))
        }
        return null
    }

    /**
     * Same empty-means-null rule as hashString, for a builder.
     */
    fun hashBuilder(builder: StringBuilder): String? {
        if (builder.isNotEmpty()) {
            val bs = builder.toString().encodeToByteArray()
            return toBase64(MessageDigest.getInstance("SHA-256").digest(bs))
        }
        return null
    }

    /**
     * Below minSdk the block never runs. At or above it, an Exception is swallowed, but an Error
     * still propagates.
     */
    fun runIfSdkAtLeast(minSdk: Int, block: () -> Unit) {
        if (Build.VERSION.SDK_INT >= minSdk) {
            try {
                block()
            } catch (e: Exception) {
                // A failing probe is skipped
            }
        }
    }

    fun addFilePart(builder: MultipartBody.Builder,
                    key: String, data: ByteArray): MultipartBody.Builder {
        // The key serves as both the field name and the filename, so the part is sent as a file.
        return builder.addFormDataPart(
            key,
            key,
            data.toRequestBody()
        )
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        // Checks the permission for this process's own pid and uid.
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED
    }

    fun runOnMainThread(block: () -> Unit) {
        // Posting defers the block even when called on the main thread; it never runs inline.
        Handler(Looper.getMainLooper()).post {
            invokeBlock(block)
        }
    }

    /**
     * Exceptions count as false; only a true result logs methodName under DEVICE_PROFILING.
     */
    fun checkAndLog(tag: String, fn: () -> Boolean?): Boolean {
        val returnValue = try {
            fn() == true
        } catch (e: Exception) {
            false
        }
        if (returnValue) {
            Log.d("DEVICE_PROFILING", tag)
        }
        return returnValue
    }

    fun hashJoined(list: ArrayList<String>): String? {
        // The accumulator starts as null, so an empty list yields null. Otherwise the strings are
        // joined with no separator, e.g. ["ab","c"] gives "abc". An all-empty list joins to "" and
        // hashString returns null.
        val concatenated = list.fold<String, String?>(null
        ) { acc, str -> (acc ?: "") + str
        }
        return concatenated?.let{hashString(it)}
    }
}
