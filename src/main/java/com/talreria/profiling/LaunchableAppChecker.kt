/*
 * Reports whether any package in the filter has a launch intent that resolves to at least one
 * activity under default-only matching.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.PackageManager

class LaunchableAppChecker(private val context: Context, private val appFilter: Constants): () -> Boolean {
    override fun invoke(): Boolean {
        return try {
            // An empty package list is treated as no launchable app.
            if (appFilter.packages.isEmpty()) return false
            val pm = context.packageManager

            // The loop stops at the first package that resolves.
            for (pkg in appFilter.packages) {
                val launchIntent = pm.getLaunchIntentForPackage(pkg)
                if (launchIntent != null) {
                    val resolveList = pm.queryIntentActivities(launchIntent, PackageManager.MATCH_DEFAULT_ONLY)
                    if (resolveList.isNotEmpty()) {
                        return true
                    }
                }
            }

            false
        } catch (e: Exception) {
            false
        }
    }
}
