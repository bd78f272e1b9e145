/*
 * Supplies a user token for a device id by reading the stored token from preferences and, when
 * none is stored, requesting one from the client and saving it with a readable id. Both token
 * flows read the stored-token flow first and run on the IO dispatcher. getToken throws on failure,
 * while getTokenSafely wraps the result in NetworkResponse. forceUpdateToken skips the stored
 * value, calls the client directly and saves the result through appScope.
 */
package com.sl.slbiljetter.repositories

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import com.sl.slbiljetter.repositories.network.onResultAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody

class UserTokenRepository(
    private val client: SLMbsClient,
    private val appScope: CoroutineScope,
    androidContext: Context
) : PreferencesRepository(androidContext) {

    private val storedUserToken = getPreferenceFlow(USER_TOKEN_STRING_PREF_KEY)

    /**
     * Retries start only when the upstream throws, which happens on a client failure because the
     * failure branch rethrows.
     */
    fun getToken(deviceId: String): Flow<String> = fetchAndStoreUserToken(deviceId)
        .retryWhen { _, i ->
            delay(RETRY_DELAY)
            // i counts from 0, so attempts 0, 1 and 2 are retried: four tries in all, each retry
            // 500 ms apart. The 500 ms delay also runs before the final refusal.
            i <= 2L
        }
        .flowOn(Dispatchers.IO)

    /**
     * Keeps the text before the first hyphen, so "abc-def" gives "abc"; a token without a hyphen
     * is returned whole.
     */
    fun getAppId(deviceId: String): Flow<String> = getToken(deviceId)
        .map { it.substringBefore("-") }

    /**
     * The write is launched in appScope, so this returns before the token is stored, and a failed
     * request leaves the stored token unchanged.
     */
    suspend fun forceUpdateToken(deviceId: String) {
        runCatching { client.generateUserToken(deviceId.toRequestBody()) }
            .asNetworkResponse()
            .onResultAsync(
                success = { response ->
                    appScope.launch(Dispatchers.IO) {
                        storeUserToken(response.userToken, response.userFriendlyUserId)
                    }
                },
                failure = {
                    // Failures are ignored
                }
            )
    }

    fun getTokenSafely(deviceId: String): Flow<NetworkResponse<String>> =
        fetchSafelyAndStoreUserToken(deviceId)
            .retryWhen { _, i ->
                delay(RETRY_DELAY)
                i <= 2L
            }
            .flowOn(Dispatchers.IO)

    /**
     * A stored token is used as is; only a null value triggers a request, whose token is saved
     * before it is emitted.
     */
    private fun fetchAndStoreUserToken(deviceId: String): Flow<String> {
        return storedUserToken
            .map { cachedToken ->
                cachedToken ?: runCatching { client.generateUserToken(deviceId.toRequestBody()) }
                    .asNetworkResponse()
                    .onResultAsync(
                        success = { response ->
                            storeUserToken(response.userToken, response.userFriendlyUserId)
                            response.userToken
                        },
                        failure = { throw it.exception }
                    )
            }
    }

    private fun fetchSafelyAndStoreUserToken(deviceId: String): Flow<NetworkResponse<String>> {
        return storedUserToken
            .map { cachedToken ->
                if (cachedToken != null) {
                    NetworkResponse.Success(cachedToken)
                } else {
                    // The token is returned at once while saving continues in appScope, so a quick
                    // later read may still find null.
                    runCatching { client.generateUserToken(deviceId.toRequestBody()) }
                        .asNetworkResponse { okResponse ->
                            appScope.launch(Dispatchers.IO) {
                                storeUserToken(
                                    okResponse.userToken,
                                    okResponse.userFriendlyUserId
                                )
                            }

                            okResponse.userToken
                        }
                }
            }
    }

    /**
     * Token and readable id are written in two separate updates, token first.
     */
    private suspend fun storeUserToken(userToken: String, userFriendlyId: String) {
        updatePreference(
            USER_TOKEN_STRING_PREF_KEY,
            userToken
        )
        updatePreference(
            USER_TOKEN_READABLE_STRING_PREF_KEY,
            userFriendlyId
        )
    }

    companion object {

        /**
         * Milliseconds, passed to delay.
         */
        const val RETRY_DELAY = 500L

        const val PREFERENCE_FILE = "thePreferencesOfMe"

        const val USER_TOKEN = "userToken"
        /**
         * Key for the token that both token flows read as their stored value.
         */
        val USER_TOKEN_STRING_PREF_KEY = stringPreferencesKey(USER_TOKEN)

        const val USER_TOKEN_READABLE = "usertoken_readable"
        val USER_TOKEN_READABLE_STRING_PREF_KEY =
            stringPreferencesKey(USER_TOKEN_READABLE)

    }

}
