/*
 * Wraps a SharedPreferences store with typed read and write calls, plus an encrypted string
 * variant backed by StringEncryption. Each write opens its own editor, sets one key and calls
 * apply(). apply() updates the in-memory values at once and persists to disk asynchronously, so a
 * read right after a write sees the new value. Encrypted values live under ordinary string keys,
 * so they must be read back through getDecryptedString, not get.
 */
package com.sl.slbiljetter.commons.data

import android.content.SharedPreferences

import com.sl.slbiljetter.commons.util.encryption.StringEncryption

class SharedPreferenceIO(
    private val prefs: SharedPreferences,
    private val stringEncryption: StringEncryption
) {
    fun putInt(key: String, value: Int) {
        with(prefs.edit()) {
            putInt(key, value)
            apply()
        }
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs.getInt(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        with(prefs.edit()) {
            putLong(key, value)
            apply()
        }
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs.getLong(key, defaultValue)
    }

    /**
     * Passing null makes the editor remove the key, as in SharedPreferences.Editor.
     */
    fun putString(key: String, value: String?) {
        with(prefs.edit()) {
            putString(key, value)
            apply()
        }
    }

    /**
     * Stores only the ciphertext, so get(key) on this key returns the encrypted form.
     */
    fun putEncryptedString(key: String, value: String) {
        with(prefs.edit()) {
            putString(key, stringEncryption.encrypt(value))
            apply()
        }
    }

    /**
     * Both a missing key and a null result from decrypt collapse to an empty string, so callers
     * cannot tell "absent" from "empty".
     */
    fun getDecryptedString(key: String): String {
        val encryptedStringValue = prefs.getString(key, null)
        return if (encryptedStringValue != null) {
            stringEncryption.decrypt(encryptedStringValue).orEmpty()
        } else {
            ""
        }
    }

    fun get(key: String): String? {
        return prefs.getString(key, null)
    }

    /**
     * The elvis covers the platform-typed nullable return; a stored value is returned as is, and
     * the default only when nothing usable comes back.
     */
    fun get(key: String, defaultValue: String): String {
        return prefs.getString(key, defaultValue) ?: defaultValue
    }

    fun putSet(key: String, set: Set<String>) {
        with(prefs.edit()) {
            putStringSet(key, set)
            apply()
        }
    }

    /**
     * Returns null when the key is absent.
     */
    fun getSet(key: String): Set<String>? {
        return prefs.getStringSet(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        with(prefs.edit()) {
            putBoolean(key, value)
            apply()
        }
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return prefs.getBoolean(key, defaultValue)
    }

    fun delete(key: String) {
        prefs.edit().remove(key).apply()
    }
}
