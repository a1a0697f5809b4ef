/*
 * Looks for a binary named magisk through BinaryPathCheck with the given runner, and reports the
 * result via checkAndLog under "checkForBinary".
 */
package com.talreria.profiling

class MagiskBinaryCheck(private val runner: MountChecker) : () -> Boolean? {

    override fun invoke(): Boolean? {
        return ProfilingUtils.checkAndLog("checkForBinary", BinaryPathCheck(runner, "magisk"))
    }
}
