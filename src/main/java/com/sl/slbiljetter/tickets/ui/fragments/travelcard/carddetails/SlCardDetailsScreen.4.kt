package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

// Draws the edit-card bottom sheet: a title row followed by rows for
// removing the card, renaming it and cancelling.
@Suppress("MagicNumber")
@Composable
fun EditCardBottomSheetContent(
    onDeleteCardClicked: () -> Unit,
    onEditCardNameClicked: () -> Unit,
    onCancelClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title row has no clickable modifier, so it only labels the sheet and does not react
        // to taps. Like the action rows, it is at least 52dp tall, so all four rows line up.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title starts 16dp in, level with the icons below, not with their labels.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = stringResource(R.string.edit_saved_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // Each action row applies its size modifiers before clickable, so the whole row, at least
        // 52dp tall and full width, is the tap target. A zero minWidth adds no width limit, since
        // fillMaxWidth already sets it. A row grows taller only when its text needs more than
        // 52dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onDeleteCardClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            // The icon is decorative. Clickable merges the row's children for accessibility, so a
            // screen reader announces the row by its text.
            Icon(
                painter = painterResource(id = R.drawable.ic_remove_trash_bin),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            // The 28dp gap matches the other action rows, so their labels start at the same offset
            // when the icons share a width.
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.remove_card),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onEditCardNameClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_edit_pencil),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.change_sl_card_name),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.backgroundColors.primary)
                .defaultMinSize(
                    minWidth = 0.dp,
                    minHeight = 52.dp,
                )
                .clickable(
                    onClick = onCancelClicked
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_slim_cross),
                contentDescription = null,
                tint = MaterialTheme.iconColors.primary
            )
            Spacer(modifier = Modifier.width(28.dp))
            Text(
                text = stringResource(R.string.cancel),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1
            )
        }
    }
}
