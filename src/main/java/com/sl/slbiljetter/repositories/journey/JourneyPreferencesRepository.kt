/*
 * Keeps three values in the preferences store that PreferencesRepository provides: a boolean flag
 * for a dialog, and an ETag and fetch time for stop areas. Writes go through updatePreference.
 * Reads go through getPreferenceFlow, either mapped into a continuing Flow or read once with
 * firstOrNull and a default when nothing is stored.
 */
package com.sl.slbiljetter.repositories.journey

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.repositories.PreferencesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class JourneyPreferencesRepository(androidContext: Context) : PreferencesRepository(androidContext) {

    private object PreferencesKeys {
        val REAL_TIME_POSITIONS_DIALOG = booleanPreferencesKey("show_realtime_positions_dialog")
        val BILLY_FILE_E_TAG = stringPreferencesKey("billy_file_e_tag")
        val BILLY_FILE_FETCH_TIME = longPreferencesKey("billy_file_fetch_time")

        // Fallback ETag used when none has been stored yet
        const val DEFAULT_BILLY_FILE_E_TAG = "cd515891eae5b6e8a69b7b1b9a78284b1845bcca5a19a11ff9c4cd2d63e94cb0"
    }

    suspend fun updateShowRealTimePositionsDialog(value: Boolean) {
        updatePreference(PreferencesKeys.REAL_TIME_POSITIONS_DIALOG, value)
    }

    /**
     * Emits false while the flag has never been stored, so collectors always receive a non-null
     * value.
     */
    fun getShowRealTimePositionsDialogFlow(): Flow<Boolean> {
        return getPreferenceFlow(PreferencesKeys.REAL_TIME_POSITIONS_DIALOG).map { fetchedValue ->
            fetchedValue ?: false
        }
    }

    suspend fun storeStopAreasETag(eTag: String) {
        updatePreference(PreferencesKeys.BILLY_FILE_E_TAG, eTag)
    }

    /**
     * Takes only the first emitted value; a null from an unset key or an empty flow falls back to
     * the fixed default ETag.
     */
    suspend fun getStopAreasETag(): String {
        return getPreferenceFlow(PreferencesKeys.BILLY_FILE_E_TAG).firstOrNull() ?: PreferencesKeys.DEFAULT_BILLY_FILE_E_TAG
    }

    suspend fun storeStopAreasFetchTime(time: Long) {
        updatePreference(PreferencesKeys.BILLY_FILE_FETCH_TIME, time)
    }

    /**
     * Returns 0L when no fetch time has been stored.
     */
    suspend fun getStopAreasFetchTime(): Long {
        return getPreferenceFlow(PreferencesKeys.BILLY_FILE_FETCH_TIME).firstOrNull() ?: 0L
    }
}
