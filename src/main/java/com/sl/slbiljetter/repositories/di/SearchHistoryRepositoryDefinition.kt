/*
 * Builds a SearchHistoryRepository with two DAOs and a My Location flag read from remote config,
 * which falls back to false when the key has no value.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.SearchHistoryRepository
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import se.sl.android.config.RemoteConfig

/**
 * The flag is read once, each time Koin runs this lambda, so a created repository keeps that value
 * even if the remote config later changes.
 */
internal val SearchHistoryRepositoryDefinition: Definition<SearchHistoryRepository> = {
    val isMyLocationOn =
        RemoteConfig.getInstance(androidApplication())
            .getBooleanValue(ConfigConstants.IS_MY_LOCATION_ENABLED, false)
    SearchHistoryRepository(
        searchHistoryDao = get(),
        searchableLocationDao = get(),
        isMyLocationEnabled = isMyLocationOn
    )
}
