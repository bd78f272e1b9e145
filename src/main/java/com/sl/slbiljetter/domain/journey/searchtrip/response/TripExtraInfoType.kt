/*
 * Gives the two kinds of extra trip text: informational or warning.
 */
package com.sl.slbiljetter.domain.journey.searchtrip.response

enum class TripExtraInfoType {
  INFO,
  WARNING
}
