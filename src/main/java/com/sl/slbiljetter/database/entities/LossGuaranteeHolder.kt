package com.sl.slbiljetter.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

/**
 * One row per bearer id. Its guarantee is stored apart from the guarantee column in travel_cards.
 */
@Keep
@Entity(tableName = "external_travel_card_information")
class LossGuaranteeHolder(
    @PrimaryKey
    @ColumnInfo(name = "bearer_id")
    val bearerId: String,
    @ColumnInfo(name = "guarantee")
    val active: Boolean,
    @ColumnInfo(name = "updated")
    val updated: Instant
)
