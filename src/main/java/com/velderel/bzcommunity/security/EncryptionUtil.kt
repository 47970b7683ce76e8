package com.velderel.bzcommunity.security

import android.util.Base64
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.IOException
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Request-body encoding for DataEncryptInterceptor. With encrypt set, the body becomes
 * {"data":"<Base64 of IV + AES/CBC/PKCS5Padding ciphertext of the UTF-8 body>"}, under the
 * 16-byte key that the system property "bz.body.key" gives; the app holds no key of its own, so
 * with the property unset such a request fails. Otherwise the body goes out unchanged.
 */
object EncryptionUtil {
    fun getEncodeData(objectMapper: ObjectMapper, body: String, encrypt: Boolean): String {
        if (!encrypt) {
            return body
        }
        val key = (System.getProperty("bz.body.key") ?: throw IOException("bz.body.key is not set")).toByteArray(Charsets.UTF_8)
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        val data = iv + cipher.doFinal(body.toByteArray(Charsets.UTF_8))
        return objectMapper.writeValueAsString(mapOf("data" to Base64.encodeToString(data, Base64.NO_WRAP)))
    }
}
