/*
 * Provides an app installation id and a hardware device id as flows over stored preferences,
 * creating and saving each value when its key is empty. Both follow the same read, fallback and
 * persist path, each under its own key.
 */
package com.sl.slbiljetter.repositories.util

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.repositories.PreferencesRepository
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeviceIdProviderImpl(val context: Context) : PreferencesRepository(context), DeviceIdProvider {

    override val appInstallationId: Flow<String> get() = getPreferenceFlow(APP_INSTALLATION_ID_KEY).map {
        // A new UUID is made only while the key holds nothing, so once saved, later emissions
        // return the stored one.
        it ?: UUID.randomUUID().toString().also {
            updatePreference(APP_INSTALLATION_ID_KEY, it)
        }
    }

    override val hardwareDeviceId: Flow<String> get() = getPreferenceFlow(HARDWARE_DEVICE_ID_KEY).map {
        // Falls back to the platform ANDROID_ID and stores it, so later reads get the saved copy.
        it ?: context.getAndroidDeviceId().also {
            updatePreference(HARDWARE_DEVICE_ID_KEY, it)
        }
    }

    companion object {
        val APP_INSTALLATION_ID_KEY = stringPreferencesKey("uuid")
        val HARDWARE_DEVICE_ID_KEY = stringPreferencesKey("hardware_device_id")
    }

    fun Context.getAndroidDeviceId(): String {
        return Settings.Secure.getString(
            this.contentResolver,
            Settings.Secure.ANDROID_ID,
        )
    }
}
