/*
 * Draws the excluded lines from a list of filters, skipping each filter that has no line, and
 * reports a removal only through onRemoveLine. The list is never changed here, so a row disappears
 * only when the caller passes a new list without that line.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R

/**
 * The excluded lines of the trip filter, one row each with its number and name; tapping a row's
 * remove icon hands its line to onRemoveLine. With no line excluded it shows the search-lines text,
 * so the entry can still be tapped.
 */
@Composable
fun ExcludedLinesListItem(
    modifier: Modifier = Modifier,
    lines: List<Filter>,
    onRemoveLine: (Line) -> Unit,
) {
    // The caller's modifier applies to the whole block, not to each row.
    Column(modifier = modifier) {
        // This checks the raw list, so a list holding only filters whose line is null shows
        // neither this prompt nor any row.
        if (lines.isEmpty()) {
            Text(
                text = stringResource(id = R.string.search_lines),
                modifier = Modifier.padding(vertical = 12.dp),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1
            )
        }
        // mapNotNull drops filters with a null line before any row is built.
        lines.mapNotNull { it.line }.forEach { line ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // listOfNotNull leaves out a missing number or name, so number 4 with no name
                // reads "4" and with both reads "4" then the name after one space; weight(1f)
                // gives the text all the width the icon leaves.
                Text(
                    text = listOfNotNull(line.lineNumber, line.name).joinToString(" "),
                    modifier = Modifier.padding(vertical = 12.dp).weight(1f),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.subtitle1
                )
                // Only the icon is clickable, and its lambda captures this row's line, so each
                // icon removes its own line; padding follows clickable, so the padded area is part
                // of the touch target.
                Icon(
                    painter = painterResource(id = R.drawable.ic_cross),
                    contentDescription = stringResource(id = R.string.remove),
                    tint = MaterialTheme.colors.onPrimary,
                    modifier = Modifier.clickable { onRemoveLine(line) }.padding(8.dp)
                )
            }
        }
    }
}
