/*
 * Serializable record that gives a Range a name; TestGroup embeds one.
 */
package com.sl.slbiljetter.repositories.data.appdomain.tracking

import kotlinx.serialization.Serializable

@Serializable
data class Designation(
    val name: String,
    val range: Range
)
