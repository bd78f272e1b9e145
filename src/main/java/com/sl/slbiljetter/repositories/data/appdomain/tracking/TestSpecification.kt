/*
 * Serializable pairing of a TestIdentifier with its list of Designation values.
 */
package com.sl.slbiljetter.repositories.data.appdomain.tracking

import kotlinx.serialization.Serializable

@Serializable
data class TestSpecification(
    val testIdentifier: TestIdentifier,
    val designations: List<Designation>,
)
