package com.talreria.profiling

import android.os.UserManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

/**
 * Writes the UserManager's isSystemUser flag into the caller's builder when invoked.
 */
internal class SystemUserBlock(private val manager: UserManager,
                      private val builder: JsonObjectBuilder): (() -> Unit) {
    override fun invoke() {
        builder.put("isSystemUser", manager.isSystemUser)
    }
}
