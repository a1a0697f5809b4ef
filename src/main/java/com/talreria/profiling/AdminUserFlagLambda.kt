/*
 * Writes whether the current user is an admin user, as read from UserManager, into the shared JSON
 * builder when invoked.
 */
package com.talreria.profiling

import android.os.UserManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

class AdminUserFlagLambda(
    private val userManager: UserManager,
    private val jsonBuilder: JsonObjectBuilder,
) : () -> Unit {
    override fun invoke() {
        jsonBuilder.put("isAdminUser", userManager.isAdminUser)
    }
}
