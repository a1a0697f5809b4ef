/*
 * Splits each line from MountChecker.readFileLines("mount") on single spaces and compares field 2
 * against checker.writablePaths, ignoring case.
 */
package com.talreria.profiling

// Reports whether any of the checker's paths is mounted read-write.
class MountWritableLambda(private val checker: MountChecker) : () -> Boolean {

    override fun invoke(): Boolean {
        var isWritable = false
        // A null read returns false at once.
        val lines = MountChecker.readFileLines("mount") ?: return isWritable

        for (line in lines) {
            val parts = line.split(" ")
            // Shorter lines are skipped. In "/dev/block/dm-0 on /system type ext4 (ro,seclabel)",
            // field 2 is /system and field 5 holds the options.
            if (parts.size >= 6) {
                val mountPoint = parts[2]
                var mountOptions = parts[5]

                for (writablePath in checker.writablePaths) {
                    if (mountPoint.equals(writablePath, ignoreCase = true)) {
                        // Parentheses are stripped, so (rw,seclabel) splits into rw and seclabel.
                        mountOptions = mountOptions.replace("(", "").replace(")", "")
                        val options = mountOptions.split(",")

                        for (option in options) {
                            if (option.equals("rw", ignoreCase = true)) {
                                isWritable = true
                                // break exits only the options loop; scanning goes on, but
                                // isWritable is never reset to false.
                                break
                            }
                        }
                    }
                }
            }
        }

        return isWritable
    }
}
