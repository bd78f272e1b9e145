package com.sl.slbiljetter.repositories.more.travelfilter

import com.sl.slbiljetter.database.entities.TravelFilterMapper
import com.sl.slbiljetter.domain.journey.searchtrip.request.TravelFilter
import com.sl.slbiljetter.repositories.journey.location.toDomain

/**
 * The domain viaId (the upserted row id that storeTravelFilter sets) is stored, falling back to
 * the via location's dbId; a filter without a via location saves a null viaId.
 */
fun TravelFilter.asDatabaseModel() = com.sl.slbiljetter.database.entities.TravelFilter(
    dbId = dbId,
    viaId = viaSearchableLocation?.let { viaId ?: it.dbId },
    addressToStopTravelMethod = addressToStopTravelMethod,
    addressToStopMaxDistance = addressToStopMaxWalkDistance, // map walk distance
    addressToStopMaxBikeDistance = addressToStopMaxBikeDistance,
    includeMetro = includeMetro,
    includeBus = includeBus,
    includeCommuterTrain = includeCommuterTrain,
    includeBoat = includeBoat,
    includeTram = includeTram,
    includeLightRail = includeLightRail,
    includeLocalTraffic = includeLocalTraffic,
    excludedLines = excludedLines,
    linesExclude = linesExclude,
    nbrMaxChanges = nbrMaxChanges,
    extraTime = extraTime,
    extraViaTime = extraViaTime
)

/**
 * The via location comes from the mapper's location, and a null location leaves
 * viaSearchableLocation null. viaId is still copied from the stored row either way.
 */
fun TravelFilterMapper.asDomainModel() = TravelFilter(
    viaId = travelFilter.viaId,
    viaSearchableLocation = location?.toDomain(),
    dbId = travelFilter.dbId,
    addressToStopTravelMethod = travelFilter.addressToStopTravelMethod,
    addressToStopMaxWalkDistance = travelFilter.addressToStopMaxDistance,
    addressToStopMaxBikeDistance = travelFilter.addressToStopMaxBikeDistance,
    includeMetro = travelFilter.includeMetro,
    includeBus = travelFilter.includeBus,
    includeCommuterTrain = travelFilter.includeCommuterTrain,
    includeBoat = travelFilter.includeBoat,
    includeTram = travelFilter.includeTram,
    includeLightRail = travelFilter.includeLightRail,
    includeLocalTraffic = travelFilter.includeLocalTraffic,
    excludedLines = travelFilter.excludedLines ?: "",
    linesExclude = travelFilter.linesExclude,
    nbrMaxChanges = travelFilter.nbrMaxChanges,
    extraTime = travelFilter.extraTime,
    extraViaTime = travelFilter.extraViaTime
)

/**
 * This starts from a default TravelFilter and sets no via location, so only viaId carries the via
 * reference. asDatabaseModel writes viaId only when viaSearchableLocation is non-null.
 */
fun com.sl.slbiljetter.database.entities.TravelFilter.asDomainModel(): TravelFilter =
    TravelFilter().apply {
        // Inside apply, an unlabeled name resolves to the new domain object, so each plain name
        // would assign the field to itself. The label reads the entity instead.
        dbId = this@asDomainModel.dbId
        viaId = this@asDomainModel.viaId
        addressToStopTravelMethod = this@asDomainModel.addressToStopTravelMethod
        // The single addressToStopMaxDistance column holds the walking limit. The bike limit has
        // its own column.
        addressToStopMaxWalkDistance = this@asDomainModel.addressToStopMaxDistance
        addressToStopMaxBikeDistance = this@asDomainModel.addressToStopMaxBikeDistance
        includeMetro = this@asDomainModel.includeMetro
        includeBus = this@asDomainModel.includeBus
        includeCommuterTrain = this@asDomainModel.includeCommuterTrain
        includeBoat = this@asDomainModel.includeBoat
        includeTram = this@asDomainModel.includeTram
        includeLightRail = this@asDomainModel.includeLightRail
        includeLocalTraffic = this@asDomainModel.includeLocalTraffic
        excludedLines = this@asDomainModel.excludedLines ?: ""
        linesExclude = this@asDomainModel.linesExclude
        nbrMaxChanges = this@asDomainModel.nbrMaxChanges
        extraTime = this@asDomainModel.extraTime
        extraViaTime = this@asDomainModel.extraViaTime
    }
