/*
 * Models a call's outcome as success with data, or a failure: an error string resource, a network
 * error, or an HTTP status with optional body.
 */
package com.sl.slbiljetter.commons.network

import androidx.annotation.StringRes

sealed class NetworkResponse<out T> {
    data class Success<out T>(val data: T) : NetworkResponse<T>()
    data class GeneralError(@StringRes val errorRes: Int) : NetworkResponse<Nothing>()
    object NetworkError : NetworkResponse<Nothing>()
    data class ApiError(val statusCode: Int, val errorBody: String? = null) : NetworkResponse<Nothing>()
}
