/*
 * Koin module that registers Android Keystore AES-GCM key generation and string encryption as
 * lazily created singletons. StringEncryption resolves SecretKeyManager, and the KeyGenerator
 * resolves the AlgorithmParameterSpec singleton when it is first requested.
 */
package com.sl.slbiljetter.di

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import com.sl.slbiljetter.commons.util.encryption.SecretKeyManager
import com.sl.slbiljetter.commons.util.encryption.StringEncryption
import java.security.KeyStore
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.KeyGenerator
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

const val ANDROID_KEYSTORE_STRING = "AndroidKeyStore"

val encryptModule = module {

    single<StringEncryption> {
        StringEncryption(secretKeyManager = get())
    }

    single<SecretKeyManager> {
        SecretKeyManager(context = androidContext())
    }

    single<KeyStore> {
        KeyStore.getInstance(ANDROID_KEYSTORE_STRING).apply {
            // A KeyStore must be loaded before any entry is read, and AndroidKeyStore takes a null
            // stream because it has no file to load.
            load(null)
        }
    }

    single<KeyGenerator> {
        KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE_STRING).apply {
            init(get<AlgorithmParameterSpec>())
        }
    }

    single<AlgorithmParameterSpec> {
        // Keys made by this generator are stored under this alias in the keystore.
        KeyGenParameterSpec.Builder(
            "sl_key",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            // GCM is a stream-like mode, so it is paired with no padding.
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            // Lets the caller supply its own IV
            setRandomizedEncryptionRequired(false)
        }.build()
    }
}
