package com.talreria.profiling

internal class CheckSuExistsCoroutine(private val owner: ProfileSource) : IProfileSourceCoroutine {
    override suspend fun check(): Boolean {
        // An exception in the check counts as false; only a true result is logged.
        return HashUtils.checkAndLog("checkSuExists", SuExistsChecks)
    }
}
