/*
 * Holds one stored composable lambda that draws TimeAndDatePickerField with a do-nothing callback
 * and fixed earliest-departure parameters.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.domain.journey.searchtrip.request.TimeParamType
import java.time.Instant

object ComposableSingletonsTimeAndDatePickerFieldKt {
    /**
     * LocalContext.current is read each time this runs, so it works only inside a composition; the
     * instant is parsed from a constant, giving the same time on every run.
     */
    internal val lambda_1: @Composable () -> Unit = {
        TimeAndDatePickerField(
            {},
            DateAndTimeParameters(
                TimeParamType.EARLIEST_DEPARTURE,
                Instant.parse("2023-09-19T12:34:00.00Z"),
                LocalContext.current,
            ),
        )
    }
}
