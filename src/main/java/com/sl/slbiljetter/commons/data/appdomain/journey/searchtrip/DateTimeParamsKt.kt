/*
 * Converts between DateTimeParams and the picker's DateAndTimeOption, mapping each time kind to an
 * option and keeping the instant.
 */
@file:JvmName("DateTimeParamsKt")

package com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip

import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.DateAndTimeOption
import com.sl.slbiljetter.commons.data.appdomain.journey.searchtrip.temporalpicker.Option

fun DateTimeParams.asDateAndTimeOption(): DateAndTimeOption {
    // The when covers every enum constant, so a new TimeType will not compile until it is mapped
    // here.
    val option = when (this.timeType) {
        TimeType.NOW -> {
            Option.NOW
        }
        TimeType.EARLIEST_DEPARTURE -> {
            Option.DEPARTURE
        }
        TimeType.LATEST_ARRIVAL -> {
            Option.ARRIVAL
        }
    }
    return DateAndTimeOption(option, this.instant)
}

fun DateAndTimeOption.asDateTimeParams(): DateTimeParams {
    // This is the inverse of asDateAndTimeOption, and both maps are one-to-one, so a round trip
    // gives an equal value.
    val timeType = when (this.option) {
        Option.NOW -> TimeType.NOW
        Option.ARRIVAL -> TimeType.LATEST_ARRIVAL
        Option.DEPARTURE -> TimeType.EARLIEST_DEPARTURE
    }
    return DateTimeParams(timeType, this.dateAndTime)
}
