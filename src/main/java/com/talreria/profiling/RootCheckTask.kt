/*
 * Runs the writable-mount check through ProfilingUtils.checkAndLog under the label
 * checkForRWPaths.
 */
package com.talreria.profiling

class RootCheckTask(private val checker: MountChecker) {
    fun check(): Boolean {
        return ProfilingUtils.checkAndLog("checkForRWPaths", MountWritableLambda(checker))
    }
}
