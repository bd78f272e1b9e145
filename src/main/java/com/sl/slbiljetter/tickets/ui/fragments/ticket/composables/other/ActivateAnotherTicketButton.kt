/*
 * Draws a full-width clickable row with a badge counting the other tickets in the stack, followed
 * by a label. When the shared stackAnimationType is anything but None, it runs animateNewTicket
 * once, passing the three Animatables and the badge text state so they can change. When the
 * animation completes, it sets stackAnimationType back to None, which drops the effect branch on
 * the next recomposition.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Badge
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.sharedfeatures.ui.theme.interactionColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.textColors
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ActivateAnotherContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketStackContent
import kotlinx.coroutines.CoroutineScope

@Composable
fun ActiveAnotherTicketButton(
    activateAnotherContent: ActivateAnotherContent,
    stackAnimationType: MutableState<StackAnimationType>,
    ticketStack: TicketStackContent,
    scope: CoroutineScope
) {
    // Remembered so the animated values survive recomposition. They are read only inside
    // graphicsLayer, so their changes update the badge's layer without recomposing the Row.
    val scaleXAnimatable = remember { Animatable(1f) }
    val scaleYAnimatable = remember { Animatable(1f) }
    val rotationZAnimatable = remember { Animatable(0f) }

    val currentStackAnimationType = stackAnimationType.value
    val amountInStack = ticketStack.stackSize
    // The badge counts the tickets besides the one on top; for example, stackSize 4 shows 3.
    val amountOfTicketsForBadge = amountInStack - 1

    // Without remember keys, this text is computed only once, so later changes to stackSize reach
    // the badge only through writes to badgeContent. For NewToStack it starts below the final
    // count: stackSize 5 with 2 new tickets gives 4 - 2 = "2".
    val badgeContent = remember {
        mutableStateOf(
            when (currentStackAnimationType) {
                is StackAnimationType.NewToStack -> {
                    amountOfTicketsForBadge - currentStackAnimationType.amountOfNewTickets
                }
                else -> {
                    amountOfTicketsForBadge
                }
            }.toString()
        )
    }

    if (currentStackAnimationType !is StackAnimationType.None) {
        // Keyed on Unit, so the effect starts once for as long as this branch stays composed, even
        // if stackAnimationType changes to another non-None value.
        LaunchedEffect(Unit) {
            animateNewTicket(
                stackAnimationType = currentStackAnimationType,
                scaleXAnimatable = scaleXAnimatable,
                scaleYAnimatable = scaleYAnimatable,
                rotationZAnimatable = rotationZAnimatable,
                badgeContent = badgeContent,
                scope = scope,
                onComplete = { stackAnimationType.value = StackAnimationType.None }
            )
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { activateAnotherContent.onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Badge(
            modifier = Modifier
                .padding(start = 1.dp, end = 6.dp)
                .graphicsLayer {
                    scaleX = scaleXAnimatable.value
                    scaleY = scaleYAnimatable.value
                    rotationZ = rotationZAnimatable.value
                },
            backgroundColor = MaterialTheme.interactionColors.primary
        ) {
            Text(
                text = badgeContent.value,
                color = MaterialTheme.textColors.white,
                fontSize = 16.sp
            )
        }
        Text(
            text = stringResource(R.string.activate_another_ticket_part_two),
            color = MaterialTheme.interactionColors.primary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
