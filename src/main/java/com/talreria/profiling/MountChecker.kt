package com.talreria.profiling

/**
 * Root detection inputs: where su and busybox are looked for, the mount points that must stay
 * read-only, and the output of shell commands such as getprop and mount.
 */
class MountChecker {
    val paths = listOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
        "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
        "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/",
    )

    val writablePaths = listOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

    fun runCommand(command: String): List<String>? = readFileLines(command)

    companion object {
        /** The output lines of [command], or null when it cannot be run. */
        fun readFileLines(command: String): List<String>? = runCatching {
            ProcessBuilder(command).start().inputStream.bufferedReader().use { it.readLines() }
        }.getOrNull()
    }
}

typealias ProfileSource = MountChecker

typealias IntegrityCollector = MountChecker
