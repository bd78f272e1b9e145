package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

object TripSearchResponse {

    /**
     * Constant names must match the note type strings in the JSON exactly.
     */
    enum class NoteType {
        UNKNOWN,
        ATTRIBUTE,
        INFOTEXT,
        REALTIME,
        HINT
    }

    @Serializable
    data class Note(
        val text: String,
        val type: NoteType?,
        val priority: Int?,
        val route_index_from: Int?,
        val route_index_to: Int?
    )
}
