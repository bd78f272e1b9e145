/*
 * Renders a full-width booking button where a single availability flag sets the label, colors,
 * enabled state and whether a trailing arrow icon appears, and previews both states in the app
 * theme. The button's own semantics merge its children, while the label sets its own spoken
 * description.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * When available is false the button is disabled, so onClick is not invoked and the label switches
 * to the unavailable string.
 */
@Composable
fun BookingButton(
    available: Boolean,
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    val text = if (available) {
        R.string.booking_click_to_book
    } else {
        R.string.booking_click_to_book_unavailable
    }
    val buttonText = stringResource(text)

    // Merging descendants makes screen readers treat the button with its label and icon as one
    // focusable element.
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        onClick = onClick,
        enabled = available,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 8.dp
        ),
        colors = ButtonDefaults.buttonColors(
            if (available) {
                MaterialTheme.accentColors.interactionCta
            } else {
                MaterialTheme.colors.secondaryVariant
            }
        ),
        contentPadding = PaddingValues(
            start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp
        ),
    ) {
        Text(
            text = buttonText,
            style = MaterialTheme.typography.subtitle1,
            color = if (available) {
                MaterialTheme.accentColors.textWhite
            } else {
                MaterialTheme.accentColors.textSecondary
            },
            modifier = Modifier.semantics(mergeDescendants = false) {
                // A null contentDescription falls back to the visible label, so available with no
                // description reads the booking string.
                this.contentDescription = contentDescription ?: buttonText
            }
        )

        // The arrow only accompanies the bookable state; its description is null because the label
        // already says what the button does.
        if (available) {
            Spacer(Modifier.width(4.dp))
            Icon(
                painter = painterResource(R.drawable.ic_arrow_leave),
                contentDescription = null,
                tint = MaterialTheme.accentColors.textWhite,
            )
        }
    }
}

/**
 * Wrapped in SlTheme so MaterialTheme.accentColors resolves in the preview, shown in both light
 * and dark mode.
 */
@LightDarkModePreview
@Composable
fun BookingButtonPreview() {
    SlTheme {
        BookingButton(
            available = true,
            onClick = {},
        )
    }
}

/**
 * Shows the disabled, unavailable label with no trailing arrow.
 */
@LightDarkModePreview
@Composable
fun BookingButtonUnavailablePreview() {
    SlTheme {
        BookingButton(
            available = false,
            onClick = {},
        )
    }
}
