/*
 * Gathers CPU, touchscreen, storage, app, identity, locale, time, boot and user-agent properties
 * in one pass and writes each under a fixed key into the caller's JSON builder. Selected values
 * are also appended to the three caller-owned buffers reportText, hashInput and reportExtra. Each
 * property has its own try block that swallows any Throwable, so a missing file, permission or API
 * only drops that property. Because the buffers are appended to in a fixed order, their final text
 * depends on which blocks succeed. Of all the values, only the CPU description reaches hashInput.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.SystemClock
import android.provider.Settings
import java.io.File
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

// Collects device, app and locale properties into the JSON builder; each property is
// gathered independently so that one failure does not stop the others.
internal class DeviceInfoCollector2(
    private val context: Context,
    private val reader: CommonPropsCollector,
    private val builder: JsonObjectBuilder,
    private val reportText: StringBuilder,
    private val hashInput: StringBuilder,
    private val reportExtra: StringBuilder
) {

    fun collect() {
        val pm = context.packageManager
        val packageName = context.packageName

        try {
            // If /proc/cpuinfo cannot be read, none of the four appends below happen, so every
            // buffer simply lacks the CPU part.
            val cpuRaw = File("/proc/cpuinfo").readText()
            val desc = CommonPropsCollector.describeCpu(cpuRaw)
            val obj = CommonPropsCollector(cpuRaw)
            builder.put("processorInfo", desc)
            reportText.append(desc)
            hashInput.append(desc)
            // reportExtra gets the parsed object built from the raw text, while the other outputs
            // get the shorter description.
            reportExtra.append(obj)
        } catch (e: Throwable) {
        }

        try {
            // The checks run from most to least capable and the first match wins. For example, a
            // device with distinct multitouch but not jazzhand stores the distinct feature name.
            // The stored value is a feature name string, not a number of touch points.
            val feature = when {
                pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_JAZZHAND) ->
                    PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_JAZZHAND
                pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT) ->
                    PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH_DISTINCT
                pm.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH) ->
                    PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH
                else ->
                    PackageManager.FEATURE_TOUCHSCREEN
            }
            builder.put("maxTouchPoints", feature)
            reportText.append(feature)
            hashInput.append(feature)
            reportExtra.append(feature)
        } catch (e: Throwable) {
        }

        try {
            // The system root partition's stats go three ways: payload to JSON, uniqueHashBase64
            // to reportText and hashBase64 to reportExtra. None of them reach hashInput.
            val stats = CommonPropsCollector.collectStorage(StatFs(Environment.getRootDirectory().absolutePath))
            builder.put("internalMemoryStat", stats.payload)
            reportText.append(stats.uniqueHashBase64)
            reportExtra.append(stats.hashBase64)
        } catch (e: Throwable) {
        }

        try {
            val extDir = context.getExternalFilesDir(null)
            // getExternalFilesDir returns null when shared storage is unavailable; in that case,
            // or when the directory is unreadable, the externalMemoryStat key is not written.
            if (extDir != null && extDir.canRead()) {
                val stats = CommonPropsCollector.collectStorage(StatFs(extDir.absolutePath))
                builder.put("externalMemoryStat", stats.payload)
                reportText.append(stats.uniqueHashBase64)
                reportExtra.append(stats.hashBase64)
            }
        } catch (e: Throwable) {
        }

        try {
            builder.put("packageName", packageName)
        } catch (e: Throwable) {
        }

        try {
            // versionName can be null, in which case the key is written as a JSON null.
            val versionName = @Suppress("DEPRECATION") pm.getPackageInfo(packageName, 0).versionName
            builder.put("appInfoVersion", versionName)
        } catch (e: Throwable) {
        }

        try {
            val idRaw = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            // Only the Base64 of the SHA-256 digest leaves this block. A null ID stores a JSON
            // null and appends the text "null" to reportExtra.
            val hashed = idRaw?.let {
                ProfilingUtils.toBase64(MessageDigest.getInstance("SHA-256").digest(it.toByteArray()))
            }
            builder.put("androidId", hashed)
            reportExtra.append(hashed)
        } catch (e: Throwable) {
        }

        try {
            val resolver = context.contentResolver
            // DeviceNameReader fills this holder. It stays null below API 25 or if the read
            // throws, and a null name is then written to JSON and appended as "null" to both
            // buffers.
            val deviceNameRef = Ref.ObjectRef<String?>()
            val readDeviceName = DeviceNameReader(deviceNameRef, resolver)
            // Only attempted on API 25 and later
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                try {
                    readDeviceName.invoke()
                } catch (e: Exception) {
                }
            }
            val deviceName = deviceNameRef.element
            builder.put("deviceName", deviceName)
            reportText.append(deviceName)
            reportExtra.append(deviceName)
        } catch (e: Throwable) {
        }

        try {
            val appInfo = pm.getApplicationInfo(packageName, 0)
            // targetSdkVersion is written before MinSdkLambda runs, so it survives a failure
            // there.
            builder.put("targetSdkVersion", appInfo.targetSdkVersion)
            val writeAppInfo = MinSdkLambda(builder, appInfo)
            try {
                writeAppInfo.invoke()
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
        }

        try {
            builder.put("timezoneId", TimeZone.getDefault().id)
        } catch (e: Throwable) {
        }

        try {
            builder.put("localizedTimezone", TimeZone.getDefault().getDisplayName(Locale.US))
        } catch (e: Throwable) {
        }

        try {
            builder.put("timezoneOffset", TimeZone.getDefault().getOffset(System.currentTimeMillis()))
        } catch (e: Throwable) {
        }

        try {
            builder.put("localeLanguage", Locale.getDefault().language)
        } catch (e: Throwable) {
        }

        try {
            builder.put("localeCountry", Locale.getDefault().country)
        } catch (e: Throwable) {
        }

        try {
            builder.put("isSafeMode", pm.isSafeMode)
        } catch (e: Throwable) {
        }

        try {
            // The ringtone URI at cursor position 0 can be null; its path is then written as a
            // JSON null.
            val ringtoneUri = RingtoneManager(context).getRingtoneUri(0)
            builder.put("ringtoneLocation", ringtoneUri?.path)
        } catch (e: Throwable) {
        }

        // CodecListWriter appends only to reportText; it writes nothing into the JSON builder.
        val appendReportText = CodecListWriter(reportText)
        try {
            appendReportText.invoke()
        } catch (e: Exception) {
        }

        try {
            builder.put("firstBootTimestamp", CommonPropsCollector.packageManager(pm))
        } catch (e: Throwable) {
        }

        try {
            val nowMs = System.currentTimeMillis()
            val sinceBoot = SystemClock.elapsedRealtime()
            val bootEpoch = nowMs - sinceBoot
            // Boot time rounded down to 10-second buckets
            val rounded = bootEpoch / 10000L * 10000L
            builder.put("lastBootTimestamp", bootEpoch)
            builder.put("bucketedLastBootTimestamp", rounded)
            builder.put("uptimeMillis", sinceBoot)
        } catch (e: Throwable) {
        }

        try {
            builder.put("kernelVersion", System.getProperty("os.version"))
        } catch (e: Throwable) {
        }

        try {
            // Unlike most keys here, these two are left out entirely rather than written as null
            // when a value is missing.
            val (webView, system) = CommonPropsCollector.userAgent(context)
            if (webView != null) builder.put("userAgentWebView", webView)
            if (system != null) builder.put("userAgentSystem", system)
        } catch (e: Throwable) {
        }
    }
}
