package com.talreria.profiling

/**
 * True when `which su` finds an su binary.
 */
internal object SuExistsChecks : () -> Boolean {
    override fun invoke(): Boolean {
        val process = ProcessBuilder("which", "su").start()
        return try {
            process.inputStream.bufferedReader().readLine() != null
        } finally {
            process.destroy()
        }
    }
}
