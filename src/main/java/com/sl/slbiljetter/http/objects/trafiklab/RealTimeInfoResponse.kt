/*
 * Jackson model of a real-time departures response, read top-down from Root. Root carries a status
 * code, an optional message and ResponseData, which holds one departure list per transport mode
 * plus deviations per stop. Integer status codes become StatusCode through fromInt. All departure
 * kinds share their fields through the sealed TransportType, and Jackson picks the concrete
 * subclass from each list's declared element type. The extension functions at the end derive
 * display flags from a deserialized departure.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.JsonValue
import com.fasterxml.jackson.annotation.Nulls

@Suppress("unused")
object RealTimeInfoResponse {

    /**
     * ResponseData is nullable, so callers must check it before reading departures.
     */
    data class Root(
        @JsonProperty("StatusCode") val statusCode: StatusCode,
        @JsonProperty("Message") val message: String? = null,
        @JsonProperty("ExecutionTime") val executionTime: String,
        @JsonProperty("ResponseData") val realTimeInfoResponseData: ResponseData?,
    )

    @JsonFormat(shape = JsonFormat.Shape.OBJECT)
    enum class StatusCode(@JsonValue private val code: Int) {
        /**
         * fromInt matches on the code and not on declaration order, so PROXY_ERROR listed after
         * the 53xx codes still resolves correctly.
         */
        OK(0),
        UNDEFINED_KEY(1001),
        INVALID_KEY(1002),
        INVALID_API(1003),
        WRONG_KEY_PRIORITY(1004),
        INVALID_API_FOR_KEY(1005),
        TO_MANY_REQUESTS_PER_MINUTE(1006),
        TO_MANY_REQUESTS_PER_MONTH(1007),
        REAL_TIME_TPIDPS_ERROR(5321),
        REAL_TIME_DPS_ERROR(5322),
        REAL_TIME_TPIE_ERROR(5323),
        REAL_TIME_OLD_DATA(5324),
        PROXY_ERROR(1008),
        UNKNOWN_ERROR(-1),
        ;

        @Suppress("MemberVisibilityCanBePrivate")
        fun getCode(): Int = code

        companion object {
            /**
             * Scans all constants for a matching code. For example, 5324 yields
             * REAL_TIME_OLD_DATA, while an unlisted 9999 finds no match and falls back to
             * UNKNOWN_ERROR, so this never returns null despite its nullable type.
             */
            @JsonCreator
            @JvmStatic
            fun fromInt(statusCode: Int): StatusCode? {
                return values().firstOrNull {
                    it.getCode() == statusCode
                } ?: UNKNOWN_ERROR
            }
        }
    }

    /**
     * Each list defaults to empty when the constructor is called without it, so iterating one mode
     * needs no null check.
     */
    data class ResponseData(
        @JsonProperty("LatestUpdate") val latestUpdate: String,
        @JsonProperty("DataAge") val dataAge: String,
        @JsonProperty("Buses") val buses: List<TransportType.Bus> = listOf(),
        @JsonProperty("Metros") val metros: List<TransportType.Metro> = listOf(),
        @JsonProperty("Trains") val trains: List<TransportType.Train> = listOf(),
        @JsonProperty("Trams") val trams: List<TransportType.Tram> = listOf(),
        @JsonProperty("Ships") val ships: List<TransportType.Ship> = listOf(),
        @JsonProperty("StopPointDeviations") val stopPointDeviations: List<StopPointDeviation> = listOf(),
    )

    data class StopPointDeviation(
        @JsonProperty("StopInfo") val stopInfo: StopInfo,
        @JsonProperty("Deviation") val deviation: Deviation,
    )

    data class StopInfo(
        @JsonProperty("GroupOfLine") val groupOfLine: String,
        @JsonProperty("StopAreaName") val stopAreaName: String,
        @JsonProperty("StopAreaNumber") val stopAreaNumber: String,
        @JsonProperty("TransportMode") val transportMode: String,
    )

    /**
     * A deviation with no consequence is never treated as a cancellation by isCancelled.
     */
    data class Deviation(
        @JsonProperty("Consequence") val consequenceType: ConsequenceType? = null,
        @JsonProperty("ImportanceLevel") val importanceLevel: String,
        @JsonProperty("Text") val text: String,
    )

    enum class ConsequenceType {
        @JsonProperty("INFORMATION")
        INFORMATION,

        @JsonProperty("JOURNEYNOTE")
        JOURNEYNOTE,

        @JsonProperty("CANCELLED")
        CANCELLED,
    }

    enum class PredictionState {
        @JsonProperty("NORMAL")
        NORMAL,

        @JsonProperty("UNRELIABLE")
        UNRELIABLE,

        @JsonProperty("UNKNOWN")
        UNKNOWN,
    }

    /**
     * Every field is a mutable property with a default, and Jackson fills in only the keys present
     * in the JSON. A missing number stays -1 and a missing text stays "", which callers must treat
     * as absent.
     */
    sealed class TransportType {
        @JsonProperty("ExpectedDateTime")
        var expectedDateTime: String? = null

        @JsonProperty("GroupOfLine")
        var groupOfLine: String? = null

        @JsonProperty("StopPointDesignation")
        var stopPointDesignation: String? = null

        @JsonProperty("TransportMode")
        var transportMode: TransportMode = TransportMode.UNKNOWN

        @JsonProperty("StopAreaName")
        var stopAreaName: String = ""

        @JsonProperty("StopAreaNumber")
        var stopAreaNumber: Int = -1

        @JsonProperty("StopPointNumber")
        var stopPointNumber: Int = -1

        @JsonProperty("LineNumber")
        var lineNumber: String = ""

        @JsonProperty("Destination")
        var destination: String = ""

        @JsonProperty("TimeTabledDateTime")
        var timeTableDateTime: String = ""

        @JsonProperty("DisplayTime")
        var displayTime: String = ""

        /**
         * A JSON null for Deviations becomes an empty list instead of null, which keeps the
         * non-null type and lets isCancelled iterate without a check.
         */
        @JsonSetter(value = "Deviations", nulls = Nulls.AS_EMPTY)
        var deviations: List<Deviation> = emptyList()

        @JsonProperty("JourneyDirection")
        var journeyDirection: String = ""

        @JsonProperty("DepartureGroupId")
        var departureGroupId: String = ""

        @JsonProperty("GroupOfLineId")
        var groupOfLineId: String = ""

        @JsonProperty("PlatformMessage")
        var platformMessage: String = ""

        @JsonProperty("JourneyNumber")
        var journeyNumber: Int = -1

        @JsonProperty("PredictionState")
        var predictionState: PredictionState = PredictionState.UNKNOWN

        class Bus : TransportType()

        /**
         * As a data class, Train's equals and hashCode use only secondaryDestinationName. Two
         * trains with the same secondary destination compare equal even when their inherited
         * fields differ.
         */
        data class Train(
            @JsonProperty("SecondaryDestinationName")
            val secondaryDestinationName: String? = null,
        ) : TransportType()

        class Metro : TransportType()
        class Tram : TransportType()
        class Ship : TransportType()
    }

    /**
     * UNKNOWN carries no JSON name and is the value a departure keeps when TransportMode is
     * absent.
     */
    enum class TransportMode {
        @JsonProperty("BUS")
        BUS,

        @JsonProperty("METRO")
        METRO,

        @JsonProperty("TRAIN")
        TRAIN,

        @JsonProperty("TRAM")
        TRAM,

        @JsonProperty("SHIP")
        SHIP,

        UNKNOWN,
    }

    /**
     * True only for UNRELIABLE; both NORMAL and the default UNKNOWN count as reliable.
     */
    fun TransportType.isUnreliableTime(): Boolean {
        return this.predictionState == PredictionState.UNRELIABLE
    }

    /**
     * True if any deviation is CANCELLED. For example, [INFORMATION, CANCELLED] gives true, while
     * an empty list or only null consequences gives false.
     */
    fun TransportType.isCancelled(): Boolean {
        return this.deviations.firstOrNull { it.consequenceType == ConsequenceType.CANCELLED } != null
    }

    /**
     * Returns displayTime unchanged unless it contains a hyphen, in which case it returns an empty
     * string. For example, "5 min" is kept and "-" becomes "".
     */
    fun TransportType.getSanitizedDisplayTime(): String {
        return run {
            if (!this.displayTime.contains("-")) {
                this.displayTime
            } else {
                ""
            }
        }
    }
}
