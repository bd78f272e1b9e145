/*
 * Creates the order history repository for Koin from the shared SLAppApiTapClient and the user
 * token repository, both resolved from the calling scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OrderHistoryRepositoryDefinition : (Scope, ParametersHolder) -> OrderHistoryRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): OrderHistoryRepository {
        // The token repository is resolved before the client, so a missing token definition is the
        // first failure.
        val userTokenRepository = scope.get<UserTokenRepository>()
        return OrderHistoryRepository(
            scope.get<SLAppApiTapClient>(),
            userTokenRepository
        )
    }
}
