/*
 * Draws one clickable row for a settings-style list: a leading icon, a bold title over a caption
 * description, a trailing external-link icon, and an optional divider underneath. The caller
 * supplies the icon, the texts and the click action, while colours and text styles come from the
 * current MaterialTheme. A preview renders one sample row inside SlTheme.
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

@Composable
fun IconTitleDescriptionItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    title: String,
    description: String,
    showDivider: Boolean = true,
    onClick: () -> Unit,
) {
    // The click and background modifiers sit on the outer Column, so the tap area and the
    // primary-colour fill also cover the divider row.
    Column(
        modifier =
        modifier
            .clickable(onClick = { onClick() })
            .background(color = MaterialTheme.colors.primary),
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding goes before size, so each icon takes 16 + 24 + 16 = 56dp on each side; a
            // null content description means accessibility services skip it.
            Icon(
                painter = painterResource(iconId),
                contentDescription = null,
                modifier =
                Modifier
                    .padding(16.dp)
                    .size(24.dp),
                tint = MaterialTheme.colors.onPrimary,
            )
            // The weight gives the text column all width left after the two 56dp icons, which
            // keeps the trailing icon at the row's end edge and lets long text wrap instead of
            // pushing it out.
            Column(
                modifier =
                Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .weight(1f),
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typeVariants.body1Bold,
                )
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp),
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.caption,
                )
            }
            // The trailing icon is always this fixed drawable, whatever iconId is passed.
            Icon(
                painter = painterResource(R.drawable.ic_external_link_white),
                contentDescription = null,
                modifier =
                Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.onSecondary,
            )
        }
        // Passing false drops the divider, for example on the last row of a list.
        if (showDivider) {
            Divider(color = MaterialTheme.colors.surface)
        }
    }
}

@LightDarkModePreview
@Composable
fun IconTitleDescriptionItemPreview() =
    SlTheme {
        // Only the required arguments are given, so the preview shows the defaults: a divider and
        // a no-op click.
        IconTitleDescriptionItem(
            iconId = R.drawable.ic_information,
            title = "Innehåll",
            description = "Här listas alla rättigheter och licenser...",
            onClick = { },
        )
    }
