/*
 * Assigns users to A/B test groups and keeps them there. assignTestGroup returns the stored group
 * if one exists; otherwise it draws a number, picks the matching designation and persists it. A
 * lazily built shared instance gets its repository from Koin.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestGroup
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestIdentifier
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestSpecification
import com.sl.slbiljetter.repositories.tracking.ABTestRepository

import java.time.Instant

import kotlin.random.Random

import org.koin.core.component.KoinComponent
import org.koin.java.KoinJavaComponent

import timber.log.Timber

class ABTestHat constructor(private val repo: ABTestRepository) : KoinComponent {
    /**
     * The seed is the current epoch second, so instances created within the same second draw the
     * same sequence.
     */
    private val random = Random(Instant.now().epochSecond)

    suspend fun getTestGroup(testIdentifier: TestIdentifier): TestGroup? {
        return repo.getAssignment(testIdentifier)
    }

    fun parseRemoteConfigTestSpecification(json: String): TestSpecification? {
        return try {
            repo.parseJsonSpecification(json)
        } catch (t: Throwable) {
            Timber.e(t)
            null
        }
    }

    suspend fun assignTestGroup(testSpec: TestSpecification): TestGroup? {
        val existingGroup = getTestGroup(testSpec.testIdentifier)
        if (existingGroup != null) {
            return existingGroup
        }

        val newAssignment = assignToTestGroup(testSpec)

        // When no designation covers the drawn number, the result is null and nothing is
        // persisted, so the next call draws again.
        return newAssignment?.also {
            Timber.i(
                "AB_TEST: got assignment ${newAssignment.designation.name} for test: ${newAssignment.testIdentifier.id}"
            )
            persistAssignment(it)
        }
    }

    private suspend fun persistAssignment(newAssignment: TestGroup): TestGroup {
        repo.persistAssignment(newAssignment)
        return newAssignment
    }

    private fun assignToTestGroup(testSpec: TestSpecification): TestGroup? {
        // The upper bound is exclusive, so the draw is 1 through 9.
        val randomNumber = random.nextInt(1, 10)

        val matchingGroup = testSpec
            .designations
            .filter { designation ->
                val range = designation.range.asRange()
                // Both bounds are inclusive: a draw of 4 matches a range of 3 to 5. When ranges
                // overlap, the first match in list order wins.
                range.first <= randomNumber && range.last >= randomNumber
            }
            .firstOrNull()

        return matchingGroup?.let { TestGroup(testSpec.testIdentifier, it) }
    }

    companion object {
        val instance: ABTestHat by lazy {
            // Koin must be started before the first access.
            val repository = KoinJavaComponent.getKoin().scopeRegistry.rootScope.get<ABTestRepository>()
            ABTestHat(repository)
        }
    }
}
