package com.talreria.profiling

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.Display
import java.security.MessageDigest
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/**
 * Builds one JSON object per display and two SHA-256 fingerprints from display traits gathered
 * along the way.
 */
internal class DisplayProfiler : SystemServiceProps() {
    override fun readServiceInfo(context: Context, service: Any) = readServiceInfo(context, service as DisplayManager)
    fun readServiceInfo(context: Context, service: DisplayManager): ProfilingResult {
        // Joins each display's per-display hash; this is hashed once more into
        // uniqueDisplayHashBase64.
        val uniqueDisplayBuilder = StringBuilder()
        // Joins each display's Base64 digest of deviceBytes; this is hashed once more into
        // uniqueDisplayIdsHashBase64.
        val uniqueDisplayIdHashesString = StringBuilder()
        val displays: Array<Display> = service.displays
        // Sorting fixes the display order, so neither fingerprint depends on the order the service
        // returns displays in.
        val sortedDisplays = displays.sortedWith(DisplayComparator())
        val topLevelArray = buildJsonArray {
            sortedDisplays.forEach { display ->
                val uniqueDisplayIdBuilder: StringBuilder = StringBuilder()
                // Receives the same values as uniqueDisplayIdBuilder, as raw UTF-8 bytes, for a
                // second, separate digest.
                var deviceBytes = ByteArray(0)
                val displayObject = buildJsonObject {
                    val displayObjectBuilder: JsonObjectBuilder = this
                    displayObjectBuilder.putJsonObject("defaultDisplayMetrics") block@{
                        val metrics: DisplayMetrics = DisplayMetrics()
                        display.getMetrics(metrics)
                        put("widthPixels", metrics.widthPixels)
                        put("heightPixels", metrics.heightPixels)
                        put("scaledDensity", metrics.scaledDensity)
                        put("density", metrics.density)
                        put("xdpi", metrics.xdpi)
                        put("ydpi", metrics.ydpi)
                        put("densityDpi", metrics.densityDpi)
                        return@block
                    }
                    // The order of appends is name, HDR types, physical width, height, refresh
                    // rate, then supported-mode refresh rates. Reordering changes both hashes.
                    val displayName: String = display.name
                    uniqueDisplayIdBuilder.append(displayName)
                    deviceBytes += displayName.encodeToByteArray()
                    displayObjectBuilder.put("name", displayName)
                    displayObjectBuilder.put("rotation", display.rotation)
                    // Each probe runs only at its minimum SDK. A throw inside it drops the field,
                    // but values already appended to the hash inputs stay.
                    HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        displayObjectBuilder.put("hdrSdrRatio", display.hdrSdrRatio)
                    }
                    HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.LOLLIPOP) {
                        displayObjectBuilder.put("state", display.state)
                    }
                    HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.O) {
                        displayObjectBuilder.putJsonObject("hdrCapabilities") block@{
                            val hdrCapabilities = display.hdrCapabilities
                            val supportedHdrTypes = buildJsonArray {
                                // HDR type ints are appended with no separator, so types 1 and 2
                                // give "12", the same as a single type 12.
                                hdrCapabilities.supportedHdrTypes.forEach { supportedHdrType ->
                                    add(supportedHdrType)
                                    uniqueDisplayIdBuilder.append(supportedHdrType)
                                    deviceBytes += supportedHdrType.toString().encodeToByteArray()
                                }
                            }
                            put("supportedHdrTypes", supportedHdrTypes)
                            put("maxAverageLuminance", hdrCapabilities.desiredMaxAverageLuminance)
                            put("maxLuminance", hdrCapabilities.desiredMaxLuminance)
                            put("minLuminance", hdrCapabilities.desiredMinLuminance)
                            return@block
                        }
                    }
                    HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.LOLLIPOP) {
                        displayObjectBuilder.putJsonObject("mode") block@{
                            val displayMode = display.mode
                            put("physicalHeight", displayMode.physicalHeight)
                            put("physicalWidth", displayMode.physicalWidth)
                            put("refreshRate", displayMode.refreshRate)
                            // For example, 1080x2400 at 60.0 Hz appends "1080", "2400", "60.0".
                            uniqueDisplayIdBuilder.append(displayMode.physicalWidth.toString())
                            deviceBytes += displayMode.physicalWidth.toString().encodeToByteArray()
                            uniqueDisplayIdBuilder.append(displayMode.physicalHeight.toString())
                            deviceBytes += displayMode.physicalHeight.toString().encodeToByteArray()
                            uniqueDisplayIdBuilder.append(displayMode.refreshRate.toString())
                            deviceBytes += displayMode.refreshRate.toString().encodeToByteArray()
                            return@block
                        }
                    }
                    HashUtils.runIfSdkAtLeast(Build.VERSION_CODES.S) {
                        (displayObjectBuilder.put("renderFrameRate", display.refreshRate))
                        // Supported-mode refresh rates feed both hashes but are never written to
                        // the JSON.
                        display.supportedModes.forEach {
                            uniqueDisplayIdBuilder.append(it.refreshRate.toString())
                            deviceBytes += it.refreshRate.toString().encodeToByteArray()
                        }
                    }
                }
                // An empty per-display builder makes hashBuilder return null, and appending null
                // adds the text "null".
                uniqueDisplayBuilder.append(HashUtils.hashBuilder(uniqueDisplayIdBuilder))
                // Always appended, even for empty deviceBytes, since a digest of zero bytes is
                // still 32 bytes.
                uniqueDisplayIdHashesString.append(
                    HashUtils.toBase64(MessageDigest.getInstance("SHA-256").digest(deviceBytes))
                )
                add(displayObject)
            }
        }
        // With no displays both builders stay empty, so both hashes are null.
        return ProfilingResult(
            topLevelArray,
            uniqueHashBase64 = (HashUtils.hashBuilder(uniqueDisplayBuilder)),
            hashBase64 = HashUtils.hashString(uniqueDisplayIdHashesString.toString())
        )
    }

    /**
     * Context key naming the display system service.
     */
    override fun serviceName(): String {
        return Context.DISPLAY_SERVICE
    }
}
