/*
 * Turns failures and Result values into NetworkResponse and lets callers transform one or react to
 * it. Errors are sorted into network, HTTP and general cases, and the general case always carries
 * the same string resource. Mapping changes only the success payload.
 */
@file:JvmName("NetworkResponseKt")

package com.sl.slbiljetter.commons.network

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.util.extensions.isNetworkRelated
import retrofit2.HttpException

/**
 * Network-related errors are tested first, so an HttpException that also counts as network-related
 * becomes NetworkError.
 */
fun Throwable.asNetworkResponseError(): NetworkResponse<Nothing> {
    return when {
        isNetworkRelated() -> NetworkResponse.NetworkError
        this is HttpException -> NetworkResponse.ApiError(code(), getErrorBody())
        else -> NetworkResponse.GeneralError(R.string.something_went_wrong)
    }
}

/**
 * Only Success runs mapper; each error is rebuilt with its fields, so ApiError(404, body) stays
 * ApiError(404, body) under the new type.
 */
fun <T, R> NetworkResponse<T>.mapOnResponse(mapper: (T) -> R): NetworkResponse<R> {
    return when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(mapper(data))
        is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(errorRes)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError
        is NetworkResponse.ApiError -> NetworkResponse.ApiError(statusCode, errorBody)
    }
}

suspend fun <T, R> NetworkResponse<T>.mapOnResponseSuspended(mapper: suspend (T) -> R): NetworkResponse<R> {
    return when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(mapper(data))
        is NetworkResponse.GeneralError -> NetworkResponse.GeneralError(errorRes)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError
        is NetworkResponse.ApiError -> NetworkResponse.ApiError(statusCode, errorBody)
    }
}

fun <T> NetworkResponse<T>.onSuccess(action: (T) -> Unit) {
    if (this is NetworkResponse.Success) {
        action(data)
    }
}

/**
 * Calls action only for GeneralError, passing its string resource; the other cases never call it.
 */
fun <T> NetworkResponse<T>.onError(action: (Int) -> Unit) {
    when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(this)
        is NetworkResponse.GeneralError -> action(errorRes)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError
        is NetworkResponse.ApiError -> NetworkResponse.ApiError(statusCode, errorBody)
    }
}

fun <T> Result<T>.asNetworkResponse(): NetworkResponse<T> {
    val body = this.getOrNull()
    val exception = this.exceptionOrNull()

    return when {
        // A success holding null fails this test and, having no exception, ends as GeneralError.
        this.isSuccess && body != null -> {
            body.asSuccessfulNetworkResponse()
        }
        // HttpException is checked before the network test, the reverse of the order in
        // asNetworkResponseError.
        exception != null && exception is HttpException -> {
            NetworkResponse.ApiError(statusCode = exception.code(), errorBody = exception.getErrorBody())
        }
        exception?.isNetworkRelated() == true -> {
            NetworkResponse.NetworkError
        }
        else -> {
            NetworkResponse.GeneralError(R.string.something_went_wrong)
        }
    }
}

fun <T> T.asSuccessfulNetworkResponse(): NetworkResponse<T> {
    return NetworkResponse.Success(this)
}
