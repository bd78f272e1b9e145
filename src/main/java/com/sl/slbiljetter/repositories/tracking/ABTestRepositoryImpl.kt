/*
 * Saves A/B test group assignments as JSON strings in preferences, one entry per test, reads them
 * back, and decodes test specifications with the injected mapper; storage work runs on the given
 * dispatcher, IO by default.
 */
package com.sl.slbiljetter.repositories.tracking

import android.content.Context

import androidx.datastore.preferences.core.stringPreferencesKey

import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestGroup
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestIdentifier
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestSpecification

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import timber.log.Timber

class ABTestRepositoryImpl(
    context: Context,
    private val jsonMapper: Json,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

): PreferencesRepository(context), ABTestRepository {

    override fun parseJsonSpecification(json: String): TestSpecification {
        return jsonMapper.decodeFromString(json)
    }

    override suspend fun persistAssignment(assignment: TestGroup) {
        withContext(dispatcher) {
            // Encoding or storage errors are logged and swallowed, so callers never see a failure
            // from this method.
            runCatching {
                val id = assignment.testIdentifier.id
                // An id of 7 gives the key ABTEST_7; saving again for the same id overwrites it.
                val key = stringPreferencesKey("$PREFIX$id")
                updatePreference(key, jsonMapper.encodeToString(assignment))
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    override suspend fun getAssignment(testIdentifier: TestIdentifier): TestGroup? =
        withContext(dispatcher) {
            getPreferenceFlow(stringPreferencesKey("$PREFIX${testIdentifier.id}"))
                .firstOrNull()?.let {
                    // Only the first value is read; a null value skips decoding, but malformed
                    // stored JSON throws to the caller.
                    jsonMapper.decodeFromString<TestGroup?>(it)
                }
        }


    companion object {
        const val PREFIX = "ABTEST_"
    }
}
