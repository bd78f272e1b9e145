/*
 * Koin definition that builds a FavouriteLocationRepository from two DAOs, each resolved by type
 * from the container with get().
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.FavouriteLocationRepository
import org.koin.core.definition.Definition

internal val FavouriteLocationRepositoryDefinition: Definition<FavouriteLocationRepository> = {
    FavouriteLocationRepository(
        dao = get(),
        searchableLocationDao = get()
    )
}
