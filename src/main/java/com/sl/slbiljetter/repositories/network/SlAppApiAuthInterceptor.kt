/*
 * Attaches a bearer JWT to Retrofit calls whose method carries the AuthenticatedWithJwt
 * annotation, and refreshes the stored user token after a 401. For annotated requests it reads the
 * hardware device id, fetches the user token, exchanges it for a JWT using network time, and adds
 * the header. If any of those steps yields nothing, the request goes out unchanged. runBlocking
 * bridges the suspending repositories because intercept must return a Response synchronously.
 */
package com.sl.slbiljetter.repositories.network

import android.content.Context
import com.sl.slbiljetter.http.GENERATE_USER_TOKEN
import com.sl.slbiljetter.http.scopes.AuthenticatedWithJwt
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.util.firstOrNull
import com.sl.slbiljetter.sharedresources.networkboundresource.Status
import com.sl.slbiljetter.sharedresources.networkboundresource.firstWhenFinished
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import retrofit2.Invocation
import java.time.Instant

class SlAppApiAuthInterceptor(
    private val context: Context,
    private val authRepository: AuthRepository,
    private val userTokenRepository: UserTokenRepository,
    private val secureTime: SecureTime,
    private val deviceIdProvider: DeviceIdProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Requests without the annotation skip all token work.
        val response = if (originalRequest.containsJwtAuthTag()) {
            runBlocking {
                // Only the first emission of the token flow is used, and a missing or failed
                // result leaves the request as it was.
                val originalRequestWithJwt = getUserToken().firstOrNull()?.onResult(
                    { token -> runBlocking { addJwtHeader(originalRequest, getJwtOrNull(token)) } },
                    { originalRequest }
                ) ?: originalRequest

                chain.proceed(originalRequestWithJwt)
            }
        } else {
            chain.proceed(originalRequest)
        }

        // Refresh the stored user token after an unauthorized response
        if (response.code == UNAUTHORIZED && originalRequest.url.encodedPath.removePrefix("/") != GENERATE_USER_TOKEN) {
            runBlocking {
                userTokenRepository.forceUpdateToken(deviceIdProvider.hardwareDeviceId.first())
            }
        }

        return response
    }

    private suspend fun getUserToken(): Flow<NetworkResponse<String>> {
        return userTokenRepository.getTokenSafely(deviceIdProvider.hardwareDeviceId.first())
    }

    private suspend fun getJwtOrNull(userToken: String): String? {
        return authRepository.getJwt(
            userToken,
            secureTime.getNetworkTimeFetchDate.firstOrNull() ?: Instant.now()
        )
            .firstWhenFinished()
            ?.let {
                when (it.status) {
                    // Only SUCCESS yields a JWT, taken as the first element of data. Any other
                    // status gives null.
                    Status.SUCCESS -> it.data?.first
                    else -> null
                }
            }
    }

    private fun addJwtHeader(originalRequest: Request, jwt: String?): Request {
        return if (jwt != null) {
            originalRequest.newBuilder()
                .addHeader(AUTH_HEADER_KEY, "Bearer $jwt")
                .build()
        } else {
            originalRequest
        }
    }

    private fun Request.containsJwtAuthTag(): Boolean {
        // Requests without a Retrofit Invocation tag count as unannotated.
        return tag(Invocation::class.java)
            ?.method()
            ?.getAnnotationsByType(AuthenticatedWithJwt::class.java)
            .let { !it.isNullOrEmpty() }
    }
}

private const val AUTH_HEADER_KEY = "Authorization"

private const val UNAUTHORIZED = 401
