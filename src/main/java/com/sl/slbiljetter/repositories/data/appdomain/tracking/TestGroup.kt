/*
 * Serializable pairing of a TestIdentifier with a named Designation range.
 */
package com.sl.slbiljetter.repositories.data.appdomain.tracking

import kotlinx.serialization.Serializable

@Serializable
data class TestGroup(
    val testIdentifier: TestIdentifier,
    val designation: Designation
)
