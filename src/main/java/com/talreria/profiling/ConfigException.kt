package com.talreria.profiling

/**
 * Thrown when the provided profiling configuration is incorrect.
 *
 * @param reason detail appended to the exception message
 */
class ConfigException(reason: String) : TalreriaException("Incorrect profiling configuration: $reason.", null)
