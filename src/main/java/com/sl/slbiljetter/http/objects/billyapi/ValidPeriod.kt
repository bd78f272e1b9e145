/*
 * Holds a serializable validity window made of a required start time and an optional end time,
 * both converted through LocalDateTimeSerializer.
 */
package com.sl.slbiljetter.http.objects.billyapi

import com.sl.slbiljetter.http.serialization.LocalDateTimeSerializer
import java.time.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class ValidPeriod(
    @Serializable(with = LocalDateTimeSerializer::class)
    val valid_from: LocalDateTime,
    @Serializable(with = LocalDateTimeSerializer::class)
    val valid_to: LocalDateTime?,
)
