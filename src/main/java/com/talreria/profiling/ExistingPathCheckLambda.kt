/*
 * Returns true if at least one given path exists; an empty array returns false.
 */
package com.talreria.profiling

import java.io.File

class ExistingPathCheckLambda(
    private val paths: Array<String>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return paths.any { path -> File(path).exists() }
    }
}
