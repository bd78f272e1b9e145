/*
 * Holds the options for a journey search: a via location, how the traveller gets between addresses
 * and stops, which transport modes are allowed, excluded lines, change limits and extra change
 * time. The companion's defaults are drawn from the nested enums, which map each choice to an
 * integer code. Those defaults serve as constructor defaults and as the baseline that both methods
 * compare against.
 */
package com.sl.slbiljetter.commons.data.appdomain

data class TravelFilter(
    var viaId: Long = 0,
    var viaName: String? = null,
    var viaSearchableLocation: SearchableLocation? = null,
    var addressToStopTravelMethod: Int? = defaultTransportMethod,
    var addressToStopMaxDistance: Int? = defaultMaxTransportDistance,
    var stopToAddressTravelMethod: Int? = defaultTransportMethod,
    var stopToAddressMaxDistance: Int? = defaultMaxTransportDistance,
    var transportBikeSpeed: Int? = defaultBikeSpeed,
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
    var dbId: Int = 0
) {
    /**
     * Data class equality covers every constructor property, so a changed dbId, viaId or
     * extraViaTime also makes the filter non-empty.
     */
    fun isEmpty(): Boolean {
        return this == TravelFilter()
    }

    /**
     * Adds one per option group that differs from its default. Example: bus and boat switched off
     * and nbrMaxChanges = 3 gives 3. Via fields, linesExclude, extraViaTime and
     * stopToAddressTravelMethod never change the count.
     */
    fun getNumberOfTravelFiltersSelected(): Int{
        var selected = 0

        if(!includeMetro){
            selected++
        }
        if(!includeBus){
            selected++
        }
        if(!includeCommuterTrain){
            selected++
        }
        if(!includeTram){
            selected++
        }
        if(!includeBoat){
            selected++
        }
        if(!includeLightRail){
            selected++
        }
        if(!includeLocalTraffic){
            selected++
        }
        if(excludedLines != ""){
            selected++
        }
        // NO_SELECTION (0) and the WALK default (1) both count as unchanged, so only BIKE (2) or
        // another code adds one.
        if(addressToStopTravelMethod != TransportMethod.NO_SELECTION.method && addressToStopTravelMethod != defaultTransportMethod){
            selected++
        }
        if(transportBikeSpeed != defaultBikeSpeed){
            selected++
        }

        // A change to either or both distances adds just one.
        if(addressToStopMaxDistance != defaultMaxTransportDistance || stopToAddressMaxDistance != defaultMaxTransportDistance){
            selected++
        }
        // Null means no limit, so any set value counts, even 0.
        if(nbrMaxChanges != null){
            selected++
        }
        if(extraTime != defaultExtraChangeTime){
            selected++
        }
        return selected
    }

    companion object {
        val defaultExtraViaTime = 0;
        val defaultTransportMethod = TransportMethod.WALK.method
        val defaultMaxTransportDistance = StopToAddressMaxDistance.F99999.distance
        val defaultBikeSpeed = BikeSpeed.SPEED_NORMAL.speed
        val defaultExtraChangeTime = ExtraChangeTime.TIME_0.changeTime
    }

    enum class TransportMethod(val method: Int) {
        NO_SELECTION(0),
        WALK(1),
        BIKE(2)
    }
    enum class StopToAddressMaxDistance(val distance: Int) {
        F100(100),
        F300(300),
        F500(500),
        F700(700),
        F900(900),
        F99999(99999),
    }
    enum class BikeSpeed(val speed: Int) {
        SPEED_SLOW(110),
        SPEED_NORMAL(100),
        SPEED_FAST(90),
    }

    enum class ExtraChangeTime(val changeTime: Int) {
        TIME_0(0),
        TIME_5(5),
        TIME_10(10),
        TIME_15(15),
    }
}
