package com.sl.slbiljetter.repositories

import com.sl.slbiljetter.database.entities.SearchHistoryMapper
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.repositories.journey.location.toDomain
import com.sl.slbiljetter.database.entities.SearchHistory as DBSearchHistory

fun SearchHistoryMapper.toDomain(): SearchHistory =
    SearchHistory(
        id = searchHistory.id,
        fromLocation = fromLocation.toDomain(),
        toLocation = toLocation.toDomain(),
        isFavourite = searchHistory.isFavourite
    )

/**
 * A missing fromLocation or toLocation is stored as location id 0L, not null.
 */
fun SearchHistory.toDatabase(): DBSearchHistory =
    DBSearchHistory(
        id = id,
        fromLocationId = fromLocation?.dbId ?: 0L,
        toLocationId = toLocation?.dbId ?: 0L,
        isFavourite = isFavourite
    )
