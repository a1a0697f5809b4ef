/*
 * Records under "userProfilesSize" how many profiles the user manager lists for the current user;
 * a null list yields a JSON null.
 */
package com.talreria.profiling

import android.os.UserManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class UserProfilesCollector(private val userManager: UserManager, private val jsonBuilder: JsonObjectBuilder) : () -> Unit {

    override fun invoke() {
        val userProfiles = userManager.userProfiles
        jsonBuilder.put(
            "userProfilesSize",
            userProfiles?.size
        )
    }
}
