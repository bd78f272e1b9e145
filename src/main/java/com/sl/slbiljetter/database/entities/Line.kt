/*
 * Room entity for transport lines keyed by an integer id.
 */
package com.sl.slbiljetter.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "line")
data class Line(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "designation") val designation: String,
    @ColumnInfo(name = "transport_mode") val transportMode: String,
    @ColumnInfo(name = "group_of_lines") val groupOfLines: String?,
    @ColumnInfo(name = "updated") val updated: Long
)
