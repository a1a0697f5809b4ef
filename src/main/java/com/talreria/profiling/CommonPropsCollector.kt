/*
 * Collects the default WebView user agent, the http.agent system property and the system package's
 * first install time into a JSON object. It also fills three string builders that are turned into
 * the hash fields of a ProfilingResult. The companion holds static helpers: two parsers for
 * colon-separated, blank-line-delimited CPU text (one producing JSON, one a one-line description),
 * a storage snapshot built from StatFs, and the install-time and user-agent lookups that collect
 * uses. The helpers share no state.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.PackageManager
import android.os.StatFs
import android.webkit.WebSettings
import java.security.NoSuchAlgorithmException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class CommonPropsCollector : Collector {
    override val name: String
        get() = "common_props"

    @Throws(NoSuchAlgorithmException::class)
    override suspend fun collect(context: Context): ProfilingResult {
        // These builders are filled inside the withContext block and read only after
        // buildJsonObject returns, so every hash input is complete before it is hashed.
        val hashBase64Builder = StringBuilder()
        val uniqueHashBase64Builder = StringBuilder()
        val optionalHashBase64Builder = StringBuilder()
        val props =
            buildJsonObject {
                withContext(Dispatchers.Default) {
                    val (defaultUserAgent, httpAgent) = userAgent(context)
                    put("defaultUserAgent", defaultUserAgent)
                    put("httpAgent", httpAgent)
                    // A missing http.agent property is appended as the text "null".
                    hashBase64Builder.append(httpAgent)
                    // A failed lookup, such as NameNotFoundException, yields null. That null is
                    // stored as JSON null and appended as "null", so the unique hash input is
                    // never empty.
                    val systemInstallTime = runCatching { packageManager(context.packageManager) }.getOrNull()
                    put("systemInstallTime", systemInstallTime)
                    uniqueHashBase64Builder.append(systemInstallTime)
                    // orEmpty keeps a missing default user agent out of the optional input, so
                    // optionalHashBase64 becomes null instead of a hash of "null".
                    optionalHashBase64Builder.append(defaultUserAgent.orEmpty())
                }
            }

        val uniqueHashBase64 = uniqueHashBase64Builder.hashBuilder()
        val hashBase64 = hashBase64Builder.hashBuilder()
        val optionalHashBase64 =
            optionalHashBase64Builder.toString().takeIf { it.isNotEmpty() }?.let { hashString(it) }

        return ProfilingResult(
            props,
            uniqueHashBase64,
            hashBase64,
            optionalHashBase64,
        )
    }

    internal companion object {
        /**
         * Parses key: value lines into one JSON object. Blocks are separated by blank lines, and
         * keys keep their case.
         */
        @JvmStatic
        operator fun invoke(cpuInfoContents: String): JsonObject {
            // Sentinel blank lines at both ends make sure that the first and last blocks are
            // enclosed by blanks, which the pairing of blank indices below needs.
            val lines = listOf("") + cpuInfoContents.lines() + listOf("")
            // Collapses runs of blank lines so that each block is delimited by a single blank line
            val droppedIndices =
                lines
                    .mapIndexed { index, line -> line to index }
                    .windowed(2, 1, partialWindows = false) { (first, second) ->
                        if (first.first.isBlank() && second.first.isBlank()) first.second else null
                    }.filterNotNull()
            // Of each adjacent blank pair the first index is dropped, so a run of blanks at 3, 4
            // and 5 keeps only 5.
            val cleaned = lines.filterIndexed { index, _ -> index !in droppedIndices }

            // Each pair of consecutive blank indices yields the lines strictly between them. Lines
            // are split at the first colon into trimmed pairs. Lines without a colon are skipped,
            // and blocks with no pairs are discarded.
            val blocks =
                cleaned
                    .mapIndexed { index, line -> if (line.isBlank()) index else null }
                    .filterNotNull()
                    .windowed(2, 1, partialWindows = false) { (start, end) ->
                        cleaned.subList(start + 1, end)
                    }.map { block ->
                        block.mapNotNull { line ->
                            line.split(":", limit = 2).takeIf { it.size == 2 }?.map { it.trim() }?.let { it[0] to it[1] }
                        }
                    }.filterNot { it.isEmpty() }

            // Entries from the first processor entry onwards, without the processor entries themselves
            val processorEntries =
                blocks
                    .map { pairs ->
                        pairs.dropWhile { !it.isProcessorEntry }
                    }.filterNot { it.isEmpty() }
                    .map { pairs ->
                        pairs.filterNot { it.isProcessorEntry }
                    }

            // Entries before the first processor entry of each block
            val commonEntries =
                blocks
                    .map { pairs ->
                        pairs.takeWhile { !it.isProcessorEntry }
                    }.filterNot { it.isEmpty() }
                    .flatten()

            // Common entries are put first, then processor entries, and a later put of the same
            // key replaces the earlier one. For blocks "Hardware: X", "processor: 0 / BogoMIPS:
            // 38" and "processor: 1 / BogoMIPS: 40", the result is {Hardware: X, BogoMIPS: 40}.
            // The processor numbers themselves are never stored.
            return buildJsonObject {
                commonEntries.forEach { (key, value) ->
                    put(key, value)
                }
                processorEntries.forEach { pairs ->
                    pairs.forEach { (key, value) ->
                        put(key, value)
                    }
                }
            }
        }

        @JvmStatic
        fun describeCpu(cpuInfoContents: String): String {
            val lines = cpuInfoContents.lines()
            val common = LinkedHashMap<String, String>()
            val processors = ArrayList<Map<String, String>>()
            var current = LinkedHashMap<String, String>()
            var cores = 0
            for (line in lines) {
                if (line.isBlank()) {
                    if (current.isNotEmpty()) {
                        // Any block with a processor key, whatever its value, is kept as a
                        // processor and adds one to cores. Other blocks merge into common, where
                        // later keys overwrite earlier ones.
                        if (current.containsKey("processor")) {
                            processors.add(current)
                            cores++
                        } else {
                            common.putAll(current)
                        }
                        current = LinkedHashMap()
                    }
                    continue
                }
                val parts = line.split(":", limit = 2)
                if (parts.size == 2) {
                    current[parts[0].trim().lowercase()] = parts[1].trim()
                }
            }
            // The last block is flushed here because the input need not end with a blank line.
            if (current.isNotEmpty()) {
                if (current.containsKey("processor")) {
                    processors.add(current)
                    cores++
                } else {
                    common.putAll(current)
                }
            }

            // Prefers the block whose processor is "0", then the first processor block, then
            // nothing. Its keys override common ones at the next step.
            val processor =
                processors.firstOrNull { it["processor"] == "0" }
                    ?: processors.firstOrNull()
                    ?: emptyMap()
            val props = common + processor

            val description = StringBuilder()
            val processorName = props["processor"]
            // A name with any non-digit, such as "AArch64 Processor rev 4", is returned alone. A
            // digits-only name such as "0" falls through.
            if (!processorName.isNullOrEmpty() && processorName.any { !Character.isDigit(it) }) {
                description.append(processorName)
                return description.toString()
            }

            val architecture = props["cpu architecture"]
            val implementer = props["cpu implementer"]
            val part = props["cpu part"]
            val revision = props["cpu revision"]
            val variant = props["cpu variant"]
            val hardware = props["hardware"]
            val features = props["features"]

            // For example, architecture 8, implementer 0x41, part 0xd03, variant 0x0, revision 4
            // and four processor blocks give "ARMv8 implementer 0x41 part 0xd03 rev 4 cores(4)".
            if (architecture != null && Regex("\\d+").matches(architecture)) {
                description.append("ARMv").append(architecture)
            } else if (!architecture.isNullOrEmpty()) {
                description.append(architecture)
            } else {
                description.append("Unknown")
            }
            if (!implementer.isNullOrEmpty()) {
                description.append(" implementer ").append(implementer)
            }
            if (!part.isNullOrEmpty() && part != "0x000") {
                description.append(" part ").append(part)
                if (!variant.isNullOrEmpty() && variant != "0x0") {
                    description.append(".").append(variant)
                }
                if (!revision.isNullOrEmpty() && revision != "0") {
                    description.append(" rev ").append(revision)
                }
            }
            if (!hardware.isNullOrEmpty()) {
                description.append(" [").append(hardware).append("]")
            }
            // Features are counted only when part is missing or 0x000, so "fp asimd evtstrm" adds
            // "features(3)". Empty input yields just "Unknown".
            if (!features.isNullOrEmpty() && (part == "0x000" || part.isNullOrEmpty())) {
                val featureCount = features.split(" ").filterNot { it.isBlank() }.size
                description.append(" features(").append(featureCount).append(")")
            }
            if (cores > 0) {
                description.append(" cores(").append(cores).append(")")
            }
            return description.toString()
        }

        @JvmStatic
        val Pair<String, String>.isProcessorEntry: Boolean get() = first == "processor" && second.all { Character.isDigit(it) }

        @JvmStatic
        fun collectStorage(stat: StatFs): ProfilingResult {
            val blockSizeLong = stat.blockSizeLong
            val totalBytes = stat.totalBytes
            val payload =
                buildJsonObject {
                    put("blockSizeLong", blockSizeLong)
                    put("totalBytes", totalBytes)
                    put("availableBytes", stat.availableBytes)
                    put("freeBytes", stat.freeBytes)
                }
            // The two numbers are concatenated as text, so 4096 and 1000 give "40961000". This
            // string is passed raw as hashBase64 and through hashString as uniqueHashBase64.
            val hashInput = blockSizeLong.toString() + totalBytes
            return ProfilingResult(
                payload = payload,
                hashBase64 = hashInput,
                uniqueHashBase64 = hashString(hashInput),
            )
        }

        /**
         * Returns the first install time of the package named "android". NameNotFoundException
         * propagates to the caller, which collect catches.
         */
        @JvmStatic
        @Throws(PackageManager.NameNotFoundException::class)
        fun packageManager(packageManager: PackageManager) =
            packageManager.getPackageInfo("android", 0).firstInstallTime

        /**
         * The pair is ordered (default user agent, http.agent). Only a failure in WebSettings is
         * turned into null.
         */
        @JvmStatic
        fun userAgent(context: Context): Pair<String?, String?> =
            runCatching {
                WebSettings.getDefaultUserAgent(context)
            }.getOrNull() to
                System.getProperty("http.agent")
    }
}
