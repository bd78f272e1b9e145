/*
 * Shows an occupancy level either as a bare icon or as a rounded chip in the secondary colour,
 * holding the icon, an 8dp gap and a text label. OccupancyIndicator picks the layout from
 * isOnlyIcon. The private OccupancyIcon and OccupancyText each map categories 1 and 2 to their own
 * resources and send any other value to the category 3 resources, so the icon and the label always
 * agree. The two previews render category 1 in each mode inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun OccupancyIndicatorOnlyIconPreviewOnlyIcon() {
    SlTheme {
        OccupancyIndicator(isOnlyIcon = true, occupancyCategory = 1)
    }
}

@Composable
fun OccupancyIndicatorPreviewFullDescription() {
    SlTheme {
        OccupancyIndicator(isOnlyIcon = false, occupancyCategory = 1)
    }
}

@Composable
fun OccupancyIndicator(modifier: Modifier = Modifier, isOnlyIcon: Boolean, occupancyCategory: Int) {
    // In icon-only mode the caller's modifier goes to the icon itself. In full mode it goes to the
    // Surface, so the inner icon and text get default modifiers.
    if (isOnlyIcon) {
        OccupancyIcon(modifier, occupancyCategory)
    } else {
        // The background is applied before the padding, so the 16dp horizontal and 8dp vertical
        // padding sits inside the rounded coloured area.
        Surface(modifier = modifier
            .background(MaterialTheme.colors.secondary, RoundedCornerShape(8.dp))
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp)) {
            Row(modifier = Modifier.background(MaterialTheme.colors.secondary), verticalAlignment = Alignment.CenterVertically){
                OccupancyIcon(occupancyCategory = occupancyCategory)
                Spacer(modifier = Modifier.width(8.dp))
                OccupancyText(occupancyCategory = occupancyCategory)
            }
        }
    }

}

@Composable
private fun OccupancyText(modifier: Modifier = Modifier, occupancyCategory: Int) {
    // Any value other than 1 or 2 falls through to category 3; for example, 0 or 5 both show the
    // category 3 text.
    val occupancyText = when (occupancyCategory) {
        1 -> R.string.occupancy_category_1
        2 -> R.string.occupancy_category_2
        else -> R.string.occupancy_category_3
    }

    Text(modifier = modifier, text = stringResource(occupancyText))
}
@Composable
private fun OccupancyIcon(modifier: Modifier = Modifier, occupancyCategory: Int) {
    val occupancyIcon = when (occupancyCategory) {
        1 -> R.drawable.ic_occupancy_1
        2 -> R.drawable.ic_occupancy_2
        else -> R.drawable.ic_occupancy_3
    }

    Image(painter = painterResource(id = occupancyIcon), contentDescription = null, modifier = modifier)
}
