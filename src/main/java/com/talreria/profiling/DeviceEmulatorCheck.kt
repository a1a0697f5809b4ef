/*
 * Reports whether the device looks like an emulator by matching Build fields against known
 * emulator brand, model, manufacturer, hardware, product, board and bootloader strings; one match
 * is enough to return true.
 */
package com.talreria.profiling

import android.os.Build

internal object DeviceEmulatorCheck : () -> Boolean {
  override fun invoke(): Boolean {
    // && binds tighter than ||, so the first test needs both BRAND and DEVICE to start with
    // generic, while every other test works alone; exact and plain tests are case-sensitive, and
    // only ignoreCase ones match any case.
    return Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
      || Build.FINGERPRINT.startsWith("generic")
      || Build.FINGERPRINT.startsWith("unknown")
      || Build.MODEL.contains("google_sdk")
      || Build.MODEL.contains("droid4x", ignoreCase = true)
      || Build.MODEL.contains("Emulator")
      || Build.MODEL.contains("Android SDK built for x86")
      || Build.MANUFACTURER.contains("Genymotion")
      || Build.HARDWARE == "goldfish"
      || Build.HARDWARE.contains("ranchu")
      || Build.HARDWARE == "vbox86"
      || Build.PRODUCT == "sdk"
      || Build.PRODUCT == "google_sdk"
      || Build.PRODUCT == "sdk_x86"
      || Build.PRODUCT == "vbox86p"
      || Build.BOARD.contains("nox", ignoreCase = true)
      || Build.BOARD.contains("goldfish", ignoreCase = true)
      || Build.BOOTLOADER.contains("nox", ignoreCase = true)
      || Build.BOOTLOADER.contains("goldfish", ignoreCase = true)
      || Build.HARDWARE.contains("nox", ignoreCase = true)
      || Build.HARDWARE.contains("goldfish", ignoreCase = true)
      || Build.PRODUCT.contains("nox", ignoreCase = true)
      || Build.PRODUCT.contains("goldfish", ignoreCase = true)
  }
}
