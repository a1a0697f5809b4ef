package com.talreria.profiling

/**
 * Holds the parts of one encrypted payload as raw bytes; no encoding is applied here.
 */
internal class EncryptedPayload(
    val publicEncryptionKey: ByteArray,
    val cipherText: ByteArray,
    val salt: ByteArray,
    val iv: ByteArray
)
