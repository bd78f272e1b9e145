/*
 * Sealed type for what a stop deviation covers; its Line variant has every descriptive field
 * optional.
 */
package com.sl.slbiljetter.domain.journey.departure

sealed class StopDeviationScope {
    data class Line(
        val id: Int,
        val designation: String?,
        val transportMode: TransportMode?,
        val groupOfLines: String?
    ): StopDeviationScope()
}
