/*
 * Checks each of two proc files only if it exists and is readable, reads at most its first 1024
 * bytes, and returns true as soon as one contains the keyword.
 */
package com.talreria.profiling

import java.io.File
import java.io.FileInputStream

// Looks for the first emulator keyword in the tty drivers and cpu info files
object EmulatorDetector : () -> Boolean {
    override fun invoke(): Boolean {
        val files = arrayOf(File("/proc/tty/drivers"), File("/proc/cpuinfo"))
        for (file in files) {
            if (file.exists() && file.canRead()) {
                        // One read fills at most 1024 bytes and may return fewer, so text past
                        // that point is never searched.
                        val buffer = ByteArray(1024)
                                try {
                                    val inputStream = FileInputStream(file)
                                    // If opening or reading fails, the trace is printed and the
                                    // buffer, still partly or wholly zeroed, is searched anyway.
                                    inputStream.read(buffer)
                                    inputStream.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                // Only the first entry of emulatorKeywords is compared.
                if (String(buffer).contains(emulatorKeywords[0])) {
                    return true
                }
            }
        }
        return false
    }
}
