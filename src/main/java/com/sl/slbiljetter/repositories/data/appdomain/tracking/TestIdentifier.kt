/*
 * Wraps a string id in a serializable value type; of builds one directly from that string.
 */
package com.sl.slbiljetter.repositories.data.appdomain.tracking

import kotlinx.serialization.Serializable

@Serializable
data class TestIdentifier(
    val id: String,
) {
    companion object {
        fun of(id: String): TestIdentifier = TestIdentifier(id)
    }
}
