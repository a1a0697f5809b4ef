package com.talreria.profiling

import android.location.Location

/**
 * A [ProfilingConfig] may contain overrides to the profiling defaults, modifiable via a [Builder].
 *
 * @property apiKey
 * @property timeoutMilliseconds the timeout to collect a profile
 * @property networkCallTimeoutMilliseconds the timeout at the HTTP layer
 * @property location the [Location]
 * @property shouldCheckRoot whether root checks are performed
 * @property shouldCheckEmulators whether emulator checks are performed
 * @property shouldCheckDebuggable whether debuggable checks are performed
 * @property customParameters custom string parameters for the profile
 * @property retryCount the number of retries before a failure
 * @property retryIntervalMilliseconds the wait before a new attempt is made
 * @property certificateHashesToPinSha256 the collection of SHA-256 certificate hashes to pin against
 */
data class ProfilingConfig @JvmOverloads constructor(
    val apiKey: String,
    val timeoutMilliseconds: Long = 10000L,
    val networkCallTimeoutMilliseconds: Long = 10000L,
    val location: Location? = null,
    val shouldCheckRoot: Boolean = true,
    val shouldCheckEmulators: Boolean = true,
    val shouldCheckDebuggable: Boolean = true,
    val customParameters: HashMap<String, String> = hashMapOf(),
    val retryCount: Long = 2L,
    val retryIntervalMilliseconds: Long = 150,
    val certificateHashesToPinSha256: List<String> = listOf()
) {
    /**
     * Defaults match the ProfilingConfig constructor defaults, so a Builder with no setters builds
     * the same config as the constructor with only apiKey.
     */
    class Builder(internal val apiKey: String) {
        internal var location: Location? = null
            private set
        internal var timeoutMilliseconds: Long = 10000L
            private set
        internal var networkCallTimeoutMilliseconds: Long = 10000L
            private set
        /**
         * The map passed to setCustomParameters is stored as is, so later changes made by the
         * caller show up in the built config.
         */
        internal var customParameters : HashMap<String, String> = hashMapOf()
            private set
        internal var shouldCheckRoot: Boolean = true
            private set
        internal var shouldCheckEmulators: Boolean = true
            private set
        internal var shouldCheckDebuggable: Boolean = true
            private set
        internal var retryCount: Long = 2L
            private set
        internal var retryIntervalMilliseconds: Long = 150L
            private set
        internal var certificateHashesToPinSha256: List<String> = listOf()
            private set

        fun setLocation(location: Location) = apply { this.location = location }
        /**
         * No range checks are made. The profiling timeout feeds withTimeout, so zero or a negative
         * value times out at once.
         */
        fun setProfilingTimeout(timeoutMilliseconds : Long) = apply { this.timeoutMilliseconds = timeoutMilliseconds  }
        fun setProfilingNetworkCallTimeout(networkCallTimeoutMilliseconds : Long) = apply { this.networkCallTimeoutMilliseconds = networkCallTimeoutMilliseconds  }
        fun setCustomParameters(parameters : HashMap<String, String>) = apply { this.customParameters = parameters }
        fun setShouldCheckRoot(shouldCheckRoot: Boolean) = apply { this.shouldCheckRoot = shouldCheckRoot }
        fun setShouldCheckEmulators(shouldCheckEmulators: Boolean) = apply { this.shouldCheckEmulators = shouldCheckEmulators }
        fun setShouldCheckDebuggable(shouldCheckDebuggable: Boolean) = apply { this.shouldCheckDebuggable = shouldCheckDebuggable }
        /**
         * Retry values are stored unchecked; nothing here rejects negative counts or intervals.
         */
        fun setRetryCount(retryCount: Long) = apply { this.retryCount = retryCount }
        fun setRetryIntervalMilliseconds(retryIntervalMilliseconds: Long) = apply { this.retryIntervalMilliseconds = retryIntervalMilliseconds }
        /**
         * Each call replaces the whole list rather than appending. Calling with no arguments
         * leaves the list empty.
         */
        fun setCertificateHashesToPinSha256(vararg certificateHashesToPinSha256: String) = apply { this.certificateHashesToPinSha256 = certificateHashesToPinSha256.toList() }

        /**
         * Arguments are positional, so their order must follow the constructor parameter order
         * exactly.
         */
        fun build() = ProfilingConfig(
            apiKey,
            timeoutMilliseconds,
            networkCallTimeoutMilliseconds,
            location,
            shouldCheckRoot,
            shouldCheckEmulators,
            shouldCheckDebuggable,
            customParameters,
            retryCount,
            retryIntervalMilliseconds,
            certificateHashesToPinSha256)
    }
}
