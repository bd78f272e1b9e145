/*
 * Holds either the successful payload or the throwable that made the call fail.
 */
package com.sl.slbiljetter.repositories.network

sealed class NetworkResponse<out T> {
    data class Success<out T>(val data: T) : NetworkResponse<T>()
    data class Failure(val e: Throwable) : NetworkResponse<Nothing>()
}
