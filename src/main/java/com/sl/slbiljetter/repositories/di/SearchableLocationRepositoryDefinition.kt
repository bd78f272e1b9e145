/*
 * Koin definition that builds a SearchableLocationRepository from its DAO and the travel planner
 * repository, both resolved by type.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.SearchableLocationRepository
import org.koin.core.definition.Definition

internal val SearchableLocationRepositoryDefinition: Definition<SearchableLocationRepository> = {
    SearchableLocationRepository(
        dao = get(),
        travelPlannerRepository = get()
    )
}
