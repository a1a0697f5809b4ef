package com.talreria.profiling

class MagiskBinaryCheck(runner: MountChecker) : () -> Boolean? {

    private val runner = runner

    override fun invoke(): Boolean? {
        // The lookup result passes through checkAndLog under the label "checkForBinary".
        return ProfilingUtils.checkAndLog("checkForBinary", BinaryPathCheck(runner, "magisk"))
    }
}
