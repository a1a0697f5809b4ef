/*
 * Prepares the upload of an encrypted payload. It builds an OkHttp client with optional
 * certificate pinning for the endpoint host, a connection pool and call timeout derived from the
 * configured timeout, and restricted TLS specs. The ciphertext, IV, salt, public encryption key
 * and signature go as file parts of a multipart form POST carrying the session id header and, when
 * it can be derived, a User-Agent. Nothing is sent here: callbackFlow is cold, so produceHttpCall
 * runs only when the returned ProfileFlow is collected.
 */
package com.talreria.profiling

import android.content.Context
import android.os.Build
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.CertificatePinner
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.ByteString.Companion.decodeHex

object ProfilingRequests {
    internal fun createFlow(
        context: Context,
        sessionId: String,
        encryptionResult: EncryptedPayload,
        cipherTextSignature: ByteArray,
        profilingConfig: ProfilingConfig,
    ): ProfileFlow {
        val networkCallTimeoutMilliseconds = profilingConfig.networkCallTimeoutMilliseconds

        val certificates = profilingConfig.certificateHashesToPinSha256
        // An empty pin list falls back to CertificatePinner.DEFAULT, which pins nothing.
        val certPinner = if (certificates.isNotEmpty()) {
            // runCatching gathers failures from decodeHex, such as odd length or non-hex
            // characters, and from the pinner builder, so they can be rethrown as ConfigException.
            val result = runCatching {
                // Pins are accepted either as "sha256/<base64>" or as hex digests
                val hashes = certificates.map { cert ->
                    if (cert.startsWith("sha256/", ignoreCase = true)) {
                        // Normalises only the prefix case: "SHA256/abc=" becomes "sha256/abc=". A
                        // hex digest instead is decoded to bytes and re-encoded as Base64 after
                        // the prefix.
                        cert.replaceFirst("sha256/", "sha256/", ignoreCase = true)
                    } else {
                        "sha256/" + cert.decodeHex().base64()
                    }
                }.toTypedArray()

                // Pins are bound to the host of the endpoint URL, which must stay the same as the
                // request URL below for pinning to apply.
                CertificatePinner.Builder()
                    .add("https://dp.vendor.example/fpma1".toHttpUrl().host, *hashes)
                    .build()
            }

            // The underlying error message is kept in the ConfigException text.
            result.exceptionOrNull()?.let {
                throw ConfigException("Invalid certificate hash format. Expected 64-character hex string or 'sha256/<base64>'. Error: ${it.message}")
            }

            result.getOrThrow()
        } else {
            CertificatePinner.DEFAULT
        }

        // keepAlive is twice the timeout: with 10000 ms, idle connections live 20000 ms and each
        // whole call is capped at 10000 ms.
        val client = OkHttpClient.Builder()
            .certificatePinner(certPinner)
            .connectionPool(
                ConnectionPool(
                    /* maxIdleConnections = */ 5,
                    /* keepAliveDuration = */ networkCallTimeoutMilliseconds * 2,
                    /* timeUnit = */ TimeUnit.MILLISECONDS,
                )
            )
            .callTimeout(networkCallTimeoutMilliseconds, TimeUnit.MILLISECONDS)
            .connectionSpecs(listOf(ConnectionSpec.RESTRICTED_TLS))
            .build()

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFilePart("ciphertext", encryptionResult.cipherText)
            .addFilePart("iv", encryptionResult.iv)
            .addFilePart("salt", encryptionResult.salt)
            .addFilePart("publicEncryptionKey", encryptionResult.publicEncryptionKey)
            .addFilePart("cipherTextSignature", cipherTextSignature)
            .build()

        val requestBuilder = Request.Builder()
            .url("https://dp.vendor.example/fpma1")
            .post(requestBody)
            .header("data-order-session-id", sessionId)

        // Any failure reading package info yields null, and the header is then omitted rather than
        // failing the request.
        val userAgent = runCatching {
            val packageManager = context.packageManager
            val packageName = context.packageName
            val applicationName = packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()

            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            val versionName = packageInfo.versionName ?: "unknown"
            // longVersionCode exists from API 28; older releases fall back to the int versionCode.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode.toString()
            } else {
                packageInfo.versionCode.toString()
            }
            val version = Build.VERSION.RELEASE

            // Gives for example "App/1.2 (com.example.app; build:42; Android 13)" followed by the
            // system agent; trim removes the trailing space when http.agent is absent.
            val javaUserAgent = System.getProperty("http.agent") ?: ""
            "$applicationName/$versionName ($packageName; build:$versionCode; Android $version) $javaUserAgent".trim()
        }.getOrNull()
        if (userAgent != null) {
            requestBuilder.header("User-Agent", userAgent)
        }

        val request = requestBuilder.build()
        return ProfileFlow(callbackFlow { produceHttpCall(client, request) })
    }
}
