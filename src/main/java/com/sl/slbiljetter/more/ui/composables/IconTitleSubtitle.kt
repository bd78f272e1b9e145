/*
 * Draws one tappable list row on the primary background. The row holds a 24dp slot for icon
 * content from the caller, a title with an optional subtitle beneath it, and a trailing
 * right-arrow icon, and a divider can follow it. The caller's modifier is applied before the
 * background and the click handling. Three previews render the row under SlTheme: with a subtitle
 * and divider, with the title only and no divider, and with long text that wraps.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

/**
 * Passing a null subtitle drops the second line. showDivider defaults to true, so the last row of
 * a list has to pass false to avoid a trailing line.
 */
@Composable
fun IconTitleSubtitle(
    modifier: Modifier = Modifier,
    title: String,
    onClick: () -> Unit,
    subtitle: String? = null,
    iconContent: @Composable () -> Unit,
    showDivider: Boolean = true,
) {
    // The whole column is the touch target, divider included, and clicks go to onClick.
    Column(
        modifier =
            modifier
                .background(MaterialTheme.colors.primary)
                .clickable(
                    onClick = { onClick() },
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp horizontal padding sits on this Row and not on the outer Column, so the divider
        // below still spans the full width. spacedBy puts 16dp between the icon slot, the text
        // column and the arrow.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // 16dp of vertical padding on each side of the 24dp slot gives a 56dp row when the
            // text is short. Centering keeps the icon in the middle when the text wraps and the
            // row grows.
            Box(
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .size(size = 24.dp)
                        .align(Alignment.CenterVertically),
            ) {
                // The slot stays 24dp whatever the caller draws here.
                iconContent()
            }
            // weight(1f) gives the text all the width left after the two 24dp icons and the two
            // 16dp gaps. Long text therefore wraps instead of pushing the arrow off the row.
            Column(
                modifier =
                    Modifier
                        .padding(vertical = 8.dp)
                        .align(alignment = Alignment.CenterVertically)
                        .weight(weight = 1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typeVariants.body1Bold,
                )
                // With no subtitle, only the title is laid out and it is centred vertically on its
                // own.
                subtitle?.let {
                    Text(
                        text = subtitle,
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2,
                    )
                }
            }
            // The arrow is decorative, so it has no content description. It shares the onSecondary
            // tint with the subtitle.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier =
                    Modifier
                        .padding(vertical = 16.dp)
                        .size(size = 24.dp)
                        .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.onSecondary,
            )
        }
        // The divider lies inside the clickable Column, below the padded Row.
        if (showDivider) Divider(color = MaterialTheme.colors.surface)
    }
}

/**
 * Default case, with both a subtitle and a divider.
 */
@Preview
@Composable
fun IconTitleSubtitlePreview() {
    SlTheme {
        IconTitleSubtitle(
            title = "Title",
            onClick = {},
            subtitle = "Subtitle",
            iconContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
            },
        )
    }
}

/**
 * Title only with the divider turned off, which is the shortest form of the row.
 */
@Preview
@Composable
fun IconTitleSubtitlePreviewMinor() {
    SlTheme {
        IconTitleSubtitle(
            title = "Title",
            onClick = {},
            iconContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
            },
            showDivider = false,
        )
    }
}

/**
 * Long title and subtitle to check that they wrap and that the icons stay centred.
 */
@Preview
@Composable
fun IconTitleSubtitlePreviewMajor() {
    SlTheme {
        IconTitleSubtitle(
            title = "A longer title that may wrap over more than one line",
            onClick = {},
            subtitle = "A longer subtitle that may wrap over more than one line",
            iconContent = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                )
            },
        )
    }
}
