/*
 * Supplies a JWT as a stream of resource states, refreshing it through the client when the stored
 * one is missing or near expiry. The stored token and expiry are read once to decide, and that
 * combined stored stream is emitted afterwards.
 */
package com.sl.slbiljetter.repositories.network

import com.sl.slbiljetter.http.SLAppApiTapAuthClient
import com.sl.slbiljetter.http.objects.slappapi.JwtRequest
import com.sl.slbiljetter.sharedresources.networkboundresource.Resource
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class AuthRepository(
    private val client: SLAppApiTapAuthClient,
    private val sessionRepository: SessionRepository,
) {
    fun getJwt(appToken: String, now: Instant): Flow<Resource<Pair<String?, Instant>?>> {
        return flow {
            // Each item pairs the latest stored token with the latest stored expiry.
            val intermediateFlow =
                sessionRepository.getJwt().combine(sessionRepository.getJwtExpiresAt(), ::Pair)
            emit(Resource.loading(null))
            val (jwt, expiresAt) = intermediateFlow.first()
            // Fetch a new token when none is stored or it expires within ten minutes
            val resultFlow = if (jwt.isNullOrEmpty() || expiresAt.isBefore(now.plus(Duration.ofMinutes(10)))) {
                // This second loading state carries the stale or missing values during the
                // refresh.
                emit(Resource.loading(Pair(jwt, expiresAt)))
                try {
                    val response = client.getJwt(
                        JwtRequest(
                            appToken = appToken,
                            appVersion = "7.9.2",
                            platform = "ANDROID"
                        )
                    )
                    sessionRepository.saveJwt(response.jwt)
                    sessionRepository.saveJwtExpiresAt(response.expiresAt)
                    intermediateFlow.map { Resource.success(it) }
                } catch (error: Throwable) {
                    // Any failure, including one while saving, still yields the stored pair,
                    // wrapped as errors.
                    intermediateFlow.map { Resource.error(error, it) }
                }
            } else {
                intermediateFlow.map { Resource.success(it) }
            }
            // Callers get the stored values, not the response directly, for as long as the
            // combined stream emits.
            emitAll(resultFlow)
        }

    }
}
