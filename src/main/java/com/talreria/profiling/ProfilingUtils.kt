package com.talreria.profiling

import android.content.Context
import okhttp3.MultipartBody

/**
 * The profilers' shared helpers. Some callers name them ProfilingUtils, others call them
 * unqualified; both reach [HashUtils].
 */
internal typealias ProfilingUtils = HashUtils

internal fun hashBuilder(builder: StringBuilder): String? = HashUtils.hashBuilder(builder)

@JvmName("hashOf")
internal fun StringBuilder.hashBuilder(): String? = HashUtils.hashBuilder(this)

internal fun hashString(s: String): String? = HashUtils.hashString(s)

internal fun runIfSdkAtLeast(minSdk: Int, block: () -> Unit) = HashUtils.runIfSdkAtLeast(minSdk, block)

internal fun checkAndLog(tag: String, fn: () -> Boolean?): Boolean = HashUtils.checkAndLog(tag, fn)

internal fun hasPermission(context: Context, permission: String): Boolean = HashUtils.hasPermission(context, permission)

@JvmName("contextHasPermission")
internal fun Context.hasPermission(permission: String): Boolean = HashUtils.hasPermission(this, permission)

internal fun runOnMainThread(block: () -> Unit) = HashUtils.runOnMainThread(block)

internal fun ByteArray.toBase64(): String = HashUtils.toBase64(this)

/** Lower-case hex, two digits per byte. */
internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }

internal fun MultipartBody.Builder.addFilePart(key: String, data: ByteArray): MultipartBody.Builder =
    HashUtils.addFilePart(this, key, data)
