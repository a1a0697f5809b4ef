/*
 * Writes UserManager.isProfile under isProfile into the JSON object builder captured at
 * construction. It must therefore be invoked while that builder is still open.
 */
package com.talreria.profiling

import android.os.UserManager
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

internal class ProfileTypeReporter(
    private val userManager: UserManager,
    private val builder: JsonObjectBuilder,
) : () -> Unit {

    override fun invoke() {
        builder.put(
            "isProfile",
            userManager.isProfile,
        )
    }
}
