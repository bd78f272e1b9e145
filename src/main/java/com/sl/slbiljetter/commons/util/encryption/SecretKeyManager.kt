package com.sl.slbiljetter.commons.util.encryption

import android.content.Context
import android.util.Base64
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

private const val KEY_PREFERENCES = "sl_key_store"
private const val KEY_ALIAS = "sl_key"
private const val KEY_ALGORITHM = "AES"
private const val KEY_SIZE_BITS = 256

/**
 * Hands out the app's AES key for [StringEncryption]: made once with javax.crypto and kept in the
 * app's private preferences, so values encrypted earlier can be read after a restart. It needs no
 * Android key store, which Robolectric does not have.
 */
class SecretKeyManager(context: Context) {

    private val prefs = context.getSharedPreferences(KEY_PREFERENCES, Context.MODE_PRIVATE)

    @Synchronized
    fun getSecretKey(): SecretKey {
        prefs.getString(KEY_ALIAS, null)?.let { stored ->
            return SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), KEY_ALGORITHM)
        }
        val key = KeyGenerator.getInstance(KEY_ALGORITHM).apply { init(KEY_SIZE_BITS) }.generateKey()
        prefs.edit().putString(KEY_ALIAS, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
        return key
    }
}
