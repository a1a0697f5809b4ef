/*
 * Provides two separate operations: encrypting a string for a peer's EC public key, and signing
 * bytes with a device-bound EC key kept in AndroidKeyStore. Encryption runs ECDH with a fresh
 * P-256 key pair, derives a 32-byte AES key through HKDF-SHA256, and seals the data with AES-GCM.
 * Signing finds the key under one fixed alias, creating it first if it is absent.
 */
package com.talreria.profiling

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties.DIGEST_SHA256
import android.security.keystore.KeyProperties.PURPOSE_SIGN
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Signature
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

internal object AssociationCrypto {
    /**
     * Both key methods use this alias, so changing it leaves any key already stored under the old
     * alias unused.
     */
    private const val ASSOCIATION_KEY_SIGNING_KEYPAIR = "ASSOCIATION_KEY_SIGNING_KEYPAIR"

    fun encryptForAssociation(
        publicBytes: ByteArray,
        data: String,
    ): EncryptedPayload {
        // publicBytes must be an X.509 SubjectPublicKeyInfo encoding of an EC key; anything else
        // makes KeyFactory throw or the cast fail.
        val serverPublicKey =
            KeyFactory
                .getInstance("EC")
                .generatePublic(X509EncodedKeySpec(publicBytes)) as ECPublicKey
        // A new ephemeral key pair is made for each call, so each payload carries its own public
        // key for the receiver's side of ECDH.
        val keyPair =
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("prime256v1")) }.generateKeyPair()
        val agreement =
            KeyAgreement
                .getInstance("ECDH")
                .apply {
                    init(keyPair.private)
                    doPhase(serverPublicKey, true)
                }
        val clientPublicKeyBytes = keyPair.public.encoded
        val sharedSecret = agreement.generateSecret()
        // The salt is 16 random bytes; API 26 and up use the platform's strong SecureRandom
        // instance.
        val salt = ByteArray(16).also { (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) SecureRandom.getInstanceStrong() else SecureRandom()).nextBytes(it) }
        // HKDF-SHA256 over the shared secret with the random salt and empty info
        val mac =
            Mac.getInstance("HMACSHA256").apply {
                init(SecretKeySpec(salt, "HMACSHA256"))
            }
        // HKDF extract step: the PRK is an HMAC keyed by the salt over the shared secret, and the
        // MAC is then rekeyed with the PRK for expansion.
        val prk = mac.doFinal(sharedSecret)
        val derivedKey = ByteArray(32)
        mac.init(SecretKeySpec(prk, "HMACSHA256"))
        var t = ByteArray(0)
        var offset = 0
        var i = 1
        // Expand step: each round computes HMAC(prk, previous block || info || counter). With
        // 32-byte SHA-256 blocks, one round fills the key: 0 + 0 < 32 enters the loop, T(1) is
        // copied to bytes 0..31, offset becomes 32, and 32 + 32 < 32 ends the loop.
        while (offset + t.size < 32) {
            mac.update(t)
            // The info field is empty, so the receiver must also derive with empty info.
            mac.update(ByteArray(0))
            mac.update(i.toByte())
            t = mac.doFinal()
            System.arraycopy(t, 0, derivedKey, offset, t.size)
            offset += t.size
            i++
        }
        // Copies the rest of the last block; in the single-round case above, this copies zero
        // bytes.
        System.arraycopy(t, 0, derivedKey, offset, 32 - offset)
        val aesKey = SecretKeySpec(derivedKey, "AES")
        val plaintextBytes = data.encodeToByteArray()
        val cipher =
            Cipher.getInstance("AES/GCM/NoPadding").apply {
                // No IV is given, so the provider generates a random one, which is read back below
                // and returned with the ciphertext.
                init(Cipher.ENCRYPT_MODE, aesKey)
            }
        val iv = cipher.iv.copyOf()
        val ciphertextBytes = cipher.doFinal(plaintextBytes)
        return EncryptedPayload(
            cipherText = ciphertextBytes,
            salt = salt,
            publicEncryptionKey = clientPublicKeyBytes,
            iv = iv,
        )
    }

    /**
     * Ensures the signing key exists in AndroidKeyStore.
     * If it does not exist, generates it.
     * This call is safe to invoke multiple times and does not throw if the key already exists.
     */
    fun ensureSigningKey(context: Context) {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        // Returns early when the alias exists, so an existing key is never replaced.
        if (keyStore.containsAlias(ASSOCIATION_KEY_SIGNING_KEYPAIR)) return
        // The key is limited to signing with SHA-256 on P-256, so it cannot serve other purposes
        // or digests.
        val algorithmParameterSpec =
            ECGenParameterSpec("prime256v1").let { parameterSpec ->
                KeyGenParameterSpec
                    .Builder(
                        ASSOCIATION_KEY_SIGNING_KEYPAIR,
                        PURPOSE_SIGN,
                    ).setAlgorithmParameterSpec(parameterSpec)
                    .setDigests(DIGEST_SHA256)
                    .build()
            }
        val keyGenParameters = AlgorithmParameters("EC", algorithmParameterSpec)
        // Generating through the AndroidKeyStore provider stores the pair under the alias; the
        // returned pair itself is discarded.
        KeyPairGenerator
            .getInstance(keyGenParameters.algorithm, "AndroidKeyStore")
            .apply { initialize(keyGenParameters.algorithmParameterSpec) }
            .generateKeyPair()
    }

    /**
     * Sign [message] using the secure device-bound signing key stored in AndroidKeyStore.
     * The signing key is generated first if it does not exist yet.
     * The algorithm is selected based on the key type:
     *  - EC keys: SHA256withECDSA
     *  - RSA keys: SHA256withRSA
     */
    fun signWithAssociationKey(
        context: Context,
        message: ByteArray,
    ): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        if (keyStore.containsAlias(ASSOCIATION_KEY_SIGNING_KEYPAIR).not()) {
            ensureSigningKey(context)
        }
        // API 28 and up read the key directly; older versions read the PrivateKeyEntry, and a
        // missing or non-private entry fails the cast.
        val privateKey =
            (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    keyStore.getKey(ASSOCIATION_KEY_SIGNING_KEYPAIR, null)
                } else {
                    keyStore
                        .getEntry(
                            ASSOCIATION_KEY_SIGNING_KEYPAIR,
                            null,
                        ).let { it as KeyStore.PrivateKeyEntry }
                        .privateKey
                }
            ) as PrivateKey
        // Any algorithm other than EC, not only RSA, falls through to SHA256withRSA.
        val algorithm =
            if (privateKey.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA"
        val signature = Signature.getInstance(algorithm).apply { initSign(privateKey) }
        signature.update(message)
        return signature.sign()
    }
}
