/*
 * Groups the Jackson mapping types for deviation messages. Root holds one message with its header,
 * details, priority and time window, and nests a Scope naming the affected elements as strings.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.LocalDateTime

object DeviationResponse {

    data class Root(
        @JsonProperty("id") val id: Long,
        @JsonProperty("href") val href: String,
        @JsonProperty("message_version") val messageVersion: Int,
        @JsonProperty("header") val header: String,
        @JsonProperty("details") val details: String,
        @JsonProperty("priority") val priority: Int,
        @JsonProperty("from_datetime") val fromDateTime: LocalDateTime,
        @JsonProperty("to_datetime") val toDateTime: LocalDateTime,
        @JsonProperty("updated_datetime") val updatedDateTime: LocalDateTime,
        @JsonProperty("scope") val scope: Scope,
    )

    /**
     * Only description may be null; elements is a plain string list, not Mode values.
     */
    data class Scope(
        @JsonProperty("description") val description: String?,
        @JsonProperty("elements") val elements: List<String>,
    )

    /**
     * Transport modes as enum constants, apart from the string fields above.
     */
    enum class Mode {
        BUS, METRO, TRAM, TRAIN, SHIP, FERRY, TAXI
    }
}
