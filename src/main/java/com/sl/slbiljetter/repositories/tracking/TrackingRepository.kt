/*
 * Keeps two booleans in preferences, whether tracking is permitted and whether the user has been
 * asked for permission, each with a suspend setter and a Flow getter.
 */
package com.sl.slbiljetter.repositories.tracking

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey

import com.sl.slbiljetter.repositories.PreferencesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TrackingRepository(androidContext: Context) : PreferencesRepository(androidContext) {

    suspend fun updateTrackingPermitted(value: Boolean) {
        updatePreference(PreferencesKeys.TRACKING_PERMITTED, value)
    }

    fun getTrackingPermittedFlow(): Flow<Boolean> =
        getPreferenceFlow(PreferencesKeys.TRACKING_PERMITTED)
            .map { tracking ->
                tracking ?: false
            }

    suspend fun updateUserPermissionRequested(value: Boolean) {
        updatePreference(PreferencesKeys.USER_PERMISSION_REQUESTED, value)
    }

    fun getUserPermissionRequestedFlow(): Flow<Boolean> =
        getPreferenceFlow(PreferencesKeys.USER_PERMISSION_REQUESTED)
            .map { userPermissionRequested ->
                userPermissionRequested ?: false
            }

    /**
     * These key names identify the stored values; renaming one leaves earlier saved values
     * unreadable under the new key.
     */
    private object PreferencesKeys {
        val TRACKING_PERMITTED = booleanPreferencesKey("tracking_permitted")
        val USER_PERMISSION_REQUESTED = booleanPreferencesKey("user_permission_requested")
    }
}
