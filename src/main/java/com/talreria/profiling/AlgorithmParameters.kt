/*
 * Pairs a JCA algorithm name with the parameter spec used to initialize key-pair generation.
 */
package com.talreria.profiling

import java.security.spec.AlgorithmParameterSpec

internal data class AlgorithmParameters(
    val algorithm: String,
    val algorithmParameterSpec: AlgorithmParameterSpec,
)
