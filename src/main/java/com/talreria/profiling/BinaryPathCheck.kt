/*
 * Reports whether a file with the given name exists in any directory from the checker's path list
 * or from the PATH environment variable. PATH entries are split on colons and added only when not
 * already listed.
 */
package com.talreria.profiling

import java.io.File

class BinaryPathCheck(
    private val detector: MountChecker,
    private val fileName: String
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        val paths = ArrayList(detector.paths)
        val systemEnvPaths = System.getenv("PATH")
        if (!systemEnvPaths.isNullOrEmpty()) {
            systemEnvPaths.split(":".toRegex()).forEach { path ->
                val fullPath = path + (if (!path.endsWith("/")) "/" else "")
                if (!paths.contains(fullPath)) {
                    paths.add(fullPath)
                }
            }
        }
        var result = false
        paths.toArray().forEach { path ->
            val file = File(path as String, fileName)
            if (file.exists()) {
                result = true
            }
        }
        return result
    }
}
