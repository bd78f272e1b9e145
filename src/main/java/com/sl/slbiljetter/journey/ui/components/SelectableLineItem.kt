/*
 * Draws one tappable row for a line in a selectable list. The row shows a badge for the line's
 * transport type, the line's name and number, a checkmark while selected and an optional divider
 * below. Selection lives in local Compose state that starts from the caller's value. Each tap
 * flips that state, then reports the tapped line through onClick. The two previews render the same
 * bus line, first unselected and then selected.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun SelectableLineItem(
    item: Line,
    showDivider: Boolean,
    onClick: (id: Line) -> Unit,
    initialSelectableSate: Boolean
) {
    // remember has no key, so initialSelectableSate only seeds the first composition. If the
    // caller later passes a different value, the checkmark does not reset; from then on it follows
    // taps alone.
    var isSelected by remember { mutableStateOf(initialSelectableSate) }
    // The tap flips the local flag first and then passes the Line to the caller, but not the new
    // state, so a caller that tracks selections must toggle its own record in step. The empty
    // contentPadding removes TextButton's default insets, so only the column's 16dp padding spaces
    // the content.
    TextButton(onClick = {
        isSelected = !isSelected
        onClick(item)
    }, content = {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TransportTypeAndLineBadge(
                    line = item,
                    type = item.transportType
                )

                // When the line has no name, the localized name of its transport type is shown
                // instead, taken from that type's nameResource string.
                Text(
                    text = item.name ?: stringResource(id = item.transportType.nameResource),
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )

                Text(
                    text = item.lineNumber,
                    modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )

                // The spacer and checkmark are composed only while selected, so an unselected row
                // ends right after the line number.
                if (isSelected) {
                    Spacer(modifier = Modifier.weight(1f))
                    Image(
                        painter = painterResource(id = R.drawable.ic_simple_checkmark),
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(MaterialTheme.accentColors.interactionPrimary)
                    )
                }
            }

            // The divider is inset a further 16dp beyond the column padding and drawn 1dp high in
            // the surface colour.
            if (showDivider) {
                Divider(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp),
                    color = MaterialTheme.colors.surface
                )
            }
        }
    }, modifier = Modifier.background(MaterialTheme.colors.primary), contentPadding = PaddingValues()
    )
}

@Composable
@Preview
fun SelectableLineItemPreview() {
    SlTheme {
        SelectableLineItem(
            item = Line(TransportType.BUS, "1"),
            showDivider = false,
            {},
            initialSelectableSate = false
        )
    }
}

@Composable
@Preview
fun SelectableLineItemSelectedPreview() {
    // This preview uses the same line as the one above but starts selected, so the checkmark
    // branch is rendered.
    SlTheme {
        SelectableLineItem(
            item = Line(TransportType.BUS, "1"),
            showDivider = false,
            {},
            initialSelectableSate = true,
        )
    }
}
