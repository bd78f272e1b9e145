/*
 * Room entity recording a bearer's loss-guarantee status.
 */
package com.sl.slbiljetter.database.entities

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.time.Instant

/**
 * Keyed by bearerId, so there is one row per bearer. updated is an Instant and needs a registered
 * TypeConverter.
 */
@Keep
@Entity(tableName = "loss_guarantee_holder")
class LossGuaranteeHolder(
    @PrimaryKey
    @ColumnInfo(name = "bearer_id")
    val bearerId: String,
    @ColumnInfo(name = "active")
    val active: Boolean,
    @ColumnInfo(name = "updated")
    val updated: Instant
)
