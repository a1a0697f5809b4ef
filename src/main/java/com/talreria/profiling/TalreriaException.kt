package com.talreria.profiling

/**
 * Base of every error a profiling run can end with.
 */
open class TalreriaException(message: String?, cause: Throwable?) : Exception(message, cause)
