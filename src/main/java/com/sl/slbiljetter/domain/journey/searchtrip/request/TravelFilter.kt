/*
 * Holds the settings that filter a trip search: an optional via point, how the traveller reaches a
 * stop from an address (walk or bike, with distance limits), which transit modes to include,
 * excluded lines, change limits and extra times. The companion object takes most defaults from the
 * nested enums, and the constructor uses them, so editing a default entry also changes what
 * isEmpty treats as empty.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.request

import com.sl.slbiljetter.domain.journey.SearchableLocation
import kotlinx.serialization.Serializable

/**
 * TravelFilter - Filtreringsinställningar som styr vilka kollektivtrafikslag som ingår i sökningen.
 *
 * Standardvärden för filtrering:
 * - includeMetro = true
 * - includeBus = true
 * - includeCommuterTrain = true
 * - includeBoat = true
 * - includeTram = true
 * - includeLightRail = true
 * - includeLocalTraffic = true
 */
@Serializable
data class TravelFilter(
    var viaId: Long? = null,
    var viaSearchableLocation: SearchableLocation? = null,
    var addressToStopTravelMethod: Int? = defaultTransportMethod,
    var addressToStopMaxWalkDistance: Int = defaultMaxWalkDistance,
    var addressToStopMaxBikeDistance: Int = defaultMaxBikeDistance,
    var includeMetro: Boolean = true,
    var includeBus: Boolean = true,
    var includeCommuterTrain: Boolean = true,
    var includeBoat: Boolean = true,
    var includeTram: Boolean = true,
    var includeLightRail: Boolean = true,
    var includeLocalTraffic: Boolean = true,
    var excludedLines: String = "",
    var linesExclude: Boolean = false,
    var nbrMaxChanges: Int? = null,
    var extraTime: Int? = defaultExtraChangeTime,
    var extraViaTime: Int = defaultExtraViaTime,
    var dbId: Int = -1,
    var isDefaultTravelFilter: Boolean = false
) {
    companion object {
        /**
         * Only the raw Int code is kept, so WALK gives 1 here.
         */
        val defaultTransportMethod: Int = TransportMethod.WALK.method
        val defaultMaxWalkDistance: Int = AddressToStopMaxWalkDistance.F2000.distance
        val defaultMaxBikeDistance: Int = MaxBikeDistance.F4000.distance
        /**
         * TIME_0 gives 0, so extraTime starts as 0 rather than null.
         */
        val defaultExtraChangeTime: Int = ExtraChangeTime.TIME_0.changeTime
        val defaultExtraViaTime: Int = 0
    }

    // Returnerar true om alla fält, även dbId, har sina standardvärden.
    fun isEmpty(): Boolean = this == TravelFilter()

    /**
     * The fields store plain Ints, so values outside these entries can still be assigned.
     */
    enum class ExtraChangeTime(val changeTime: Int) {
        TIME_0(changeTime = 0),

        TIME_5(changeTime = 5),

        TIME_10(changeTime = 10),

        TIME_15(changeTime = 15)
    }

    enum class AddressToStopMaxWalkDistance(val distance: Int) {
        F300(distance = 300),

        F500(distance = 500),

        F700(distance = 700),

        F1000(distance = 1000),

        F2000(distance = 2000)
    }

    interface BikeDistance {
        val distance: Int
    }

    /**
     * Implements BikeDistance so callers can read distance through the interface; F4000 is the
     * default.
     */
    enum class MaxBikeDistance(override val distance: Int) : BikeDistance {

        F3000(3000),

        F4000(4000),

        F5000(5000)
    }

    /**
     * These codes are what addressToStopTravelMethod holds; it is nullable, so null is also
     * possible.
     */
    enum class TransportMethod(val method: Int) {
        WALK(method = 1),

        BIKE(method = 2)
    }
}
