package com.sl.slbiljetter.sharedresources.networkboundresource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * The first [Resource] that is no longer loading (a success or an error), or null when the flow
 * ends before one comes.
 */
suspend fun <T> Flow<Resource<T>>.firstWhenFinished(): Resource<T>? =
    firstOrNull { it.status != Status.LOADING }
