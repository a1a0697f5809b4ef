/*
 * Passes the DeviceEmulatorCheck object to HashUtils.checkAndLog under the checkBasic tag and
 * returns its Boolean.
 */
package com.talreria.profiling

internal class BasicCheckCoroutine(
    private val state: Constants,
) {

    fun check(): Boolean =
        HashUtils.checkAndLog(
            tag = "checkBasic",
            fn = DeviceEmulatorCheck,
        )
}
