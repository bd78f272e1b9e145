/*
 * Draws shadow strips under a ticket so that it looks like a stack. One light 8 dp strip at 90%
 * width is always shown, and a darker 80% strip is added for three or more tickets. Both strip
 * colours come from the theme's accentColors. TicketStack calls this only when there are at least
 * two tickets.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

@Composable
fun StackIndicator(
    stackSize: Int
) {
    // The column fills the full width so that CenterHorizontally can centre the narrower strips,
    // giving equal insets on both sides; the strips touch with no gap.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // fillMaxWidth(0.9f) is a fraction of the parent's width, so the strip scales with the
        // ticket width.
        Box (
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .height(8.dp)
                .clip(RectangleShape)
                .background(MaterialTheme.accentColors.ticketStackShadowLight)
        )
        // For example, stackSize 2 gives one strip and 3 gives two; any larger stack still shows
        // only these two strips.
        if (stackSize > 2) {
            Box (
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(8.dp)
                    .clip(RectangleShape)
                    .background(MaterialTheme.accentColors.ticketStackShadowDark)
            )
        }
    }
}
