/*
 * Serializable shapes for a lines response: one root holding a list of lines per transport kind.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import kotlinx.serialization.Serializable

object LineResponse {
    @Serializable
    data class Root(
        val metro: List<Line>,
        val tram: List<Line>,
        val train: List<Line>,
        val bus: List<Line>,
        val ferry: List<Line>,
        val ship: List<Line>,
        val taxi: List<Line>
    )

    /**
     * Property names serve as JSON keys, hence snake_case; name and group_of_lines accept null.
     */
    @Serializable
    data class Line(
        val id: Int,
        val name: String?,
        val designation: String,
        val transport_mode: String,
        val group_of_lines: String?
    )
}
