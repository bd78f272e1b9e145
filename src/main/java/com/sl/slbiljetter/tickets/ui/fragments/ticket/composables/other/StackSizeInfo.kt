/*
 * Shows a centred "number of tickets" label with a count badge, and animates that badge whenever
 * the shared stack animation state holds anything other than None. StackSizeInfo owns the badge's
 * two scale Animatables and its text state, and hands them to animateNewTicket. animateNewTicket
 * runs its phases one after another on the caller's scope, then calls back so the state is reset
 * to None. For NewToStack the badge first shows the old count, shrinks away, switches to the new
 * count, and pops back to full size.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketStackContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@Composable
fun StackSizeInfo(
    stackAnimationType: MutableState<StackAnimationType>,
    ticketStack: TicketStackContent,
    scope: CoroutineScope
) {
    // Both scales start at 1, so the badge is drawn at normal size until an animation changes
    // them; remember keeps the same Animatables across recompositions.
    val badgeScaleX = remember { Animatable(1f) }
    val badgeScaleY = remember { Animatable(1f) }

    val iconValue = stackAnimationType.value

    // Recomputed whenever the stack size changes. For NewToStack it starts at the count before the
    // new tickets: stackSize 5 with 2 new shows "3", and animateNewTicket later adds 2 to show
    // "5".
    val badgeText = remember(ticketStack.stackSize) {
        mutableStateOf(
            when (iconValue) {
                is StackAnimationType.NewToStack ->
                    ticketStack.stackSize - iconValue.amountOfNewTickets
                else -> ticketStack.stackSize
            }.toString()
        )
    }

    // LaunchedEffect keyed on Unit fires once each time this branch enters composition. Resetting
    // the state to None removes the branch, so a later non-None value starts a fresh effect. The
    // animation itself runs on the passed scope, so it is not cancelled when the effect leaves
    // composition.
    if (iconValue !is StackAnimationType.None) {
        LaunchedEffect(Unit) {
            animateNewTicket(
                stackAnimationType = iconValue,
                scaleXAnimatable = badgeScaleX,
                scaleYAnimatable = badgeScaleY,
                rotationZAnimatable = null,
                badgeContent = badgeText,
                scope = scope
            ) {
                // Only this callback returns the shared state to None, which lets the next
                // animation type trigger again.
                stackAnimationType.value = StackAnimationType.None
            }
        }
    }

    // Starts at 0 dp and is only set after the badge has been laid out, so the first frame has no
    // gap.
    val currentTicketsSectionWidth = remember { mutableStateOf(0.dp) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.number_of_tickets) + ":",
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.body1,
        )
        Spacer(Modifier.width(currentTicketsSectionWidth.value))
        Text(
            text = badgeText.value,
            modifier = Modifier
                .graphicsLayer {
                    scaleX = badgeScaleX.value
                    scaleY = badgeScaleY.value
                }
                .onGloballyPositioned {
                    // The layout size ignores graphicsLayer scaling, so the gap follows scaleY
                    // instead. The pixel width is used directly as a dp number. With a 40 px wide
                    // badge: at scale 1.5 the gap is 40 × 0.15 = 6 dp, at scale 1 it is 4 dp, and
                    // at scale 0 it is 0.
                    currentTicketsSectionWidth.value = (it.size.width * (badgeScaleY.value * 0.1f)).dp
                },
            fontSize = 16.sp,
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}

/**
 * Returns at once after launching. Each coroutineScope block suspends until all of its children
 * finish, so the scale animations inside a block run in parallel while the blocks run in sequence.
 */
fun animateNewTicket(
    stackAnimationType: StackAnimationType,
    scaleXAnimatable: Animatable<Float, AnimationVector1D>,
    scaleYAnimatable: Animatable<Float, AnimationVector1D>,
    rotationZAnimatable: Animatable<Float, AnimationVector1D>?,
    badgeContent: MutableState<String>,
    scope: CoroutineScope,
    onComplete: () -> Unit
) {

    scope.launch {
        coroutineScope {
            launch {
                // tween(800, 300) means an 800 ms animation after a 300 ms delay, growing the
                // badge to 1.5 times its size.
                scaleXAnimatable.animateTo(1.5f, tween(800, 300))
            }
            launch {
                scaleYAnimatable.animateTo(1.5f, tween(800, 300))
            }
            // Increase rotation
            if (stackAnimationType is StackAnimationType.NewStack) {
                launch {
                    // Runs only when a rotation Animatable is passed; StackSizeInfo passes null,
                    // so nothing rotates there.
                    rotationZAnimatable?.animateTo(720f, tween(800, 300))
                }
            }
        }
        // All animations run
        coroutineScope {
            // NewStack settles back to 1 over 1200 ms. Every other type shrinks to 0 over 600 ms,
            // which hides the badge before its text changes.
            val scaleTarget =
                if (stackAnimationType is StackAnimationType.NewStack) 1f
                else 0f
            val animationDuration =
                if (stackAnimationType is StackAnimationType.NewStack) 1200
                else 600
            // Scale to the target (normal for a new stack, hidden otherwise)
            launch {
                scaleXAnimatable.animateTo(scaleTarget, tween(animationDuration, 300))
            }
            launch {
                scaleYAnimatable.animateTo(scaleTarget, tween(animationDuration, 300))
            }
            // Back to normal rotation
            if (stackAnimationType is StackAnimationType.NewStack) {
                launch {
                    rotationZAnimatable?.animateTo(
                        0f,
                        tween(animationDuration, 300)
                    )
                }
            }
        }

        // Every type other than NewToStack ends here, leaving the scale at scaleTarget.
        if (stackAnimationType !is StackAnimationType.NewToStack) {
            onComplete()
            return@launch
        }

        // Parses the text that StackSizeInfo set from an Int. For example, "3" plus 2 new tickets
        // becomes "5" while the badge is hidden at scale 0.
        badgeContent.value = (badgeContent.value.toInt() + stackAnimationType.amountOfNewTickets).toString()

        // Badge content animation
        coroutineScope {
            // Increase scale
            launch {
                // No delay here, so the new count grows from 0 straight away.
                scaleXAnimatable.animateTo(1.5f, tween(600))
            }
            launch {
                scaleYAnimatable.animateTo(1.5f, tween(600))
            }
        }

            // All animations run
        coroutineScope {
            // Back to normal scale
            launch {
                scaleXAnimatable.animateTo(
                    1f,
                    tween(1200, 300)
                )
            }
            launch {
                scaleYAnimatable.animateTo(
                    1f,
                    tween(1200, 300)
                )
            }
        }
        // Runs on the caller's scope after the final scale reaches 1.
        onComplete()
    }
}
