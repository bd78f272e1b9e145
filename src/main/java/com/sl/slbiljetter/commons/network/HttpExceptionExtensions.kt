package com.sl.slbiljetter.commons.network

import retrofit2.HttpException

/**
 * Null when there is no response or error body; reading consumes the body, so call it once.
 */
fun HttpException.getErrorBody(): String? {
    return response()?.errorBody()?.string()
}

/** [getErrorBody], under the name some callers use. */
fun HttpException.errorBody(): String? = getErrorBody()
