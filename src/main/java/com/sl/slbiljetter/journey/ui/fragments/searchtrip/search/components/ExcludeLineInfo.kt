/*
 * Renders a full-width rounded banner that shows one line of exclusion text beside a fixed denied
 * icon, with an optional close icon at the end of the row. The caller supplies the text and a flag
 * for the close icon, and a tap on that icon is passed to the optional callback. Two preview
 * functions render the banner, one without the close icon and one with it.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun ExcludeLineInfo(
    excludeLineInfo: String,
    onCloseClicked: (() -> Unit)? = null,
    showActionButton: Boolean = false,
) {
    // The background uses the theme's primary color and the 1dp border uses its surface color. The
    // outer padding has no top inset and 8dp at the bottom, so stacked banners sit 8dp apart.
    Surface(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.primary,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colors.surface,
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(16.dp)
        ) {
            // The accessibility description comes from a fixed string resource, so screen readers
            // announce that label and not the text that was passed in.
            Image(
                painterResource(id = R.drawable.ic_denied),
                contentDescription = stringResource(
                    id = R.string.do_not_show_these_lines,
                ),
            )
            // weight(1f) gives the text whatever width the icons leave, so long text is cut to one
            // ellipsized line instead of pushing the close icon off the row.
            Text(
                text = excludeLineInfo,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                color = MaterialTheme.colors.onPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            // If the flag is true but no callback was given, the safe call makes a tap do nothing.
            if(showActionButton) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_circle_cross_hollow),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable { onCloseClicked?.invoke() },
                    tint = MaterialTheme.accentColors.interactionCta
                )
            }
        }
    }
}

@LightDarkModePreview
@Composable
fun ExcludeLineInfoPreview() {
    Surface {
        // Only the text is passed, so the defaults leave the close icon hidden.
        ExcludeLineInfo(
            excludeLineInfo = "Without lines 26, 27",
        )
    }
}

@LightDarkModePreview
@Composable
fun ExcludeLineInfoPreviewWithAction() {
    Surface {
        ExcludeLineInfo(
            excludeLineInfo = "Without lines 26, 27",
            onCloseClicked = {},
            showActionButton = true
        )
    }
}
