/*
 * Reads and writes the time of the last network time fetch as epoch milliseconds in a preferences
 * store, and asks the server for its current time. The stored fetch time is exposed as a Flow of
 * Instant, and saving a new value updates the same key, so collectors see it. getServerTime runs
 * the network call on the injected dispatcher and turns the server's value into an Instant.
 */
package com.sl.slbiljetter.repositories.securetime

import android.content.Context
import androidx.datastore.preferences.core.longPreferencesKey
import com.sl.slbiljetter.http.SLMbsClient
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.sharedresources.toInstantEpochMilli
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SecureTimeRepository(
    androidContext: Context,
    private val slMbsClient: SLMbsClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) :
    PreferencesRepository(androidContext) {
    /**
     * Emits null whenever the stored value is null; any other value is read as epoch milliseconds.
     */
    fun getNetworkTimeFetchDate(): Flow<Instant?> {
        return getPreferenceFlow(KEY_NETWORK_TIME_FETCHED_EPOCH_MILLIS).map {
            it?.toInstantEpochMilli()
        }
    }

    suspend fun saveNetworkTimeFetchDate(date: Instant) {
        updatePreference(KEY_NETWORK_TIME_FETCHED_EPOCH_MILLIS, date.toEpochMilli())
    }

    suspend fun getServerTime(): Instant {
        // Any exception from the client call propagates to the caller.
        return withContext(dispatcher) {
            val result = slMbsClient.getServerTime()
            result.currentTime.toLong().toInstantEpochMilli()
        }
    }

    companion object {
        val KEY_NETWORK_TIME_FETCHED_EPOCH_MILLIS =
            longPreferencesKey("time_network_time_fetched_at")
    }
}
