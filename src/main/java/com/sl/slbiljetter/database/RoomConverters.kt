/*
 * Turns column values Room cannot store directly into primitives and back: enum ordinals, ISO-8601
 * instant strings, and JSON text through kotlinx.serialization.
 */
package com.sl.slbiljetter.database

import androidx.room.TypeConverter
import com.sl.slbiljetter.database.entities.ProductCategoryDTO
import com.sl.slbiljetter.database.entities.SearchableLocationDBO
import java.time.Instant
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RoomConverters {
    private val json = Json

    /**
     * The enum is stored as its ordinal, so reordering or inserting Type constants changes what
     * saved rows mean, and an out-of-range int throws.
     */
    @TypeConverter
    fun toSearchablePositionType(value: Int): SearchableLocationDBO.Type = enumValues<SearchableLocationDBO.Type>()[value]

    @TypeConverter
    fun fromSearchablePositionType(value: SearchableLocationDBO.Type): Int = value.ordinal

    @TypeConverter
    fun toInstant(value: String?): Instant? = value?.let { Instant.parse(it) }

    @TypeConverter
    fun fromInstant(value: Instant?): String? = value?.toString()

    @TypeConverter
    fun toListOfProductCategory(value: String): List<ProductCategoryDTO> = json.decodeFromString(value)

    @TypeConverter
    fun fromListOfProductCategory(value: List<ProductCategoryDTO>): String = json.encodeToString(value)
}
