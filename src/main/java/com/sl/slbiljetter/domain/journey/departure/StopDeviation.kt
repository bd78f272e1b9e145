/*
 * Holds a disruption notice for a stop, with the lines it affects.
 */
package com.sl.slbiljetter.domain.journey.departure

data class StopDeviation(
    val id: Int,
    var title: String = "",
    val titleDesignation: String = "",
    val message: String,
    val importance: Int,
    val scopeDescription: String?,
    val lines: List<StopDeviationScope.Line>
) {
    companion object {
        /**
         * Placeholder with id 0, empty texts, no scope and no lines.
         */
        fun asEmptyDeviation(): StopDeviation = StopDeviation(0, "", "", "", 0, null, emptyList())
    }
}
