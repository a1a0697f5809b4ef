package com.talreria.profiling

internal class CheckMagiskCoroutine(private val owner: ProfileSource) : IProfileSourceCoroutine {
    override suspend fun check(): Boolean {
        // An exception in the Magisk check counts as false; only true is logged.
        return HashUtils.checkAndLog("checkForMagiskBinary", MagiskBinaryCheck(owner))
    }
}
