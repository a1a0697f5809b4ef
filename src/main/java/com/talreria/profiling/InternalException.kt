package com.talreria.profiling

/**
 * Indicates an internal error that left profiling incomplete or interrupted.
 *
 * @param reason detail appended to the exception message
 */
class InternalException(reason: String, cause: Throwable?) :
    TalreriaException("Internal Error, profiling incomplete or interrupted: $reason.", cause)
