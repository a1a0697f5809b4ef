/*
 * Adds one JSON object per user profile the UserManager returns. Each object gives whether the
 * launcher reports the private-space user type, plus the profile's creation time and serial
 * number.
 */
package com.talreria.profiling

import android.content.pm.LauncherApps
import android.os.UserManager
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.put

class PrivateProfilesLambda(val userManager: UserManager, val launcherApps: LauncherApps) : (JsonArrayBuilder) -> Unit {
    override fun invoke(arr: JsonArrayBuilder) {
        val userProfiles = userManager.getUserProfiles()

        for (user in userProfiles) {
            // A null LauncherUserInfo makes this false and the serial number a JSON null.
            val isPrivateSpaceUser =
                launcherApps.getLauncherUserInfo(user)?.userType == "android.os.usertype.profile.PRIVATE"
            val profileId = launcherApps.getLauncherUserInfo(user)?.userSerialNumber

            arr.addJsonObject {
                put("isPrivateSpaceUser", isPrivateSpaceUser)
                // Creation time comes from UserManager rather than the launcher info.
                put("userCreationTime", userManager.getUserCreationTime(user))
                put("userSerialNumber", profileId)
            }
        }
    }
}
