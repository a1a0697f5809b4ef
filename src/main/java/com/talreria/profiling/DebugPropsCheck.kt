/*
 * Reports whether getprop output shows a debuggable or insecure build: a line naming ro.debuggable
 * with [1], or ro.secure with [0]. Null command output yields false.
 */
package com.talreria.profiling

class DebugPropsCheck(private val mountChecker: MountChecker) : () -> Boolean {

    override fun invoke(): Boolean {
        val debugProps = mapOf(
            "ro.debuggable" to "1",
            "ro.secure" to "0"
        )
        var hasDebugProps = false
        mountChecker.runCommand("getprop")?.let { props ->
            for (prop in props) {
                for (debugProp in debugProps.keys) {
                    // Substring match, so a line such as "[ro.debuggable]: [1]" sets the flag.
                    if (prop.contains(debugProp) && prop.contains("[${debugProps[debugProp]}]"))
                        hasDebugProps = true
                }
            }
        }
        return hasDebugProps
    }
}
