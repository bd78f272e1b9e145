/*
 * Tells Koin how to create the FAQ repository: it takes the shared SLMbsClient from the scope and
 * hands it to the constructor.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.more.faq.FaqRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FaqRepositoryDefinition: (Scope, ParametersHolder) -> FaqRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): FaqRepository =
        FaqRepository(
            scope.get<SLMbsClient>()
        )
}
