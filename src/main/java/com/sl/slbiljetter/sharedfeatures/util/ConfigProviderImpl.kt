/*
 * Answers boolean lookups from the application's RemoteConfig instance and passes the caller's
 * default straight through.
 */
package com.sl.slbiljetter.sharedfeatures.util

import android.app.Application
import se.sl.android.config.RemoteConfig

class ConfigProviderImpl(val app: Application): ConfigProvider {
    override fun getBool(key: String, defaultValue: Boolean): Boolean {
        return RemoteConfig.getInstance(app).getBooleanValue(key, defaultValue)
    }
}
