package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import java.time.Instant

/**
 * The time a trip search is made for, and whether it is the time to leave (true) or to arrive.
 */
data class DepartureTime(val instant: Instant, val isDeparture: Boolean)
