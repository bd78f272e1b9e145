/*
 * Runs the failure handler only for failures whose exception is not network related.
 */
@file:JvmName("ResultExtensionsKt")

package com.sl.slbiljetter.commons.util.extensions

import kotlin.Result

inline fun <T> Result<T>.onApiRelatedFailure(action: (exception: Throwable) -> Unit) {
    onFailure {
        if (!it.isNetworkRelated()) {
            action(it)
        }
    }
}
