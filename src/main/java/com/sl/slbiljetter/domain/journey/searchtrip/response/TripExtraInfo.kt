/*
 * Pairs one message text with a type marking it as info or warning.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

data class TripExtraInfo(val text: String, val type: TripExtraInfoType)
