/*
 * Models a JSON deviation reply and maps its entries to the app's DeviationInfo. Jackson fills
 * Root, whose responseData list holds ResponseData items, and asDeviationInfo turns each item into
 * a DeviationInfo by parsing its two time strings.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.sl.slbiljetter.commons.data.appdomain.trafficinfo.DeviationInfo
import com.sl.slbiljetter.commons.util.toInstant
import com.sl.slbiljetter.commons.util.toLocalDateTime

import java.time.ZoneId

import kotlinx.parcelize.Parcelize

object DeviationInfoResponse {
    data class Root(
        @JsonProperty("StatusCode")
        val statusCode: String,
        @JsonProperty("Message")
        val message: String? = null,
        @JsonProperty("ExecutionTime")
        val executionTime: String,
        @JsonProperty("ResponseData")
        val responseData: List<ResponseData> = listOf()
    )

    /**
     * Parcelize makes entries Parcelable, so they can travel in Android bundles unchanged. Every
     * field stays a raw string or number until it is mapped.
     */
    @Parcelize
    data class ResponseData(
        @JsonProperty("Created")
        val created: String,
        @JsonProperty("MainNews")
        val mainNews: String,
        @JsonProperty("Priority")
        val priority: Int,
        @JsonProperty("Header")
        val header: String,
        @JsonProperty("Details")
        val details: String,
        @JsonProperty("Scope")
        val scope: String,
        @JsonProperty("DevCaseGid")
        val devCaseGid: String,
        @JsonProperty("DevMessageVersionNumber")
        val devMessageVersionNumber: String,
        @JsonProperty("ScopeElements")
        val scopeElements: String,
        @JsonProperty("FromDateTime")
        val fromDateTime: String,
        @JsonProperty("UpToDateTime")
        val upToDateTime: String,
        @JsonProperty("Updated")
        val updated: String
    ) : Parcelable

    /**
     * Keeps only the case id, header, details, scope elements and time window, and drops priority,
     * updated and the other fields.
     */
    fun ResponseData.asDeviationInfo(): DeviationInfo {
        // Times are read as Stockholm wall-clock, so the offset follows the date, for example
        // +01:00 in January and +02:00 in July.
        val zoneId = ZoneId.of("Europe/Stockholm")
        return DeviationInfo(
            devCaseGid,
            header,
            details,
            scopeElements,
            fromDateTime.toLocalDateTime().toInstant(zoneId),
            upToDateTime.toLocalDateTime().toInstant(zoneId)
        )
    }
}
