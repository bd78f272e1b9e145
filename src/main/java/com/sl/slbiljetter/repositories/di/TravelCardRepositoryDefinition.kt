/*
 * Koin definition for TravelCardRepository that resolves its API client and travel card DAO by
 * type when Koin creates the instance.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import org.koin.core.definition.Definition

internal val TravelCardRepositoryDefinition: Definition<TravelCardRepository> = {
    TravelCardRepository(
        client = get(),
        travelCardDao = get()
    )
}
