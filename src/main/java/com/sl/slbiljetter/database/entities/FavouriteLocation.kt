/*
 * Room entity for a saved favourite location that can also be passed as a Parcelable.
 */
package com.sl.slbiljetter.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An id of 0 makes Room generate one on insert. The location field holds a location id that
 * FavouriteLocationMapper resolves.
 */
@Parcelize
@Entity(tableName = "favourite_location")
class FavouriteLocation(
    @PrimaryKey(autoGenerate = true) val id: Long = 0L,
    val priority: Long = 0L,
    val location: Long,
    val priorityLines: String,
    val customName: String
) : Parcelable
