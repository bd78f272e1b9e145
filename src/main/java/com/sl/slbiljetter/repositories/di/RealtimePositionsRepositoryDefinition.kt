/*
 * Builds the realtime positions repository around a new gRPC client. The client's bearer token and
 * host come from remote config. Each call creates a new client rather than resolving a shared one
 * from the Koin scope.
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.grpc.BearerToken
import com.sl.slbiljetter.grpc.GrpcClient
import com.sl.slbiljetter.repositories.journey.realtime.RealtimePositionsRepository
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.sl.android.config.RemoteConfig

internal object RealtimePositionsRepositoryDefinition : (Scope, ParametersHolder) -> RealtimePositionsRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): RealtimePositionsRepository {
        // When remote config holds no token value, the default given here is used.
        val token: String = RemoteConfig
            .getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.GRPC_TOKEN, "")
        // When remote config has no host value, the built-in default host is used.
        val host: String = RemoteConfig
            .getInstance(scope.androidApplication())
            .getStringValue(ConfigConstants.GRPC_HOST, "realtime.grpc.transit.example")

        // The token is wrapped as a bearer credential for the client's calls.
        val client = GrpcClient(
            BearerToken(token),
            host,
        )
        return RealtimePositionsRepository(client)
    }
}
