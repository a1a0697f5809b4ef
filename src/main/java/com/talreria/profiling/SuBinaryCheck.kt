/*
 * Reports whether an su or busybox file sits in any known or PATH directory, running both searches
 * through checkAndLog under one label. Both searches always run before the results are ORed.
 */
package com.talreria.profiling

class SuBinaryCheck(private val detector: MountChecker):
    Function0<Boolean> {
    override fun invoke(): Boolean {
        val sucheckResult = checkAndLog(
            "checkForBinary",
            BinaryPathCheck(detector, "su"),
        )
        val busyBoxCheckresult = checkAndLog(
            "checkForBinary",
            BinaryPathCheck(detector, "busybox"),
        )
        return  sucheckResult || busyBoxCheckresult
    }
}
