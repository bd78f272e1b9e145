/*
 * Koin definition for StopAreasRepository, which receives an API client, a database, journey
 * preferences and a coroutine scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.trafficinfo.StopAreasRepository
import kotlinx.coroutines.CoroutineScope
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named

/**
 * The scope is looked up under the "coroutine_app_scope" qualifier, because an unqualified
 * get<CoroutineScope>() would not match that named binding.
 */
internal val StopAreasRepositoryDefinition: Definition<StopAreasRepository> = {
    StopAreasRepository(
        slOpenTransportClient = get(),
        db = get(),
        appScope = get<CoroutineScope>(named("coroutine_app_scope")),
        journeyPreferencesRepository = get()
    )
}
