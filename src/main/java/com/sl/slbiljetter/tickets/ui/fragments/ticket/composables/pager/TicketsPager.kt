/*
 * Shows the ticket stacks in a horizontal pager, one stack per page, and reports which ticket is
 * in view. The pager's current page flows through a long-lived collector that updates the focused
 * index and passes that stack's ticket id to the callback. On every composition a coroutine is
 * launched that scrolls the pager toward the focused index. A page whose stack or ticket is
 * missing reports an error after two seconds.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.ActiveAnotherTicketButton
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.SchoolTicketInfoButton
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.StackSizeInfo
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket.TicketStack
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.util.getTicketWidth
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketStackContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun TicketsPager(
    ticketHorizontalInset: Int,
    stacks: List<TicketStackContent>,
    focusOnPage: Int,
    scope: CoroutineScope,
    ticketIdToShowCallback: (ticketId: String) -> Unit,
    almostFatalError: (error: String) -> Unit,
    isLightMode: Boolean
) {
    // The pager always starts on page 0; reaching focusOnPage relies on the scroll launched at the
    // end.
    val pagerState = rememberPagerState(0)
    // Seeded from focusOnPage only on the first composition, because remember has no key; later
    // values of the parameter are ignored.
    var focusedStackIndex by remember { mutableStateOf(focusOnPage) }
    // The collector below outlives compositions, so it reads the latest stacks and callback.
    val currentStacks by rememberUpdatedState(stacks)
    // Same reason as above: the callback may be a new lambda on each recomposition.
    val currentTicketIdToShowCallback by rememberUpdatedState(ticketIdToShowCallback)

    // Keyed on pagerState, so this collector starts once and keeps running across recompositions
    // until the composable leaves.
    LaunchedEffect(pagerState) {
        // Collect from the pager state a snapshotFlow reading the currentPage
        snapshotFlow { pagerState.currentPage }.collect { page ->
            focusedStackIndex = page
            // getOrNull covers a page index past the end after stacks shrink; the focus index is
            // still updated but the callback is skipped.
            val ticketStack = currentStacks.getOrNull(page)
            if (ticketStack != null) currentTicketIdToShowCallback(ticketStack.ticket.ticketId)
        }
    }

    val configuration = LocalConfiguration.current

    val screenHeight = configuration.screenHeightDp
    // Half the screen height in dp, e.g. a screen height of 800 gives 400f.
    val ticketHeight = (screenHeight * .5).toFloat()

    Box(modifier = Modifier.background(MaterialTheme.accentColors.backgroundSecondary)) {
        HorizontalPager(
            stacks.size,
            state = pagerState,
            itemSpacing = 16.dp,
            contentPadding = PaddingValues(
                start = 32.dp,
                end = 32.dp,
                bottom = 0.dp
            ),
            verticalAlignment = Alignment.Top
        ) { page ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
            ) {
                Spacer(Modifier.height(32.dp))

                val ticketStack = stacks.getOrNull(page)
                val ticket = ticketStack?.ticket
                if (ticketStack != null && ticket != null) {
                    Box() {
                        TicketStack(ticket, ticketStack.stackSize, getTicketWidth(ticketHorizontalInset), ticketHeight.dp, isLightMode)
                    }

                    Spacer(Modifier.height(24.dp))

                    // At most one of three controls is shown, checked in order: activate-another,
                    // then stack count when there are at least two tickets, then school info.
                    if (ticketStack.activateAnotherContent.isVisible) {
                        ActiveAnotherTicketButton(
                            ticketStack.activateAnotherContent,
                            ticketStack.stackAnimationType,
                            ticketStack,
                            scope
                        )
                    } else if (ticketStack.stackSize > 1) {
                        StackSizeInfo(ticketStack.stackAnimationType, ticketStack, scope)
                    } else if (ticketStack.ticket.isSchoolTicket()) {
                        SchoolTicketInfoButton()
                    }

                    Spacer(Modifier.height(160.dp))
                } else {
                    // Keyed on Unit, so the error is scheduled once while this page stays
                    // composed; if the page leaves composition within 2000 ms, the coroutine is
                    // cancelled and nothing is reported.
                    LaunchedEffect(Unit) {
                        delay(2000)
                        almostFatalError("Could not render any tickets on screen, due to missing data.")
                    }
                }
            }
        }
    }

    // This launch is not inside an effect, so a new scroll starts on every recomposition; the
    // check skips a focused index at or beyond the page count, e.g. index 3 with 3 stacks.
    scope.launch {
        if (focusedStackIndex < pagerState.pageCount) {
            pagerState.animateScrollToPage(focusedStackIndex)
        }
    }
}
