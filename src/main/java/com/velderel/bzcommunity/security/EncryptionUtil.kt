package com.velderel.bzcommunity.security

import com.fasterxml.jackson.databind.ObjectMapper
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Request-body encoding for DataEncryptInterceptor. With encrypt set, the body becomes
 * {"data":"<Base64 of IV + AES/CBC/PKCS5Padding ciphertext of the UTF-8 body>"}, under the
 * 16-byte key that the system property "bz.body.key" gives (KEY when unset); otherwise the body
 * goes out unchanged. java.util.Base64 needs API 26, which is why the interceptor calls this only
 * from O on.
 */
object EncryptionUtil {
    private const val KEY = "bzcommunity-body"

    fun getEncodeData(objectMapper: ObjectMapper, body: String, encrypt: Boolean): String {
        if (!encrypt) {
            return body
        }
        val key = System.getProperty("bz.body.key", KEY)!!.toByteArray(Charsets.UTF_8)
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val data = iv + cipher.doFinal(body.toByteArray(Charsets.UTF_8))
        return objectMapper.writeValueAsString(mapOf("data" to Base64.getEncoder().encodeToString(data)))
    }
}
