/*
 * Jackson-mapped shapes of a deviation-info response. Root carries the status fields and a list of
 * ResponseData items, each describing one deviation message. JSON keys come from the JsonProperty
 * strings, not the Kotlin property names.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty

object DeviationRawInfoResponse {

    /**
     * Only message is nullable, and responseData defaults to an empty list, so callers can iterate
     * it directly.
     */
    data class Root(
        @JsonProperty("StatusCode") val statusCode: String,
        @JsonProperty("Message") val message: String? = null,
        @JsonProperty("ExecutionTime") val executionTime: String,
        @JsonProperty("ResponseData") val responseData: List<ResponseData> = emptyList()
    )

    /**
     * Each annotation string must match the JSON key exactly; for example, sortOrder reads the key
     * "SortOder".
     */
    data class ResponseData(
        @JsonProperty("Created") val created: String,
        @JsonProperty("MainNews") val mainNews: String,
        @JsonProperty("Priority") val priority: Int,
        @JsonProperty("Header") val header: String,
        @JsonProperty("Details") val details: String,
        @JsonProperty("Scope") val scope: String,
        @JsonProperty("DevCaseGid") val devCaseGid: String,
        @JsonProperty("DevMessageVersionNumber") val devMessageVersionNumber: String,
        @JsonProperty("ScopeElements") val scopeElements: String,
        @JsonProperty("FromDateTime") val fromDateTime: String,
        @JsonProperty("UpToDateTime") val upToDateTime: String,
        @JsonProperty("Updated") val updated: String,
        @JsonProperty("SortOder") val sortOrder: Int,
        @JsonProperty("LineNumber") val lineNumber: String,
        @JsonProperty("SiteId") val siteId: String,
        @JsonProperty("TransportMode") val transportMode: String
    )

}
