/*
 * Renders a booking notice row for a trip: a fixed icon followed by text chosen from the booking's
 * status, plus three previews that pass sample bookings through it. The composable reads only
 * status and bookBefore, and appends the deadline, when present, to the "no later than" text
 * through dayAwareFormat. Any status other than the two handled ones leaves only the icon visible.
 * The caller's modifier comes first in the chain, so any padding it adds sits outside the primary
 * background.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.repositories.util.dayAwareFormat
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.LocalDateTime

@Composable
fun Booking(modifier: Modifier = Modifier, booking: Booking) {
    // semantics(true) merges the icon and text into one accessibility node, so a screen reader
    // announces the row as a single element; the empty block adds no properties of its own.
    Row(
        modifier = modifier
            .background(MaterialTheme.colors.primary)
            .fillMaxWidth()
            .semantics(true) {
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A null contentDescription marks the icon as decorative, so only the text carries meaning
        // for accessibility.
        Image(
            painter = painterResource(id = R.drawable.ic_booking_icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )
        // The 14dp start padding separates the text from the 24dp icon.
        Row(
            modifier = Modifier
                .padding(start = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Each handled status picks its own string resource; the else branch covers every
            // other status and draws no text.
            when (booking.status) {
                BookingStatus.AVAILABLE -> {
                    // The deadline is added with a leading space only when bookBefore is non-null;
                    // when it is null, the text is just the string resource with no trailing
                    // space.
                    Text(
                        text = stringResource(
                            id = R.string.booking_no_later_than
                        ) + (booking.bookBefore?.let { " " + it.dayAwareFormat() } ?: ""),
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2

                    )
                }
                BookingStatus.NOT_AVAILABLE -> {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(
                                id = R.string.booking_to_late
                            ),
                            color = MaterialTheme.colors.onSecondary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * Previews the AVAILABLE branch with a deadline late in the day, in both light and dark mode.
 */
@LightDarkModePreview
@Composable
fun BookingPreview() {
    SlTheme {
        Booking(
            modifier = Modifier,
            Booking(
                href = null,
                status = BookingStatus.AVAILABLE,
                bookBefore = LocalDateTime.of(2023, 11, 29, 23, 31)
            )
        )
    }
}

/**
 * Previews the NOT_AVAILABLE branch; bookBefore is null because that branch never reads it.
 */
@LightDarkModePreview
@Composable
fun BookingPreviewUnavailable() {
    SlTheme {
        Booking(
            modifier = Modifier,
            Booking(
                href = null,
                status = BookingStatus.NOT_AVAILABLE,
                bookBefore = null,
            )
        )
    }
}

/**
 * Differs from BookingPreview only in the deadline's time of day, so the two previews show how the
 * dayAwareFormat output changes with the hour.
 */
@LightDarkModePreview
@Composable
fun BookingDetailsPreview() {
    SlTheme {
        Booking(
            modifier = Modifier,
            Booking(
                href = null,
                status = BookingStatus.AVAILABLE,
                bookBefore = LocalDateTime.of(2023, 11, 29, 11, 32)
            )
        )
    }
}
