/*
 * Wraps a callback as a LiveData Observer that skips null values.
 */
package com.sl.slbiljetter.repositories.util

import androidx.lifecycle.Observer

fun <T> ObserverNonNull(function: (T) -> Unit): Observer<T> = Observer<T> { it?.let(function) }
