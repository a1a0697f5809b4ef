/*
 * Adds a userProfiles JSON array to a shared builder, filled by PrivateProfilesLambda from the
 * user manager and the launcher-apps service.
 */
package com.talreria.profiling

import android.content.Context
import android.content.pm.LauncherApps
import android.os.UserManager

import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.putJsonArray

/**
 * [invoke] populates a JsonObject with device user profiles.
 */
internal class UserProfilesBuilder(
  private val context: Context,
  private val builder: JsonObjectBuilder,
  private val userManager: UserManager
) : () -> Unit {
  override fun invoke() {
    // The cast throws if the lookup returns null or another type.
    val launcherApps =
      context.getSystemService(Context.LAUNCHER_APPS_SERVICE) as LauncherApps
    builder.putJsonArray("userProfiles",
      PrivateProfilesLambda(userManager, launcherApps))
  }
}
