/*
 * Draws a single row showing that the loss guarantee is active, on the primary background, with a
 * divider underneath. A leading icon and label sit on the left, and a green "active" status with a
 * checkmark sits at the far right. A preview shows the row inside the app theme.
 */
package com.sl.slbiljetter.more.ui.composables

import androidx.compose.foundation.background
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.typeVariants

/**
 * "Active Loss Guarantee" row with a trailing checkmark, followed by a divider.
 */
@Composable
fun ActiveLossGuaranteeItem(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the background, so any size or padding passed in
    // also sets the area that gets filled with the primary colour.
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colors.primary
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With 16dp padding around a 24dp icon, each icon takes a 56dp square, so the row is
            // at least 56dp tall.
            Icon(
                painter = painterResource(id = R.drawable.ic_more_tab_lost_guarantee),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.colors.onPrimary
            )
            // weight(1f) lets the label take all width left over after the fixed-size items, which
            // pushes the status text and checkmark to the right edge.
            Text(
                text = stringResource(R.string.loss_guarantee),
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 16.dp)
                    .align(Alignment.CenterVertically)
                    .weight(1f),
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typeVariants.body1Bold
            )
            // This text has only horizontal padding, so its height comes from the row and it is
            // centred against the two 56dp icons.
            Text(
                text = stringResource(R.string.active),
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .align(Alignment.CenterVertically),
                color = MaterialTheme.feedbackColors.successPrimary,
                style = MaterialTheme.typography.body1
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_simple_checkmark),
                contentDescription = null,
                modifier = Modifier
                    .padding(16.dp)
                    .size(24.dp)
                    .align(Alignment.CenterVertically),
                tint = MaterialTheme.feedbackColors.successPrimary
            )
        }
        // The divider is drawn in the surface colour to separate this row from whatever follows it
        // in the column.
        Divider(color = MaterialTheme.colors.surface)
    }
}

@LightDarkModePreview
@Composable
fun ActiveLossGuaranteeItemPreview() {
    // The row reads colours and text styles from MaterialTheme, so the preview wraps it in
    // SlTheme.
    SlTheme {
        ActiveLossGuaranteeItem()
    }
}
