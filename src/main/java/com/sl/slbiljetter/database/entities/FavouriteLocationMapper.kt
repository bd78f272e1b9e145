/*
 * Room query result pairing a favourite with its location row.
 */
package com.sl.slbiljetter.database.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * location is joined to SearchableLocationDBO.id and is null when no row matches.
 */
class FavouriteLocationMapper(
    @Embedded val favouriteLocation: FavouriteLocation,
    @Relation(
        parentColumn = "location",
        entityColumn = "id",
    )
    val location: SearchableLocationDBO?
)
