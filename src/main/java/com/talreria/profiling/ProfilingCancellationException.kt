package com.talreria.profiling

/**
 * The profiling run was cancelled before it completed.
 */
class ProfilingCancellationException : TalreriaException("Profiling cancelled.", null)
