/*
 * Shows a tappable row with a clock icon and a date-and-time text, plus a themed preview of it.
 * Taps go to the caller's onClick, and the text comes from parameters. When parameters is null,
 * the text is empty.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * The caller holds the selection state and opens any picker; this composable only shows parameters
 * and reports taps. The default color and description come from the theme and string resources.
 */
@Composable
@ExperimentalComposeUiApi
fun TimeAndDatePickerField(
    onClick: () -> Unit,
    parameters: DateAndTimeParameters?,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.background,
    description: String = stringResource(R.string.departure_arrival_time)
) {
    // Background and clickable come before padding, so the colored, tappable area includes the
    // 16dp inset. The semantics description covers the whole row.
    Row(
        modifier = modifier
            .background(color)
            .clickable { onClick() }
            .padding(16.dp)
            .semantics { contentDescription = description },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon's contentDescription is null because the row's semantics already describe the
        // field.
        Icon(
            painter = painterResource(id = R.drawable.ic_clock),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.accentColors.interactionPrimary
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = parameters?.getReadableTextFull() ?: "",
            color = MaterialTheme.accentColors.interactionPrimary,
            style = MaterialTheme.typography.body1
        )
    }
}


@Composable
@ExperimentalComposeUiApi
@LightDarkModePreview
fun TimeAndDatePickerFieldPreview() {
    // The preview wraps the field in SlTheme and passes null parameters, so it shows the icon with
    // empty text.
    SlTheme {
        TimeAndDatePickerField(
            onClick = { },
            parameters = null
        )
    }
}
