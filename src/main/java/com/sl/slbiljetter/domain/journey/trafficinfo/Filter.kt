package com.sl.slbiljetter.domain.journey.trafficinfo

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line

/**
 * Filters to apply to traffic information.
 */
data class Filter(
    val line: Line? = null,
    val station: Location? = null,
)
