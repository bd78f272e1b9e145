/*
 * Koin definition for the receipt repository, connecting it to both clients registered in the
 * scope: SLMbsClient first, then SLAppApiTapClient.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.ReceiptRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReceiptRepositoryDefinition : (Scope, ParametersHolder) -> ReceiptRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): ReceiptRepository =
        ReceiptRepository(
            scope.get<SLMbsClient>(),
            scope.get<SLAppApiTapClient>()
        )
}
