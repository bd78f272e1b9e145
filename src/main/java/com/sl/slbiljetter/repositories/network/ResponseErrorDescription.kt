/*
 * Wraps a failure and exposes its HTTP details and a user-facing string resource. Every getter is
 * recomputed from the exception on each access.
 */
package com.sl.slbiljetter.repositories.network

import com.sl.slbiljetter.sharedresources.R
import retrofit2.HttpException

data class ResponseErrorDescription(
    val exception: Throwable
) {
    val responseCode: Int?
        get() = exception.getResponseCode()

    val headers: List<Pair<String, String>>
        get() = exception.getHeaders()

    val xCorrelationId: String?
        get() = exception.getXCorrelationId()

    /**
     * Each read calls getErrorBody again, which reads the response body stream anew.
     */
    val errorBody: String?
        get() = exception.getErrorBody()

    val isNetworkRelated: Boolean
        get() = exception.isNetworkRelated()

    val isApiError: Boolean
        get() = exception is HttpException

    /**
     * Network failures map to no_internet. Every other failure, HTTP errors included, maps to
     * something_went_wrong.
     */
    val errorMessage: Int
        get() = when {
            exception.isNetworkRelated() -> R.string.no_internet
            else -> R.string.something_went_wrong
        }
}
