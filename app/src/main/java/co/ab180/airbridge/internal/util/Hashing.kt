/*
 * Hashes a string with the named MessageDigest algorithm, SHA-256 by default, and hex-encodes the
 * digest, returning an empty string for empty input or a missing algorithm.
 */
package co.ab180.airbridge.internal.util

import co.ab180.airbridge.internal.Logger
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal fun String.hash(algorithm: String = "SHA-256"): String {
    if (isEmpty()) return ""
    return try {
        val messageDigest = MessageDigest.getInstance(algorithm)
        // Kotlin's toByteArray encodes as UTF-8, so the digest is over the UTF-8 bytes.
        messageDigest.update(toByteArray())
        messageDigest.digest().toHex()
    } catch (e: NoSuchAlgorithmException) {
        Logger.e(e)
        ""
    } catch (e: InvalidKeyException) {
        Logger.e(e)
        ""
    }
}
