package com.talreria.profiling

/**
 * Indicates a connection issue that interrupted profiling.
 *
 * @param reason detail appended to the exception message
 */
class ConnectionException(reason: String, cause: Throwable?) :
    TalreriaException("Connection issue, profiling interrupted: $reason.", cause)
