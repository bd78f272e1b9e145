/*
 * Creates the ticket offerings repository for Koin from the ticket offering group DAO and the
 * SLMbsClient, both taken from the scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.database.daos.TicketOfferingGroupDAO
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Resolution fails if either dependency has no definition in the scope.
 */
internal object TicketOfferingsRepositoryDefinition : (Scope, ParametersHolder) -> TicketOfferingsRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): TicketOfferingsRepository =
        TicketOfferingsRepository(
            scope.get<TicketOfferingGroupDAO>(),
            scope.get<SLMbsClient>()
        )
}
