/*
 * Pairs an optional value with a Status, and only the error factory sets a throwable, while
 * loading and error may still carry data.
 */
package com.sl.slbiljetter.sharedresources.networkboundresource

data class Resource<out T>(
    val status: Status,
    val data: T?,
    val throwable: Throwable?
) {
    companion object {
        fun <T> success(data: T): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> error(throwable: Throwable, data: T?): Resource<T> =
            Resource(Status.ERROR, data, throwable)

        fun <T> loading(data: T?): Resource<T> =
            Resource(Status.LOADING, data, null)
    }
}
