package com.talreria.profiling

import android.os.UserManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Adds isUserUnlocked from the UserManager to the caller's builder when invoked.
 */
internal class UserUnlockedBlock(private val manager: UserManager,
                        private val builder: JsonObjectBuilder): (() -> Unit) {
    override fun invoke() {
        builder.put("isUserUnlocked", manager.isUserUnlocked)
    }
}
