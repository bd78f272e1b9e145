/*
 * Holds three composable lambdas that each build a Booking with an empty first value and a time
 * one hour ahead, then render it; two use AVAILABLE and one uses NOT_AVAILABLE.
 */
@file:Suppress("ktlint")

package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import java.time.LocalDateTime

object `ComposableSingletons$BookingKt` {

    /**
     * LocalDateTime.now() runs again on every composition and is not remembered, so the time stays
     * one hour after each redraw rather than after one fixed instant.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Booking(booking = Booking(
            "",
            BookingStatus.AVAILABLE,
            LocalDateTime.now().plusHours(1L)
        ))
    }

    internal var lambda_2: @Composable () -> Unit = {
        Booking(booking = Booking(
            "",
            BookingStatus.AVAILABLE,
            LocalDateTime.now().plusHours(1L)
        ))
    }

    /**
     * Differs from the first two only in its NOT_AVAILABLE status.
     */
    internal var lambda_3: @Composable () -> Unit = {
        Booking(booking = Booking(
            "",
            BookingStatus.NOT_AVAILABLE,
            LocalDateTime.now().plusHours(1L)
        ))
    }
}
