@file:JvmName("SamsungPayViewModelKt")

package co.tallato.nycf.payment.samsung

import android.os.Build

/**
 * Check if the device is a Samsung device
 * @return Boolean
 */
fun isItASamsungDevice() = try {
    // Compared without case, so "Samsung" and "SAMSUNG" both match.
    Build.MANUFACTURER.equals("samsung", ignoreCase = true)
} catch (e: Exception) {
    // Any failure counts as a non-Samsung device.
    false
}
