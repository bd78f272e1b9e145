/*
 * Builds the open transport API client by resolving the Retrofit registered under the interface's
 * simple name and letting Retrofit generate the interface implementation.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.http.SLOpenTransportClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object OpenTransportClientFactory : (Scope, ParametersHolder) -> SLOpenTransportClient {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<Retrofit>(named(SLOpenTransportClient::class.java.simpleName)).create(SLOpenTransportClient::class.java)
}
