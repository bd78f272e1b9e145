/*
 * Supplies Koin with the recipe for MainActivityViewModel. It reads a light-mode flag from remote
 * config through the Android application, then passes the application, six repository and provider
 * instances resolved from the graph, and the flag into the constructor in its parameter order.
 */
package com.sl.slbiljetter.di

import com.sl.slbiljetter.MainActivityViewModel
import com.sl.slbiljetter.repositories.AppPreferencesRepository
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider

import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition

import se.sl.android.config.RemoteConfig

/**
 * The flag is read inside the lambda, so it is fetched each time Koin invokes this definition
 * rather than when the module is loaded. The explicit type argument on each get ties it to one
 * constructor slot, so a missing binding is reported for that exact type.
 */
val mainActivityViewModelDefinition: Definition<MainActivityViewModel> = {
    // Read before resolving the dependencies, defaulting to disabled
    val isLightModeEnabled = RemoteConfig.getInstance(androidApplication())
        .getBooleanValue(ConfigConstants.IS_LIGHT_MODE_ENABLED, false)
    MainActivityViewModel(
        androidApplication(),
        get<TicketOfferingsRepository>(),
        get<TicketRepository>(),
        get<UserTokenRepository>(),
        get<AppPreferencesRepository>(),
        get<DeviceIdProvider>(),
        get<PreferencesRepository>(),
        isLightModeEnabled,
    )
}
