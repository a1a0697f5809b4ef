/*
 * Combines emulator indicators with short-circuit or, so once one check returns true, the later
 * ones are never passed to checkAndLog.
 */
package com.talreria.profiling

import android.content.Context

class EmulatorCheckLambda(private val context: Context, private val detector: Constants) : () -> Boolean {
    override fun invoke(): Boolean {
        // Order matters: telephony first, x86 file paths last. Several checks share the label
        // checkFiles, so that label alone does not show which path list matched.
        return ProfilingUtils.checkAndLog("checkTelephony", TelephonyChecker(context))
                || ProfilingUtils.checkAndLog("checkFiles", ExistingPathCheckLambda(Constants.genymotionFiles))
                || ProfilingUtils.checkAndLog("checkFiles", ExistingPathCheckLambda(Constants.andyFiles))
                || ProfilingUtils.checkAndLog("checkFiles", ExistingPathCheckLambda(Constants.noxFiles))
                || ProfilingUtils.checkAndLog("checkQEmuDrivers", EmulatorDetector)
                || ProfilingUtils.checkAndLog("checkFiles", ExistingPathCheckLambda(Constants.qemuFiles))
                || ProfilingUtils.checkAndLog("checkIp", NetcfgVpnCheck)
                || ProfilingUtils.checkAndLog("checkFiles", ExistingPathCheckLambda(Constants.x86Files))
    }
}
