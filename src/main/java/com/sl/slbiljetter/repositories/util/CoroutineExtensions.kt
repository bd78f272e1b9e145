/*
 * Coroutine helpers: a channel send that reports a Boolean, a first element that becomes null on
 * an empty flow, and mapping one StateFlow into another StateFlow.
 */
package com.sl.slbiljetter.repositories.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal fun <E> SendChannel<E>.offerCatching(element: E) =
    runCatching { trySend(element) }.isSuccess

internal suspend fun <T> Flow<T>.firstOrNull(): T? =
    try {
        first()
    } catch (_: NoSuchElementException) {
        null
    }

internal fun <T, M> StateFlow<T>.map(
    coroutineScope: CoroutineScope,
    mapper: (T) -> M,
): StateFlow<M> =
    map { mapper(it) }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(5000), mapper(value))
