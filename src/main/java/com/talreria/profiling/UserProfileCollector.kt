/*
 * Builds a JSON report about device users and profiles from the UserManager system service.
 * serviceName tells the base class which service to fetch. readServiceInfo casts that service and
 * fills one JSON object through a series of probes, each given the manager and the builder. Probes
 * that need newer APIs run only on matching SDK levels, and keys appear in the order the probes
 * run.
 */
package com.talreria.profiling

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.UserManager
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal class UserProfileCollector : SystemServiceProps() {
    override fun serviceName(): String =
        Context.USER_SERVICE

    /**
     * The service must be a UserManager; any other object makes the cast throw before any probe
     * runs.
     */
    override fun readServiceInfo(context: Context, service: Any) = (service as UserManager).readServiceInfo(context)
    /**
     * MissingPermission lint is suppressed, and no permission check is made before the probes.
     */
    @SuppressLint("MissingPermission")
    fun UserManager.readServiceInfo(
        context: Context,
    ) = ProfilingResult(
        buildJsonObject {
            // runCatching keeps a failure here from stopping the later probes.
            runCatching { put("userCount", userCount) }
            // Each probe is optional; a failing one is skipped
            try {
                UserProfilesCollector(this@readServiceInfo, this).invoke()
            } catch (e: Exception) {
            }
            /**
             * Since API 35
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // Unlike the other probes, this one also receives the Context.
                try {
                    UserProfilesBuilder(
                        context,
                        this,
                        this@readServiceInfo,
                    ).invoke()
                } catch (e: Exception) {
                }
            }
            /**
             * Since API 34
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                try {
                    AdminUserFlagLambda(this@readServiceInfo, this).invoke()
                } catch (e: Exception) {
                }
            }
            /**
             * Since API 25
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                try {
                    DemoUserFlagLambda(this@readServiceInfo, this).invoke()
                } catch (e: Exception) {
                }
            }
            // This probe and the next run on every SDK level.
            try {
                SystemUserBlock(this@readServiceInfo, this).invoke()
            } catch (e: Exception) {
            }
            try {
                UserUnlockedBlock(this@readServiceInfo, this).invoke()
            } catch (e: Exception) {
            }
            /**
             * Since API 30
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    ManagedProfileReporter(this@readServiceInfo, this).invoke()
                } catch (e: Exception) {
                }
            }
            /**
             * Since API 33
             */
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    ProfileTypeReporter(this@readServiceInfo, this).invoke()
                } catch (e: Exception) {
                }
            }
        },
    )
}
