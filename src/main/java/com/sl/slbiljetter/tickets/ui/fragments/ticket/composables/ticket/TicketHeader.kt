/*
 * Draws the header of a ticket card in Compose: a top bar in state-dependent colors, then a white
 * row with an icon and a heading, and two quarter-circle shapes at the bottom corners. Header
 * calls getHeaderBarColor twice, once with isPrimary false and once with true, and hands both
 * colors to TicketTopBar. The corner shapes are centred just outside the row edges and colored by
 * isLightMode.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircle
import com.sl.slbiljetter.sharedfeatures.ui.composables.QuarterCircleDirection
import com.sl.slbiljetter.sharedfeatures.ui.composables.quarterCircleSize
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.backgroundColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_300
import com.sl.slbiljetter.sharedfeatures.ui.theme.success_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.success_light
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.TicketTopBar
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderState

import timber.log.Timber

/**
 * Composable because it reads MaterialTheme. DORMANT ignores isPrimary and EXPIRED ignores both
 * flags, so only ACTIVE yields two different colors. For example, ACTIVE with isReduced true and
 * isPrimary false gives errorSecondary, while ACTIVE with isReduced false and isPrimary true gives
 * success_dark.
 */
@Composable
private fun getHeaderBarColor(
    state: HeaderState,
    isPrimary: Boolean,
    isReduced: Boolean
): Color {
    // The when is used as a value and has no else branch, so any new HeaderState value needs its
    // own branch here.
    return when (state) {
        HeaderState.DORMANT -> if (isReduced) MaterialTheme.feedbackColors.errorPrimary else success_light
        HeaderState.ACTIVE -> {
            if (isReduced) {
                if (isPrimary) MaterialTheme.feedbackColors.errorPrimary else MaterialTheme.feedbackColors.errorSecondary
            } else {
                if (isPrimary) success_dark else success_light
            }
        }
        HeaderState.EXPIRED -> MaterialTheme.colors.surface
    }
}

@Composable
fun Header(ticketWidth: Dp, headerContent: HeaderContent, isLightMode: Boolean) {
    // Runs on every recomposition of Header, not just once per ticket.
    Timber.d("LOLA: header: $isLightMode")
    Column(modifier = Modifier.fillMaxWidth()) {
        // The arguments are positional: the ACTIVE flag, the width, then the non-primary color
        // before the primary one. Swapping the last two swaps the bar colors.
        TicketTopBar(
            headerContent.headerState == HeaderState.ACTIVE,
            ticketWidth,
            getHeaderBarColor(headerContent.headerState, false, headerContent.isReduced),
            getHeaderBarColor(headerContent.headerState, true, headerContent.isReduced)
        )
        // The Box lets the quarter circles overlay the row and align to its bottom corners instead
        // of taking space in the layout.
        Box(
            modifier = Modifier
        ) {
            Row(
                modifier = Modifier
                    .background(MaterialTheme.backgroundColors.white),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                ) {
                    // A null contentDescription makes accessibility services skip the icon, so
                    // only the heading text is read out.
                    Icon(
                        painter = painterResource(id = headerContent.iconResource),
                        modifier = Modifier
                            .size(24.dp),
                        tint = MaterialTheme.iconColors.black,
                        contentDescription = null
                    )
                }
                // weight(1f) gives this column all width left after the icon, so a long heading
                // wraps rather than pushing the row wider.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
                ) {
                    Text(
                        text = headerContent.heading,
                        color = MaterialTheme.accentColors.textBlack,
                        fontSize = MaterialTheme.typography.h6.fontSize,
                        style = MaterialTheme.typography.h6
                    )
                }
            }
            // The shift is size divided by 1.8; with a size of 18.dp it moves 10.dp left, so just
            // over half the shape lies outside the start edge.
            QuarterCircle(
                modifier = Modifier
                    .size(quarterCircleSize)
                    .offset(x = -(quarterCircleSize / 1.8f))
                    .align(Alignment.BottomStart),
                backgroundColor = if (isLightMode) neutral_300 else MaterialTheme.backgroundColors.primary,
                direction = QuarterCircleDirection.NE
            )
            // This mirrors the start shape: the same shift goes right from the end edge, with the
            // NW direction instead of NE.
            QuarterCircle(
                modifier = Modifier
                    .size(quarterCircleSize)
                    .offset(x = (quarterCircleSize / 1.8f))
                    .align(Alignment.BottomEnd),
                backgroundColor = if (isLightMode) neutral_300 else MaterialTheme.backgroundColors.primary,
                direction = QuarterCircleDirection.NW
            )
        }
    }
}
