/*
 * Maps a trip search JSON response onto immutable Kotlin data classes through Jackson, with Root
 * at the top. Root holds a list of Trip. Each Trip's LegList holds Leg entries. Each Leg nests its
 * origin, destination, product, stops, messages, notes, polyline and route references. Each Trip
 * can also carry a TariffResult with fare sets. For list wrappers that use JsonSetter with
 * Nulls.AS_EMPTY, an explicit JSON null becomes an empty list instead of null. getLegType is the
 * only behaviour here: it reads a deserialized leg's category and type to choose a TripLegType.
 */
package com.sl.slbiljetter.http.objects.trafiklab

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.sl.slbiljetter.commons.data.appdomain.searchtrip.TripLegType
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import timber.log.Timber

object SearchTripResponse {
      /**
       * serverVersion is the one non-nullable Root field without a default, so a response that
       * lacks it or has it as null fails to deserialize. A missing Trip array is not an error,
       * because trip is nullable.
       */
      data class Root(
          @JsonProperty("dialectVersion") val dialectVersion: String?,
          @JsonProperty("scrF") val scrF: String?,
          @JsonProperty("Trip") val trip: List<Trip>? = emptyList(),
          @JsonProperty("serverVersion") val serverVersion: String,
          @JsonProperty("scrB") val scrB: String?,
          @JsonProperty("requestId") val requestId: String?,
      )

    /**
     * duration, ctxRecon, checksum, tripId, fare and legList are non-nullable with no default, so
     * a trip missing any of them fails construction. valid and idx have defaults, and tariffResult
     * may be null.
     */
    data class Trip(
        @JsonProperty("duration") val duration: Duration,
        @JsonProperty("valid") val valid: Boolean = true,
        @JsonProperty("ctxRecon") val ctxRecon: String,
        @JsonProperty("checksum") val checksum: String,
        @JsonProperty("tripId") val tripId: String,
        @JsonProperty("idx") val idx: Int = 0,
        @JsonProperty("fare") val fare: Int,
        @JsonProperty("LegList") val legList: LegList,
        @JsonProperty("TariffResult") val tariffResult: TariffResult?
    )

      data class LegList(
          @JsonProperty("Leg") val leg: List<Leg> = emptyList()
      )

    /**
     * Nearly every leg field is nullable, so callers must handle missing data per field. The
     * property hide is bound to the JSON key getHide. rtuMessages is the one list here that turns
     * an explicit null into an empty list.
     */
    data class Leg(
        @JsonProperty("Origin") val origin: Origin?,
        @JsonProperty("Destination") val destination: Destination?,
        @JsonProperty("idx") val idx: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("dist") val dist: String?,
        @JsonProperty("duration") val duration: Duration?,
        @JsonProperty("JourneyDetailRef") val journeyDetailRef: JourneyDetailRef?,
        @JsonProperty("Product") val product: Product?,
        @JsonProperty("reachable") val reachable: Boolean? = true,
        @JsonProperty("JourneyStatus") val journeyStatus: String?,
        @JsonProperty("number") val number: String?,
        @JsonProperty("Stops") val stops: Stops? = null,
        @JsonProperty("category") val category: String?,
        @JsonProperty("direction") val direction: String?,
        @JsonProperty("GisRef") val gisRef: Gis?,
        @JsonProperty("getHide") val hide: Boolean?,
        @JsonProperty("cancelled") val cancelled: Boolean?,
        @JsonProperty("Messages") val messages: Messages?,
        @JsonSetter(
            nulls = Nulls.AS_EMPTY,
            value = "rtuMessages"
        )
        val rtuMessages: List<String> = emptyList(),
        @JsonProperty("Notes") val notes: NoteList?,
        @JsonProperty("Polyline") val polyline: PolyLine? = null,
        @JsonProperty("line") val line: String?,
    )

    // Maps a leg to its transport type by matching its category or type against the known names.
    fun Leg.getLegType(): TripLegType {
        // A local helper that is true when any name in the receiver equals the leg's category or
        // its type, ignoring case. The names are non-null Strings, so a null category or type
        // never matches and the check falls through to the other field.
        fun Iterable<String>.isCategoryOrType() =
            any {
                this@getLegType.category.equals(it, ignoreCase = true) ||
                    this@getLegType.type.equals(it, ignoreCase = true)
            }

        // Branches are tested top to bottom and the first match wins. For example, a leg whose
        // category matches a name in bus and whose type matches one in train yields BUS.
        // Reordering these lines changes the result for such mixed legs.
        return when {
            LegTypeConstants.bus.isCategoryOrType() -> TripLegType.BUS
            LegTypeConstants.ferry.isCategoryOrType() -> TripLegType.FERRY
            LegTypeConstants.tram.isCategoryOrType() -> TripLegType.TRAM
            LegTypeConstants.metro.isCategoryOrType() -> TripLegType.METRO
            LegTypeConstants.train.isCategoryOrType() -> TripLegType.TRAIN
            LegTypeConstants.walk.isCategoryOrType() -> TripLegType.WALK
            LegTypeConstants.bike.isCategoryOrType() -> TripLegType.BIKE
            else -> {
                // Legs that match no set are logged at info level and returned as UNKNOWN rather
                // than throwing, so unrecognised transport values do not break parsing.
                Timber.i("Unknown category or type in SearchTripResponse.Leg - category: $category, type: $type")
                TripLegType.UNKNOWN
            }
        }
    }

    /**
     * time and date are kept apart from rtTime and rtDate, so both pairs can be read
     * independently.
     */
    data class Origin(
        @JsonProperty("name") val name: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("id") val id: String?,
        @JsonProperty("lon") val lon: Double?,
        @JsonProperty("lat") val lat: Double?,
        @JsonProperty("time") val time: LocalTime?,
        @JsonProperty("date") val date: LocalDate?,
        @JsonProperty("mainMastId") val mainMastId: String?,
        @JsonProperty("mainMastExtId") val mainMastExtId: String?,
        @JsonProperty("prognosisType") val prognosisType: String?,
        @JsonProperty("hasMainMast") val hasMainMast: Boolean? = false,
        @JsonProperty("extId") val extId: String?,
        @JsonProperty("rtDate") val rtDate: LocalDate?,
        @JsonProperty("rtTime") val rtTime: LocalTime?,
        @JsonProperty("track") val track: String?
    )

    /**
     * Holds the same fields as Origin in a different order. Jackson binds by the JsonProperty
     * names, so the order of the parameters does not affect parsing.
     */
    data class Destination(
        @JsonProperty("name") val name: String?,
        @JsonProperty("type") val type: String?,
        @JsonProperty("id") val id: String?,
        @JsonProperty("extId") val extId: String?,
        @JsonProperty("lon") val lon: Double?,
        @JsonProperty("lat") val lat: Double?,
        @JsonProperty("time") val time: LocalTime?,
        @JsonProperty("date") val date: LocalDate?,
        @JsonProperty("hasMainMast") val hasMainMast: Boolean? = false,
        @JsonProperty("mainMastId") val mainMastId: String?,
        @JsonProperty("mainMastExtId") val mainMastExtId: String?,
        @JsonProperty("prognosisType") val prognosisType: String?,
        @JsonProperty("rtTime") val rtTime: LocalTime?,
        @JsonProperty("rtDate") val rtDate: LocalDate?,
        @JsonProperty("track") val track: String?
    )

    data class JourneyDetailRef(
        @JsonProperty("ref") val ref: String?
    )
    /**
     * line is the only non-nullable field, so a Product object without a line fails to deserialize
     * the whole response.
     */
    data class Product(
        @JsonProperty("catCode") val catCode: String?,
        @JsonProperty("catOutL") val catOutL: String?,
        @JsonProperty("catOut") val catOut: String?,
        @JsonProperty("line") val line: String,
        @JsonProperty("num") val num: String?,
        @JsonProperty("name") val name: String?,
        @JsonProperty("admin") val admin: String?,
        @JsonProperty("catIn") val catIn: String?,
        @JsonProperty("catOutS") val catOutS: String?,
        @JsonProperty("operatorCode") val operatorCode: String?,
        @JsonProperty("operator") val operator: String?
    )

    /**
     * A null Message array becomes an empty list, so callers can iterate it without a null check.
     */
    data class Messages(
        @JsonSetter(
            nulls = Nulls.AS_EMPTY,
            value = "Message"
        )
        val message: List<Message> = emptyList()
    )
    /**
     * act, priority and products have constructor defaults. The time and date fields stay null
     * when they are absent.
     */
    data class Message(
        @JsonProperty("id") val id: String?,
        @JsonProperty("act") val act: Boolean? = false,
        @JsonProperty("head") val head: String?,
        @JsonProperty("text") val text: String?,
        @JsonProperty("category") val category: String?,
        @JsonProperty("priority") val priority: Int? = 0,
        @JsonProperty("products") val products: Int? = 0,
        @JsonProperty("sTime") val sTime: LocalTime?,
        @JsonProperty("sDate") val sDate: LocalDate?,
        @JsonProperty("eTime") val eTime: LocalTime?,
        @JsonProperty("eDate") val eDate: LocalDate?
    )

    /**
     * Wraps the leg's notes. A null Note array is read as an empty list.
     */
    data class NoteList(
        @JsonSetter(
            nulls = Nulls.AS_EMPTY,
            value = "Note"
        )
        val note: List<Note> = emptyList()
    )

    /**
     * The JSON key type is read into the property priority. routeIdxFrom and routeIdxTo default to
     * 0.
     */
    data class Note(
        @JsonProperty("Value") val value: String?,
        @JsonProperty("key") val key: String?,
        @JsonProperty("type") val priority: String?,
        @JsonProperty("routeIdxFrom") val routeIdxFrom: Int? = 0,
        @JsonProperty("routeIdxTo") val routeIdxTo: Int? = 0
    )

    /**
     * All fields are non-nullable. A Polyline object missing any of them fails construction, while
     * a leg without a Polyline keeps its null default.
     */
    data class PolyLine(
        @JsonProperty("crd") val crd: List<Double>,
        @JsonProperty("delta") val delta: Boolean,
        @JsonProperty("dim") val dim: Int,
        @JsonProperty("type") val type: String,
        @JsonProperty("crdEncS") val crdEncS: String,
    )

    data class Gis(
        @JsonProperty("ref") val ref: String?
    )

    /**
     * A null fareSetItem array becomes an empty list, while TariffResult itself may still be null
     * on a Trip.
     */
    data class TariffResult(
        @JsonSetter(
            nulls = Nulls.AS_EMPTY,
            value = "fareSetItem"
        )
        val fareSetItem: List<FareSetItem> = emptyList()
    )

    /**
     * fareItem has no null-to-empty setter, so it can be null and must be checked before
     * iterating.
     */
    data class FareSetItem(
        @JsonProperty("name") val name: String?,
        @JsonProperty("fareItem") val fareItem: List<FareItem>?,
        @JsonProperty("desc") val desc: String?
    )

    /**
     * price defaults to -1 when the constructor default applies. That keeps a missing price
     * distinguishable from a real price of 0.
     */
    data class FareItem(
        @JsonProperty("cur") val cur: String?,
        @JsonProperty("price") val price: Int = -1,
        @JsonProperty("name") val name: String?,
        @JsonProperty("desc") val desc: String?
    )

    /**
     * stop is non-nullable without a default, so a Stops object needs a Stop array. Leg.stops
     * itself defaults to null when the key is absent.
     */
    data class Stops(
        @JsonProperty("Stop") val stop: List<Stop>
    )

    /**
     * Each stop carries separate departure and arrival time and date fields, each with an
     * rt-prefixed counterpart, and any of them may be null. routeIdx defaults to 0.
     */
    data class Stop(
        @JsonProperty("name") val name: String?,
        @JsonProperty("routeIdx") val routeIdx: Int? = 0,
        @JsonProperty("depTime") val depTime: LocalTime?,
        @JsonProperty("depDate") val depDate: LocalDate?,
        @JsonProperty("arrTime") val arrTime: LocalTime?,
        @JsonProperty("arrDate") val arrDate: LocalDate?,
        @JsonProperty("mainMastId") val mainMastId: String?,
        @JsonProperty("lon") val lon: Double?,
        @JsonProperty("lat") val lat: Double?,
        @JsonProperty("mainMastExtId") val mainMastExtId: String?,
        @JsonProperty("rtDepTime") val rtDepTime: LocalTime?,
        @JsonProperty("rtDepDate") val rtDepDate: LocalDate?,
        @JsonProperty("rtArrTime") val rtArrTime: LocalTime?,
        @JsonProperty("rtArrDate") val rtArrDate: LocalDate?,
        @JsonProperty("hasMainMast") val hasMainMast: Boolean? = false,
        @JsonProperty("depPrognosisType") val depPrognosisType: String?,
        @JsonProperty("id") val id: String?,
        @JsonProperty("extId") val extId: String?,
    )
}
