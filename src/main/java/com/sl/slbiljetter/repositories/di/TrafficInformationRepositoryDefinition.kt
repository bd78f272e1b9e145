/*
 * Koin definition that builds a TrafficInformationRepositoryImpl backed by an
 * SLOpenTransportClient resolved from the scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLOpenTransportClient
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepository
import com.sl.slbiljetter.repositories.trafficinfo.TrafficInformationRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TrafficInformationRepositoryDefinition : Function2<Scope, ParametersHolder, TrafficInformationRepository> {

    override fun invoke(koinScope: Scope, params: ParametersHolder): TrafficInformationRepository {
        val openTransportClient = koinScope.get<SLOpenTransportClient>()

        // The declared return type is the interface, so code using this definition sees only
        // TrafficInformationRepository and not the Impl class.
        return TrafficInformationRepositoryImpl(
            api = openTransportClient
        )
    }
}
