/*
 * Persists two receipt settings, an email address and an auto-send flag, through helpers inherited
 * from PreferencesRepository. Each setting has a suspend writer that runs on the IO dispatcher and
 * a reader that returns a Flow from the same key.
 */
package com.sl.slbiljetter.repositories.more

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.sl.slbiljetter.repositories.PreferencesRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MorePreferencesRepository(androidContext: Context) : PreferencesRepository(androidContext) {

    suspend fun updateReceiptEmail(email: String) {
        // withContext shifts the write onto Dispatchers.IO and suspends the caller until it
        // completes.
        withContext(Dispatchers.IO) {
            updatePreference(PreferencesKeys.RECEIPT_EMAIL, email)
        }
    }

    fun getReceiptEmailFlow(): Flow<String?> {
        return getPreferenceFlow(PreferencesKeys.RECEIPT_EMAIL)
    }

    suspend fun updateAutoSendReceipt(value: Boolean) {
        withContext(Dispatchers.IO) {
            updatePreference(PreferencesKeys.AUTO_SEND_RECEIPT, value)
        }
    }

    fun getAutoSendReceiptFlow(): Flow<Boolean> {
        // An unset preference counts as disabled
        return getPreferenceFlow(PreferencesKeys.AUTO_SEND_RECEIPT).map { it ?: false }
    }

    /**
     * Renaming a key string would leave values stored under the old name unread.
     */
    private object PreferencesKeys {
        val RECEIPT_EMAIL = stringPreferencesKey("settings_receipt_email")
        val AUTO_SEND_RECEIPT = booleanPreferencesKey("settings_receipt_autosend")
    }
}
