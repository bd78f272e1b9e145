package com.sl.slbiljetter.commons.util.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.withIndex

/**
 * The view model's navigation commands as a [SharedFlow] in [scope], shared while the screen
 * collects it.
 */
fun <T> MutableSharedFlow<T>.asNavigationCommandFlow(scope: CoroutineScope): SharedFlow<T> =
    shareIn(scope, SharingStarted.WhileSubscribed())

/**
 * Emits [transform] of each value of this flow with the latest value of [other]; values that come
 * before [other] has any are dropped, and a new value of [other] alone emits nothing.
 */
fun <A, B, R> Flow<A>.withLatestFrom(other: Flow<B>, transform: suspend (A, B) -> R): Flow<R> =
    withIndex()
        .combine(other) { indexed, latest -> indexed to latest }
        .distinctUntilChangedBy { it.first.index }
        .map { (indexed, latest) -> transform(indexed.value, latest) }

/** Sends [element] without suspending; false when the channel is full or closed. */
fun <E> SendChannel<E>.offerCatching(element: E): Boolean =
    runCatching { trySend(element).isSuccess }.getOrDefault(false)
