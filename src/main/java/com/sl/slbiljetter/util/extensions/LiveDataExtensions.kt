/*
 * Extends LiveData with helpers that derive new streams by registering sources on a
 * MediatorLiveData, choose between setValue and postValue by the calling thread, block a caller
 * until a value arrives, and turn a Boolean loading flag into a delayed progress signal with a
 * minimum visible time by converting to a Flow and back.
 */
package com.sl.slbiljetter.util.extensions

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow

private const val PROGRESS_BAR_VISIBLE_TIME_MS = 500L

/**
 * setValue is used only on the main looper; any other thread, including one with no looper, uses
 * postValue, so the value appears later.
 */
infix fun <T> MutableLiveData<T>.setOrPost(
    value: T?
) = when (Looper.myLooper()) {
    Looper.getMainLooper() -> setValue(value)
    else -> postValue(value)
}

/**
 * Emits a pair only while both sides hold non-null values; a null from either side clears the
 * output. Example: a=1, b=null gives nothing; b=2 gives (1,2); a=null gives null.
 */
infix fun <A, B> LiveData<A>.combineLatest(
    b: LiveData<B>
): LiveData<Pair<A, B>> = MediatorLiveData<Pair<A, B>>().also { data ->

    var lastA: A? = null
    var lastB: B? = null

    data.addSource(this) {

        // Clearing only when the output is non-null avoids repeating a null to observers.
        if (it == null && data.value != null) {
            data.value = null
        }

        lastA = it

        if (lastA != null && lastB != null) {
            data.value = lastA!! to lastB!!
        }

    }

    data.addSource(b) {

        if (it == null && data.value != null) {
            data.value = null
        }

        lastB = it

        if (lastA != null && lastB != null) {
            data.value = lastA!! to lastB!!
        }

    }

}

/**
 * Unlike combineLatest, block runs on every emission of either source, with nulls passed through,
 * and reads both current values rather than the emitted one.
 */
fun <A, B, R> LiveData<A>.combine(
    b: LiveData<B>,
    block: ((A?, B?) -> R?)
): LiveData<R?> = MediatorLiveData<R?>().also { data ->

    data.addSource(this) {

        data.value = block(this.value, b.value)

    }

    data.addSource(b) {

        data.value = block(this.value, b.value)

    }

}

/**
 * If a value is already set, observeForever delivers it at once, so the latch is released before
 * await is reached.
 */
fun <T> LiveData<T>.getOrAwaitValue(
    time: Long = 2L,
    timeUnit: TimeUnit = TimeUnit.SECONDS
): T {

    var data: T? = null
    val latch = CountDownLatch(1)
    val observer = object : Observer<T> {

        override fun onChanged(o: T) {
            data = o
            latch.countDown()
            // Detaching after the first value keeps later emissions from overwriting data.
            removeObserver(this)
        }

    }

    observeForever(observer)

    // Don't wait indefinitely if the LiveData is not set.
    if (!latch.await(time, timeUnit)) {
        throw TimeoutException("LiveData value was never set.")
    }

    // The cast is needed because data is T? while T may itself be non-null.
    @Suppress("UNCHECKED_CAST")
    return data as T

}

fun <T> LiveData<T>.asSingleLiveData(): SingleLiveData<T> =
    SingleLiveData<T>().also {

        it.addSource(this) { value ->
            it.value = value
        }

    }

/**
 * Null values are dropped, so the function only ever receives non-null values.
 */
fun <T: Any> ObserverNonNull(
    function: (T) -> Unit
) = Observer<T> { value: T? ->
    value?.let(function)
}

fun LiveData<Boolean>.asDelayedProgressBar(
    initialDelayMs: Long = PROGRESS_BAR_VISIBLE_TIME_MS,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
): LiveData<Boolean> {
    // Debouncing by half the delay (500 becomes 250 ms) collapses quick toggles; each true is
    // emitted after initialDelayMs and held 500 ms before flatMapConcat handles the next value.
    return asFlow()
        .debounce((initialDelayMs / 2.0).roundToLong())
        .flatMapConcat { progressActive ->
            if (progressActive) flow {
                delay(initialDelayMs)
                emit(true)
                delay(PROGRESS_BAR_VISIBLE_TIME_MS)
            } else flow {
                emit(false)
            }
        }
        .asLiveData(context = dispatcher)
}

infix fun <T> MutableLiveData<T>.swapValue(
    other: MutableLiveData<T>
) {

    // Reading other first keeps its old value; off the main thread both writes are posted.
    val temp = other.value

    other.setOrPost(value)
    setOrPost(temp)

}

infix fun <T> LiveData<T>.filter(
    predicate: (T) -> Boolean
): LiveData<T> = MediatorLiveData<T>().also { data ->

    data.addSource(this) {

        // Values failing the predicate are dropped, so the output keeps the last passing value.
        if (predicate(it)) {
            data.value = it
        }

    }

}
