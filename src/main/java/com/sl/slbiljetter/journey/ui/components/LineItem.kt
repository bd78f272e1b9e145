/*
 * Draws one transport line as a tappable row on the primary colour. The row shows a badge, then
 * the line's name, then its number. When name is null, the string resource of the line's transport
 * type is shown in its place. The caller decides through showDivider whether a thin divider
 * separates this row from the one above.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.shared.Line

/**
 * One line: its badge, name and number, with a divider above all but the first row. A tap calls
 * onClick.
 */
@Composable
fun LineItem(
    line: Line,
    showDivider: Boolean,
    onClick: () -> Unit,
) {
    // background comes before clickable, so the click ripple draws over the coloured background.
    // The tap area covers the divider as well as the row.
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.primary)
            .clickable(onClick = onClick)
    ) {
        // The divider's 16dp start inset matches the row's horizontal padding, so it begins in
        // line with the badge.
        if (showDivider) {
            Divider(
                modifier = Modifier.padding(start = 16.dp).fillMaxWidth().height(1.dp),
                color = MaterialTheme.colors.surface
            )
        }
        // The Row has no vertical padding of its own. The two texts' 16dp top and bottom padding
        // set the row's height.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TransportTypeAndLineBadge(line = line, type = line.transportType)
            // A null name falls back to the transport type's name, so the text slot is never left
            // empty.
            Text(
                text = line.name ?: stringResource(id = line.transportType.nameResource),
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
            Text(
                text = line.lineNumber,
                modifier = Modifier.padding(start = 8.dp, top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
