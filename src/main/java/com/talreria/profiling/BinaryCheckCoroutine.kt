/*
 * Runs an SuBinaryCheck built from the checker through ProfilingUtils.checkAndLog under the label
 * checkBinaries.
 */
package com.talreria.profiling

class BinaryCheckCoroutine(private val checker: MountChecker) {
    suspend fun run(): Boolean {
        return ProfilingUtils.checkAndLog("checkBinaries", SuBinaryCheck(checker))
    }
}
