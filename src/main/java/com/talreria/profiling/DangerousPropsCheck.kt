/*
 * Wraps DebugPropsCheck over propsSource in checkAndLog under a fixed label and returns that
 * Boolean.
 */
package com.talreria.profiling

import kotlinx.coroutines.CoroutineScope

internal class DangerousPropsCheck(private val propsSource: ProfileSource) : suspend (CoroutineScope) -> Boolean {
  override suspend fun invoke(scope: CoroutineScope): Boolean {
    return checkAndLog("checkForDangerousProps", DebugPropsCheck(propsSource))
  }
}
