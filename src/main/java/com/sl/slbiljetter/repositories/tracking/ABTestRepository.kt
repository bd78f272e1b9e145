/*
 * Contract for storing and reading a user's A/B test group per test, and for decoding a test
 * specification from JSON text.
 */
package com.sl.slbiljetter.repositories.tracking

import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestGroup
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestIdentifier
import com.sl.slbiljetter.repositories.data.appdomain.tracking.TestSpecification

interface ABTestRepository {

    suspend fun persistAssignment(assignment: TestGroup)

    suspend fun getAssignment(testIdentifier: TestIdentifier): TestGroup?

    fun parseJsonSpecification(json: String): TestSpecification

}
