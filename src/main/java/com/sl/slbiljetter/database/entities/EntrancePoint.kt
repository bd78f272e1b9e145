/*
 * Room entity for the entrance_point table, with one row per integer id.
 */
package com.sl.slbiljetter.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

@Keep
@Entity(tableName = "entrance_point")
data class EntrancePoint(
    @PrimaryKey
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "local_number") val localNumber: Int,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "latitude") val latitude: Float,
    @ColumnInfo(name = "longitude") val longitude: Float,
    @ColumnInfo(name = "valid_from") val validFrom: Instant,
    @ColumnInfo(name = "valid_to") val validTo: Instant?,
    @ColumnInfo(name = "area_id") val areaId: Int?
)
