package com.talreria.profiling

import android.content.Context
import kotlinx.coroutines.coroutineScope

/**
 * Emulator detection: the markers stock emulators are known by, and the check that looks for them.
 */
class Constants {
    /** Packages that ship only with emulators. */
    val packages = listOf(
        "com.google.android.launcher.layouts.genymotion",
        "com.bluestacks",
        "com.bignox.app",
        "com.vphone.launcher",
        "com.microvirt.launcher",
        "com.mumu.launcher",
    )

    /** True when the build, telephony, file or package checks find an emulator. */
    suspend fun isEmulator(context: Context): Boolean = coroutineScope(SignalAggregateCheck(this, context))

    companion object {
        /** Line numbers of the stock emulator's phone, 15555215554 to 15555215584. */
        val phoneNumbers = (5554..5584 step 2).map { "1555521$it" }
        val deviceIds = listOf("000000000000000", "e21833235b6eef10", "012345678912345")
        val subscriberIds = listOf("310260000000000")
        /** Genymotion sockets. */
        val genymotionFiles = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")
        /** QEMU pipes. */
        val qemuFiles = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
        /** x86 emulator init files. */
        val x86Files = arrayOf(
            "ueventd.android_x86.rc", "x86.prop", "ueventd.ttVM_x86.rc", "init.ttVM_x86.rc",
            "fstab.ttVM_x86", "fstab.vbox86", "init.vbox86.rc", "ueventd.vbox86.rc",
        )
        /** Andy init files. */
        val andyFiles = arrayOf("fstab.andy", "ueventd.andy.rc")
        /** Nox init files. */
        val noxFiles = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
    }
}

/** The QEMU driver name looked for in /proc/tty/drivers and /proc/cpuinfo. */
internal val emulatorKeywords = listOf("goldfish")
