/*
 * Models the JSON for transit deviation messages as kotlinx.serialization data classes grouped
 * under one object. Root is the entry type: it holds priority levels, a publishing window, message
 * variants per language, and a scope of affected stop areas and lines. Its date-times are decoded
 * by LocalDateTimeSerializer. Property names are the JSON keys as written, so renaming one changes
 * the wire format.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

object DeviationMessagesResponse {
    /**
     * Nullable properties here have no default, so with a default Json instance the key must still
     * be present even when its value is null.
     */
    @Serializable
    data class Root(
        val deviation_case: Int?,
        val version: Int,
        val priority: Priority,
        val publish: Publish,
        val message_variants: List<MessageVariants>,
        val scope: Scope,
        @Serializable(with = LocalDateTimeSerializer::class)
        val created: LocalDateTime,
        @Serializable(with = LocalDateTimeSerializer::class)
        val modified: LocalDateTime?,
        val links: List<Link>,
    )

    @Serializable
    data class Priority(
        val importance_level: Int,
        val influence_level: Int,
        val urgency_level: Int,
    )

    /**
     * upto is nullable, so a publishing window may have no end.
     */
    @Serializable
    data class Publish(
        @Serializable(with = LocalDateTimeSerializer::class)
        val from: LocalDateTime,
        @Serializable(with = LocalDateTimeSerializer::class)
        val upto: LocalDateTime?,
    )

    @Serializable
    data class MessageVariants(
        val language: String,
        val header: String,
        val details: String?,
        val weblink: String?,
        val scope_alias: String?,
    )

    @Serializable
    data class Scope(
        val stop_areas: List<StopArea>,
        val lines: List<Line>,
    )

    @Serializable
    data class StopArea(
        val id: Int,
        val type: Type,
        val name: String,
        val transport_authority: Int,
        val href: String,
        val stop_points: List<StopPoint>?,
    )

    @Serializable
    data class StopPoint(
        val id: Int,
        val name: String,
        val href: String,
    )

    /**
     * Constants are matched by exact name, and a value matching none fails decoding, so UNKNOWN
     * results only from a literal UNKNOWN in the payload.
     */
    enum class Type {
        BUSTERM, METROSTN, TRAMSTN, RAILWSTN, SHIPBER, FERRYBER, AIRPORT,
        TAXITERM, UNKNOWN
    }

    @Serializable
    data class Line(
        val id: Int,
        val transport_mode: TransportMode,
        val group_of_lines: String?,
        val designation: String,
        val transport_authority: Int,
        val href: String,
    )

    /**
     * Like Type, this is decoded by constant name, so any new mode string needs a constant here.
     */
    enum class TransportMode {
        BUS, METRO, TRAM, TRAIN, SHIP, FERRY, TAXI
    }

    @Serializable
    data class Link(
        val label: String,
        val url: String,
    )
}
