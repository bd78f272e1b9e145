/*
 * Stores two int preferences through the inherited updatePreference and getPreferenceFlow: the
 * theme mode and the declined in-app update version code.
 */
package com.sl.slbiljetter.repositories

import android.content.Context

import androidx.datastore.preferences.core.intPreferencesKey

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * App-wide settings: the chosen colour theme and the in-app update version the user declined.
 */
class AppPreferencesRepository(androidContext: Context) : PreferencesRepository(androidContext) {

    suspend fun updateThemeMode(value: Int) {
        // The write runs on the IO dispatcher, while setInAppUpdateVersionDeclined stays on the
        // caller's dispatcher.
        withContext(Dispatchers.IO) {
            updatePreference(PreferencesKeys.THEME_MODE, value)
        }
    }

    /**
     * Emits null while no theme has been chosen.
     */
    fun getThemeModeFlow(): Flow<Int?> = getPreferenceFlow(PreferencesKeys.THEME_MODE)

    suspend fun setInAppUpdateVersionDeclined(versionCode: Int) {
        updatePreference(PreferencesKeys.IN_APP_UPDATES_DECLINED, versionCode)
    }

    /**
     * Reads the stored value once with first(). For example, a stored 42 asked about 42 gives
     * true, and any other code gives false.
     */
    suspend fun isInAppUpdateVersionDeclined(versionCode: Int): Boolean =
        versionCode == getPreferenceFlow(PreferencesKeys.IN_APP_UPDATES_DECLINED).first()

    private object PreferencesKeys {
        val THEME_MODE = intPreferencesKey("theme_mode")
        val IN_APP_UPDATES_DECLINED = intPreferencesKey("in_app_updates_declined")
    }
}
