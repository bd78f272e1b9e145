/*
 * Serializable integer bounds. asRange includes until, so Range(0, 9) covers ten values.
 */
package com.sl.slbiljetter.repositories.data.appdomain.tracking

import kotlinx.serialization.Serializable

@Serializable
data class Range(
    val from: Int,
    val until: Int
){
    fun asRange() = from..until
}
