/*
 * Turns a Kotlin Result into a NetworkResponse and logs every failure through Timber. It then lets
 * callers branch with success and failure callbacks, and a failure reaches its callback wrapped in
 * a ResponseErrorDescription.
 */
package com.sl.slbiljetter.repositories.network

import timber.log.Timber

/**
 * mapping runs only on success. An exception thrown by mapping is not caught here.
 */
fun <T, R> Result<T>.asNetworkResponse(mapping: (T) -> R): NetworkResponse<R> {
    val e = this.exceptionOrNull()
    return if (e == null) NetworkResponse.Success(mapping(getOrThrow()))
    else {
        Timber.e(e)
        NetworkResponse.Failure(e)
    }
}

/**
 * This is the same as the mapping version with the value passed through unchanged.
 */
fun <T> Result<T>.asNetworkResponse(): NetworkResponse<T> {
    val e = this.exceptionOrNull()
    return if (e == null) NetworkResponse.Success(getOrThrow())
    else {
        Timber.e(e)
        NetworkResponse.Failure(e)
    }
}

fun <T, R> NetworkResponse<T>.onResult(success: (T) -> R, failure: (ResponseErrorDescription) -> R): R {
    return when(this) {
        is NetworkResponse.Success -> success(this.data)
        is NetworkResponse.Failure -> failure(ResponseErrorDescription(this.e))
    }
}

/**
 * This works like onResult, but both callbacks may suspend.
 */
suspend fun <T, R> NetworkResponse<T>.onResultAsync(
    success: suspend (T) -> R,
    failure: suspend (ResponseErrorDescription) -> R
): R {
    return when (this) {
        is NetworkResponse.Success -> success(this.data)
        is NetworkResponse.Failure -> failure(ResponseErrorDescription(this.e))
    }
}
