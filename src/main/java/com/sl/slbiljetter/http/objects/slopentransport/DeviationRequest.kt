/*
 * Holds the filters for a deviation query as a data object that Jackson turns into JSON.
 */
package com.sl.slbiljetter.http.objects.slopentransport

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.databind.PropertyNamingStrategies
import com.fasterxml.jackson.databind.annotation.JsonNaming
import java.time.LocalDate

/**
 * Null filters are left out and names become snake_case, so includeSiteId is written as
 * include_site_id; includeTransportModes cannot be null, so it is always written.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy::class)
data class DeviationRequest(
    val deviationDate: LocalDate?,
    val includeSiteId: Int?,
    val includeLineIds: List<Int>?,
    val includeTransportModes: List<String>,
)
