package com.talreria.profiling

/**
 * Thrown when sending the profiling payload times out.
 *
 * @param reason detail appended to the exception message
 */
class NetworkTimeoutException(reason: String, cause: Throwable?) :
    TalreriaException("Network timeout sending profiling payload: $reason.", cause)
