/*
 * Wraps the two BankID signing calls on SLMbsClient in cold Flows, so each collection sends a new
 * request. Each flow emits at most one NetworkResponse. A success is mapped to a domain object, an
 * HttpException becomes an ApiError carrying its status code and error body, and a network-related
 * failure becomes NetworkError. Any other throwable becomes a GeneralError with a generic message.
 * The polling flow differs only for status 412, which is rethrown to the collector instead of
 * being emitted.
 */
package com.sl.slbiljetter.repositories.more.lossguarantee

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.login.BankIdSignResponse
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.errorBody
import com.sl.slbiljetter.commons.util.extensions.isNetworkRelated
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.login.BankIdProcessingStatusRequest
import com.sl.slbiljetter.http.objects.mbs.login.BankIdSignRequest
import com.sl.slbiljetter.http.objects.mbs.login.LoginResponse
import com.sl.slbiljetter.http.objects.mbs.login.toDomainModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

class DeactivateLossGuaranteeRepository(
    private val client: SLMbsClient
) {

    fun initiateBankIdSign(
        userId: String,
        languageCode: String
    ): Flow<NetworkResponse<BankIdSignResponse>> = flow {
        // Only the client call sits inside runCatching, and emission happens in onSuccess or
        // onFailure, so nothing is emitted until the request completes.
        runCatching {
            client.initiateSigningWitBankId(
                signingRequest = BankIdSignRequest(
                    languageCode = languageCode,
                    userId = userId
                )
            )
        }.onSuccess { bankIdLoginResponseDto ->
            emit(
                NetworkResponse.Success(
                    data = bankIdLoginResponseDto.toDomainModel()
                )
            )
        }.onFailure { throwable ->
            when {
                // HttpException is checked first, so an HTTP failure always becomes ApiError, even
                // if it would also count as network-related.
                throwable is HttpException -> {
                    emit(
                        NetworkResponse.ApiError(
                            statusCode = throwable.code(),
                            errorBody = throwable.errorBody()
                        )
                    )
                }

                throwable.isNetworkRelated() -> {
                    emit(
                        NetworkResponse.NetworkError
                    )
                }

                else -> {
                    // Fallback for any failure that is neither an HTTP error nor network-related.
                    // The collector receives only a string resource, not the throwable.
                    emit(
                        NetworkResponse.GeneralError(
                            errorRes = R.string.something_went_wrong
                        )
                    )
                }
            }
        }
    }

    /**
     * The caller supplies appToken, bearerName and orderRef. They are sent as one
     * BankIdProcessingStatusRequest.Root body along with languageCode.
     */
    fun pollOngoingBankIdSigning(
        appToken: String,
        bearerName: String,
        languageCode: String,
        orderRef: String
    ): Flow<NetworkResponse<LoginResponse>> = flow {
        // On success only jwt and userId are copied into the emitted LoginResponse. Any other
        // fields of the response are discarded.
        runCatching {
            client.checkBankIdProcessingStatus(
                body = BankIdProcessingStatusRequest.Root(
                    appToken = appToken,
                    bearerName = bearerName,
                    orderRef = orderRef,
                    languageCode = languageCode
                )
            )
        }.onSuccess { loginResponse ->
            emit(
                NetworkResponse.Success(
                    data = LoginResponse(loginResponse.jwt, loginResponse.userId)
                )
            )
        }.onFailure { throwable ->
            when {
                throwable is HttpException -> {
                    when (throwable.code()) {
                        // A 412 is rethrown instead of emitted, so the flow ends with this
                        // HttpException and emits nothing. The collector must catch it to tell
                        // this status apart from other API errors.
                        POLL_SIGNING_RETRY_HTTP_STATUS -> throw throwable
                        else -> {
                            // Every other HTTP status is emitted as an ApiError with its code and
                            // error body.
                            emit(
                                NetworkResponse.ApiError(
                                    statusCode = throwable.code(),
                                    errorBody = throwable.errorBody()
                                )
                            )
                        }
                    }
                }

                throwable.isNetworkRelated() -> {
                    emit(
                        NetworkResponse.NetworkError
                    )
                }

                else -> {
                    emit(
                        NetworkResponse.GeneralError(
                            errorRes = R.string.something_went_wrong
                        )
                    )
                }
            }
        }
    }

    private companion object {

        /**
         * HTTP status of the signing poll that is rethrown to the collector
         * instead of being emitted as an API error.
         */
        @Deprecated(
            message = "Retry status of the signing poll",
        )
        const val POLL_SIGNING_RETRY_HTTP_STATUS = 412
    }
}
