package com.talreria.profiling

/**
 * Thrown when certificate verification against the pinned certificate hashes fails.
 *
 * @param reason detail appended to the exception message
 */
class CertificateMismatchException(reason: String, cause: Throwable? = null) :
    TalreriaException("Certificate mismatch error: $reason.", cause)
