package com.sl.slbiljetter.http.objects.sltravelplanner

import kotlinx.serialization.Serializable

// Tariff and fare item data classes and the enums used in trip search results.
object TripSearchResponse {
    /**
     * fare_items is neither nullable nor defaulted, so decoding fails when that key is missing or
     * null.
     */
    @Serializable
    data class TariffFares(
        val name: String?,
        val fare_items: List<FareItem>,
        val description: String?
    )

    /**
     * price may be null, so callers must handle fare items that carry no price.
     */
    @Serializable
    data class FareItem(
        val name: String?,
        val description: String?,
        val price: Double?
    )

    enum class JourneyStatus {
        PLANNED,
        REPLACEMENT,
        ADDITIONAL,
        SPECIAL
    }

    enum class PlaceType {
        POI,
        SITE,
        ADDRESS,
        HAILING_LINK
    }

    enum class LegType {
        JNY,
        WALK,
        BIKE,
        TRSF,
        TETA
    }

    enum class BookingType {
        AVAILABLE,
        NOT_AVAILABLE,
        TRIP_CANCELLED
    }

    enum class NoteType {
        UNKNOWN,
        ATTRIBUTE,
        INFOTEXT,
        REALTIME,
        HINT
    }

    enum class PrognosisType {
        PROGNOSED,
        MANUAL,
        REPORTED,
        CORRECTED,
        CALCULATED
    }
}
