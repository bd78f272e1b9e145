package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R

@Composable
fun LossGuaranteeInfo(isActive: Boolean, onClick: (isActive: Boolean) -> Unit) {
    // An active guarantee shows its status in the success color.
    val textColor = when {
        isActive -> MaterialTheme.feedbackColors.successPrimary
        else -> MaterialTheme.textColors.primary
    }
    val textId = when {
        isActive -> R.string.active
        else -> R.string.register
    }

    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda.
    val talkBackText = when {
        isActive -> stringResource(R.string.loss_guarantee_activated_complete_heading)
        else -> stringResource(R.string.loss_guarantee_not_active_click_for)
    }

    // Only an inactive guarantee can be tapped to start registration
    val clickModifier = when {
        // Replaces the semantics of everything inside this row with one description, so TalkBack
        // reads talkBackText instead of each child text and icon.
        isActive -> Modifier
            .fillMaxWidth()
            .clearAndSetSemantics { contentDescription = talkBackText }
            .background(MaterialTheme.backgroundColors.primary)
        else -> Modifier
            .fillMaxWidth()
            .clickable { onClick(isActive) }
            .clearAndSetSemantics { contentDescription = talkBackText }
            .background(MaterialTheme.backgroundColors.primary)
    }

    Row(modifier = clickModifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isActive) {
                // No description of its own; the row's talkBackText already covers it.
                Icon(painter = painterResource(id = R.drawable.ic_more_tab_lost_guarantee), contentDescription = null)
                Spacer(Modifier.width(8.dp))
            }

            Text(
                text = stringResource(id = R.string.loss_guarantee),
                color = MaterialTheme.textColors.primary,
                style = MaterialTheme.typography.subtitle1,
            )
            // Takes all leftover width, pushing the status text and arrow to the end of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(id = textId),
                color = textColor,
                style = MaterialTheme.typography.body1,
            )

            // The arrow appears only when the row is tappable.
            if (!isActive) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_arrow_right),
                    contentDescription = null,
                    tint = MaterialTheme.iconColors.secondary,
                )
            }
        }
    }
}
