package com.talreria.profiling

/**
 * The profiling run did not complete within the configured timeout.
 */
class ProfilingTimeoutException : TalreriaException("Profiling timed out.", null)
