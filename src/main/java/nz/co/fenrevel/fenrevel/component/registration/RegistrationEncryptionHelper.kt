/*
 * Encrypts the registration email and password with a fresh random AES-GCM key. That key is
 * wrapped with an RSA key pair kept in the Android keystore, and the wrapped key is stored in
 * preferences. encrypt seals each value as IV length, IV and ciphertext, then calls
 * storeSecretKey, which runs setUpKeyStore to create the RSA pair on first use. decrypt reverses
 * one value by unwrapping the stored key through getSecretKey and decryptSecretKey. Each encrypt
 * replaces the stored key, so decrypt only reads values from the latest successful encrypt.
 */
package nz.co.fenrevel.fenrevel.component.registration

import android.content.Context
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import java.math.BigInteger
import java.nio.ByteBuffer
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar

import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.security.auth.x500.X500Principal

import nz.co.fenrevel.fenrevel.manager.PreferencesManager

class RegistrationEncryptionHelper(
    private val preferencesManager: PreferencesManager
) {

    /**
     * Every use calls load(null) first, because the Android keystore must be loaded before aliases
     * or keys are read.
     */
    private val keyStore by lazy { KeyStore.getInstance(AndroidKeyStore) }

    private fun setUpKeyStore(context: Context) {
        keyStore.apply {
            load(null)
            // The pair is created only when the alias is absent, so repeated calls reuse one pair.
            if (!containsAlias(RegistrationKey)) {

                val start = Calendar.getInstance()
                val end = Calendar.getInstance()
                // The self-signed certificate is valid from now for 25 years.
                end.add(Calendar.YEAR, 25)

                val spec = KeyPairGeneratorSpec.Builder(context)
                    .setAlias(RegistrationKey)
                    .setSubject(X500Principal("CN=$RegistrationKey"))
                    .setSerialNumber(BigInteger.valueOf(123456))
                    .setStartDate(start.time)
                    .setEndDate(end.time)
                    .build()

                val keyPairGenerator =
                    KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, AndroidKeyStore)

                keyPairGenerator.initialize(spec)
                keyPairGenerator.generateKeyPair()
            }
        }
    }

    /**
     * Wraps the AES key with the public key from the alias's certificate; setUpKeyStore runs first
     * so the alias exists.
     */
    private fun encryptSecretKey(secretKey: ByteArray, context: Context): ByteArray {
        setUpKeyStore(context)
        val certificate = keyStore.getCertificate(RegistrationKey)
        val cipher = Cipher.getInstance(RSA_ECB_PKCS1Padding)
        cipher.init(Cipher.ENCRYPT_MODE, certificate)
        return cipher.doFinal(secretKey)
    }

    /**
     * Unwraps with the private key, relying on the pair already existing from an earlier encrypt.
     */
    private fun decryptSecretKey(encryptedSecretKey: ByteArray): ByteArray {
        keyStore.apply {
            load(null)
            val privateKey = getKey(RegistrationKey, null)
            val cipher = Cipher.getInstance(RSA_ECB_PKCS1Padding)
            cipher.apply {
                init(Cipher.DECRYPT_MODE, privateKey)
            }
            return cipher.doFinal(encryptedSecretKey)
        }
    }

    /**
     * Returns null on any failure. The key is stored only after both values are sealed, so a
     * failure leaves the previously stored key in place.
     */
    fun encrypt(rawEmail: String, rawPassword: String, context: Context): RegistrationCredentials? =
        try {
            // One key is generated per call and shared by both email and password ciphers; each
            // cipher gets its own IV.
            val result = generateAESKey()
            val aesKey = result.first

            val cipherEmail = Cipher.getInstance(AES_GCM_NoPadding)
            cipherEmail.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(aesKey, AES),
                result.second
            )
            val emailBytes = rawEmail.toByteArray()
            val encryptedEmail = cipherEmail.doFinal(emailBytes)
            // Layout is a 4-byte IV length, the IV, then ciphertext with the 16-byte GCM tag
            // appended; a 6-byte email gives 4 + 12 + 6 + 16 = 38 bytes.
            val resAsByteBuffer =
                ByteBuffer.allocate(Int.SIZE_BYTES + cipherEmail.iv.size + encryptedEmail.size)
            resAsByteBuffer.apply {
                putInt(cipherEmail.iv.size)
                put(cipherEmail.iv)
                put(encryptedEmail)
            }
            val emailWithIV = resAsByteBuffer.array()

            val cipherPassword = Cipher.getInstance(AES_GCM_NoPadding)
            cipherPassword.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(aesKey, AES),
                GCMParameterSpec(128, ByteArray(12).also { SecureRandom().nextBytes(it) })
            )
            val passwordBytes = rawPassword.toByteArray()
            val encryptedPassword = cipherPassword.doFinal(passwordBytes)
            val resAsByteBufferPassword =
                ByteBuffer.allocate(Int.SIZE_BYTES + cipherPassword.iv.size + encryptedPassword.size)
            resAsByteBufferPassword.apply {
                putInt(cipherPassword.iv.size)
                put(cipherPassword.iv)
                put(encryptedPassword)
            }
            val passwordWithIV = resAsByteBufferPassword.array()

            storeSecretKey(aesKey, context)

            RegistrationCredentials(
                Base64.encodeToString(emailWithIV, Base64.DEFAULT),
                Base64.encodeToString(passwordWithIV, Base64.DEFAULT)
            )
        } catch (e: Throwable) {
            null
        }

    /**
     * Parses the layout written by encrypt: the IV length, that many IV bytes, then the rest as
     * ciphertext and tag. GCM checks the tag, so tampered input or input sealed under another key
     * throws and yields null.
     */
    fun decrypt(cipherText: String): String? =
        try {
            val inputByteBuffer = ByteBuffer.wrap(Base64.decode(cipherText, Base64.DEFAULT))
            // A corrupt length makes the allocation or read throw, which also ends in null.
            val iv = ByteArray(inputByteBuffer.int)
            inputByteBuffer.get(iv)
            val encrypted = ByteArray(inputByteBuffer.remaining())
            inputByteBuffer.get(encrypted)
            val sizeOfRestOfData = ByteArray(inputByteBuffer.remaining())
            inputByteBuffer.get(sizeOfRestOfData)

            val cipher = Cipher.getInstance(AES_GCM_NoPadding)
            cipher.init(
                Cipher.DECRYPT_MODE,
                SecretKeySpec(getSecretKey(), AES),
                GCMParameterSpec(128, iv)
            )
            String(cipher.doFinal(encrypted))
        } catch (e: Throwable) {
            null
        }

    /**
     * 16 random bytes give an AES-128 key; the 12-byte IV with a 128-bit tag length forms the
     * email cipher's GCM parameters.
     */
    private fun generateAESKey(): Pair<ByteArray, GCMParameterSpec> {
        val rnd = SecureRandom()
        val key = ByteArray(16)
        val iv = ByteArray(12)
        rnd.nextBytes(key)
        rnd.nextBytes(iv)

        return Pair(key, GCMParameterSpec(128, iv))
    }

    private fun storeSecretKey(secretKey: ByteArray, context: Context) {
        val encrypted = encryptSecretKey(secretKey, context)
        preferencesManager.registrationSecretKey = Base64.encodeToString(encrypted, Base64.DEFAULT)
    }

    /**
     * Reverse of storeSecretKey: Base64-decodes the preference value, then unwraps it with RSA.
     */
    private fun getSecretKey(): ByteArray {
        val secretKey = Base64.decode(preferencesManager.registrationSecretKey, Base64.DEFAULT)
        return decryptSecretKey(secretKey)
    }

    companion object {
        private const val AES_GCM_NoPadding = "AES/GCM/NoPadding"
        private const val RSA_ECB_PKCS1Padding = "RSA/ECB/PKCS1Padding"
        private const val RegistrationKey = "REGISTRATION_KEY"
        private const val AndroidKeyStore = "AndroidKeyStore"
        private const val AES = "AES"
    }
}
