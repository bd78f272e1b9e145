package com.sl.slbiljetter.repositories.login

import com.sl.slbiljetter.domain.login.BankIdInitResponse
import com.sl.slbiljetter.domain.login.LoginResponse
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.http.objects.mbs.login.BankIdInitRequest
import com.sl.slbiljetter.http.objects.mbs.login.BankIdProcessingStatusRequest
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.asNetworkResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class LoginRepository(private val mbsClient: SLMbsClient) {

    fun bankIdLoginInit(
        personalNumber: String,
        languageCode: String
    ): Flow<NetworkResponse<BankIdInitResponse>> {
        // Nothing is requested until the flow is collected, and every collection sends a new
        // request.
        return flow {
            val response = runCatching {
                mbsClient.initBankIdWithPersonalNumber(
                    BankIdInitRequest.Root(personalNumber, languageCode)
                )
            }.asNetworkResponse { response ->
                response.toDomainModel()
            }
            emit(response)
        }
    }

    fun bankIdLoginInit(): Flow<NetworkResponse<BankIdInitResponse>> {
        return flow {
            // Unlike the other overload, no request body is built here, so no language code is
            // sent.
            val response = runCatching {
                mbsClient.initBankIdWithoutPersonalNumber()
            }.asNetworkResponse { response ->
                response.toDomainModel()
            }
            emit(response)
        }
    }

    fun bankIdLoginStatusCheck(
        userToken: String,
        bearerName: String,
        orderRef: String,
        languageCode: String
    ): Flow<NetworkResponse<LoginResponse>> {
        return flow {
            val result = runCatching {
                mbsClient.checkBankIdProcessingStatus(
                    BankIdProcessingStatusRequest.Root(
                        userToken, bearerName, orderRef, languageCode
                    )
                )
            }
            // The result is mapped before the status check so that both the success and the
            // failure cases arrive as one NetworkResponse value.
            val response = result.asNetworkResponse { response ->
                response.toDomainModel()
            }
            // HTTP 412 is rethrown to the collector instead of being emitted
            if (response is NetworkResponse.Failure
                && response.e is HttpException
                && response.e.code() == 412
            ) {
                // Throwing ends the flow with no emission, so a collector must catch this
                // exception to react to that status.
                throw response.e
            } else {
                // Successes and every other failure, including HTTP errors with any other code,
                // are emitted as the single value.
                emit(response)
            }
        }
    }
}
