package com.talreria.profiling

class DetectTestKeysLambda(private val target: IntegrityCollector) {
    /**
     * The result comes from checkAndLog, using the "detectTestKeys" label and
     * TestKeysCheck.
     */
    suspend operator fun invoke(): Boolean = checkAndLog("detectTestKeys", TestKeysCheck)
}
