/*
 * Validates a ProfilingConfig, then runs device profiling for one session and wraps the returned
 * String in a successful Result. Invalid settings throw ConfigException rather than giving a
 * failed Result, so callers must catch it.
 */
package com.talreria.profiling

import android.content.Context

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

internal class ProfileDeviceCoroutine(
  private val config: ProfilingConfig,
  private val profiling: TalreriaProfiling,
  private val context: Context,
  private val sessionId: UUID
) : suspend (CoroutineScope) -> Result<String> {
  override suspend fun invoke(scope: CoroutineScope): Result<String> {
    // isBlank is true for both empty and whitespace-only keys.
    if (config.apiKey.isBlank() or config.apiKey.isEmpty()) {
      throw ConfigException("apiKey required")
    }
    if (config.networkCallTimeoutMilliseconds <= 0) {
      throw ConfigException("networkCallTimeoutMilliseconds must be greater than 0")
    }
    // Zero is allowed here, unlike the timeout above.
    if (config.retryCount < 0) {
      throw ConfigException("retryCount must be 0 or greater")
    }
    if (config.retryIntervalMilliseconds < 0) {
      throw ConfigException("retryIntervalMilliseconds must be 0 or greater")
    }
    // The application context is passed, and the session UUID goes in its string form.
    return Result.success(
      profiling.profileDevice(
        context.applicationContext,
        config,
        sessionId.toString()
      )
    )
  }
}
