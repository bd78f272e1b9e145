/*
 * Supplies gRPC call credentials that attach a fixed bearer token as an Authorization header to
 * each call.
 */
package com.sl.slbiljetter.grpc

import io.grpc.CallCredentials
import io.grpc.Metadata
import io.grpc.Status
import java.util.concurrent.Executor

class BearerToken(val token: String) : CallCredentials()
{
    companion object {
        const val BEARER_TYPE = "Bearer"
        val AUTHORIZATION_METADATA_KEY: Metadata.Key<String> =
            Metadata.Key.of("Authorization", Metadata.ASCII_STRING_MARSHALLER)
    }

    /**
     * The header is built on the app executor; when that executor is null, nothing runs and the
     * applier is never called.
     */
    override fun applyRequestMetadata(requestInfo: RequestInfo?, appExecutor: Executor?, applier: MetadataApplier?) {
        if (appExecutor != null) {
            appExecutor.execute {
                try
                {
                    val metadata = Metadata()
                    metadata.put(AUTHORIZATION_METADATA_KEY, "$BEARER_TYPE $token")
                    applier?.apply(metadata)
                } catch (e: Throwable)
                {
                    // Any failure while building or applying the metadata is reported as
                    // UNAUTHENTICATED, with the cause attached.
                    applier?.fail(Status.UNAUTHENTICATED.withCause(e))
                }
            }
        }
    }

    override fun thisUsesUnstableApi()
    {

    }
}
