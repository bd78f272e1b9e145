/*
 * Draws one tappable menu row: a leading icon, a bold label and a trailing arrow on the primary
 * colour, with an optional divider underneath. A preview shows the row inside the app theme.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

/**
 * The iconId drawable is tinted with onPrimary, so any source colours in it are replaced.
 * showVerticalSpacer only decides whether the horizontal Divider is drawn under the row.
 */
@Composable
fun IconTitleItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    text: String,
    showVerticalSpacer: Boolean = true,
    onClick: () -> Unit,
) {
    // The click target is the whole Column, so tapping the divider also runs onClick.
    Column(
        modifier = modifier.clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The primary background covers only the Row, so the divider below keeps its own surface
        // colour.
        Row(
            modifier = Modifier.background(color = MaterialTheme.colors.primary),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null contentDescription makes the icon decorative, so accessibility services read
            // only the label. 16dp padding around a 24dp icon gives a 56dp square.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .align(alignment = Alignment.CenterVertically),
                tint = MaterialTheme.colors.onPrimary,
            )
            // weight(1f) gives the label all the width left between the two 56dp icons, which
            // pushes the arrow to the far edge. The icons' padding supplies the horizontal gap.
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .align(alignment = Alignment.CenterVertically)
                    .weight(1f),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typeVariants.body1Bold
            )
            // The arrow uses onSecondary rather than onPrimary, so its tint can differ from the
            // leading icon's.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .align(alignment = Alignment.CenterVertically),
                tint = MaterialTheme.colors.onSecondary,
            )
        }
        if (showVerticalSpacer) Divider(color = MaterialTheme.colors.surface)
    }
}

@LightDarkModePreview
@Composable
fun IconTitleItemPreview() {
    // SlTheme supplies the MaterialTheme colours and typeVariants that the row reads.
    SlTheme {
        IconTitleItem(
            iconId = R.drawable.assets_more_world,
            text = "Theme",
            onClick = {}
        )
    }
}
