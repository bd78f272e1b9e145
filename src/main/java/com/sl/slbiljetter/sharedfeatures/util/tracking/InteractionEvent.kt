/*
 * Tracking event with a name, an interaction, and dimension values, which are empty by default.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

data class InteractionEvent(
    val name: String,
    val interaction: String,
    val extras: List<AppDimension> = listOf()
)
