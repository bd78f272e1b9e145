package com.sl.slbiljetter.repositories.securetime

import android.os.SystemClock
import com.sl.slbiljetter.sharedresources.durationBetween
import com.sl.slbiljetter.sharedresources.toDuration
import com.sl.slbiljetter.sharedresources.toInstantEpochMilli
import java.io.IOException
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import timber.log.Timber

class SecureTime(
    private val repository: SecureTimeRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    companion object {
        private const val NETWORK_TIMEOUT_MILLIS = 1000L
        private const val NETWORK_MINIMUM_RETRY_DELAY_MILLIS = 500L
        private val SYNC_VALID_DURATION = Duration.ofHours(12)
    }

    private val networkTime: Flow<Result<Instant>> = channelFlow {
        withTimeout(NETWORK_TIMEOUT_MILLIS) {
            trySend(Result.success(repository.getServerTime()))
        }
    }.retryWhen { _, attempt ->
        if (attempt <= 2) {
            delay(attempt * NETWORK_MINIMUM_RETRY_DELAY_MILLIS)
            true
        } else {
            emit(Result.failure(IOException("Unable to fetch server time")))
            false
        }
    }.flowOn(dispatcher)

    private lateinit var diff: Duration
    val getNetworkTimeFetchDate: Flow<Instant> = repository.getNetworkTimeFetchDate().map {
        // case 1: networkTimeFetchDate is null or more than 12 hours
        // fetch server time and update the networkTimeFetchDate.
        // case 2: networkTimeFetchDate is not null and its validity is less than 12 hours
        // here just use the saved diff time
        val syncValidity = it?.let { date ->
            val currentDate = Instant.now()
            date.durationBetween(currentDate)?.abs()
        }

        if (::diff.isInitialized && syncValidity != null && syncValidity <= SYNC_VALID_DURATION) {
            // sync time less than 12hours, use the diff time to get the time
            return@map SystemClock.elapsedRealtime().toInstantEpochMilli().plus(diff)
        }

        // sync time is > 12hours , fetch the new server time
        val networkTimeEpochMilli = networkTime.first().getOrNull()
        networkTimeEpochMilli?.toEpochMilli()?.let {
            val kotlinDuration = it - SystemClock.elapsedRealtime()
            diff = kotlinDuration.toDuration()
            repository.saveNetworkTimeFetchDate(Instant.now())
        }
        networkTimeEpochMilli ?: Instant.now()
    }.catch {
        Timber.e(it.message)
        emit(Instant.now())
    }
}
