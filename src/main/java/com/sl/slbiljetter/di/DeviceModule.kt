/*
 * Koin module that registers one String singleton under the DEVICE_NAME qualifier, read from the
 * global device name setting.
 */
package com.sl.slbiljetter.di

import android.os.Build
import android.provider.Settings
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val DEVICE_NAME = "deviceName"

val deviceModule: Module = module {
    // The value is worked out once on first lookup and then cached by single; a null or blank
    // setting falls back to Build.MODEL.
    single(named(DEVICE_NAME)) {
        var deviceName = Settings.Global.getString(androidApplication().contentResolver, Settings.Global.DEVICE_NAME)
        if (deviceName.isNullOrBlank()) {
            //Fall-back since getString sometimes return ""
            deviceName = android.os.Build.MODEL
        }
        deviceName
    }
}
