/*
 * Koin definition that builds the web view repository around the SLAppApiTapClient resolved from
 * the calling scope, ignoring any resolution parameters.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLAppApiTapClient
import com.sl.slbiljetter.repositories.WebViewRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebViewRepositoryDefinition : (Scope, ParametersHolder) -> WebViewRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): WebViewRepository =
        WebViewRepository(
            scope.get<SLAppApiTapClient>()
        )
}
