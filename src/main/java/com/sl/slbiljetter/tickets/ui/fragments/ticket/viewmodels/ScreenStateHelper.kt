/*
 * Builds and changes the Compose state behind the ticket screen. A caller moves screenState from
 * Loading or IsInitializing to HasTickets through setTicketsScreenState. That call turns each
 * inner ticket list into a stack whose first ticket is shown, with header, body and footer content
 * made by the HeaderData, BodyData and FooterData collaborators. Once the state is HasTickets,
 * update and setExpiredToShowAztec change one stack's content in place, found by stack index, so
 * the screen recomposes without rebuilding the list. Clicks in the built content are passed on to
 * the given ScreenEventHandler.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.PurchaseAnimation
import com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other.StackAnimationType
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ActivateAnotherContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.ScreenState
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketStackContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.BodyData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.FooterData
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates.HeaderData
import com.sl.slbiljetter.tickets.ui.util.TicketViewState
import com.sl.slbiljetter.tickets.ui.util.TicketViewStateHandler
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating

import java.time.Instant

import timber.log.Timber

class ScreenStateHelper(private val headerData: HeaderData,
                        private val bodyData: BodyData,
                        private val footerData: FooterData,
                        private val tickleValidating: TickleValidating,
) {
    /**
     * Starts as Loading; Compose readers recompose whenever this value is replaced.
     */
    val screenState: MutableState<ScreenState> = mutableStateOf<ScreenState>(ScreenState.Loading)
    /**
     * Copied into each HasTickets only when it is built, so a new inset shows only after the next
     * setTicketsScreenState call.
     */
    private var ticketHorizontalInset: Int = 0

    fun setTicketHorizontalInset(inset: Int) {
        ticketHorizontalInset = inset
    }

    /**
     * Writes only when the state is not already Loading, so repeated calls leave an existing
     * Loading value in place.
     */
    fun setLoadingScreenState() {
        if (screenState.value !is ScreenState.Loading) {
            screenState.value = ScreenState.Loading
        }
    }

    /**
     * True for Loading and any other state except HasTickets and IsInitializing, so callers can
     * skip starting a second initialization while one is running or done.
     */
    fun isNotInitialized(): Boolean  {
        return screenState.value !is ScreenState.HasTickets &&
               screenState.value !is ScreenState.IsInitializing
    }

    fun setIsInitializing() {
        screenState.value = ScreenState.IsInitializing
    }

    /**
     * Only HasTickets has stacks that update and setExpiredToShowAztec can change.
     */
    fun isReadyForUpdates() =
        screenState.value is ScreenState.HasTickets

    fun setTicketsScreenState(
        ticketsOrderedAndSorted: List<List<Ticket>>,
        nowSecurelyTimed: Instant,
        aztecWidth: Int,
        uuid: String,
        screenEventHandler: ScreenEventHandler,
        focusOnPage: Int,
        stackAnimationType: StackAnimationType?,
    ) {
        // Builds every stack first, so the HasTickets value below is written only once the whole
        // list is ready.
        val ticketStacks = getTicketStacks(
            ticketsOrderedAndSorted,
            nowSecurelyTimed,
            aztecWidth,
            uuid,
            screenEventHandler,
            stackAnimationType,
        )

        // Replaces the whole state object, so content held from an earlier HasTickets is no longer
        // shown.
        screenState.value = ScreenState.HasTickets(
            ticketHorizontalInset = ticketHorizontalInset,
            ticketStacks = ticketStacks,
            focusOnStackWithIndex = focusOnPage
        )
    }

    /**
     * Maps each inner list to one stack, in order; an empty inner list throws
     * IllegalStateException. Only the first ticket gets content, and the rest count as dormants: a
     * list of 3 gives stackSize 3 and numberOfDormants 2.
     */
    private fun getTicketStacks(ticketsOrderedAndSorted: List<List<Ticket>>,
                                nowSecurelyTimed: Instant,
                                aztecSize: Int,
                                uuid: String,
                                screenEventHandler: ScreenEventHandler,
                                fromStackAnimation: StackAnimationType?): List<TicketStackContent> =
        ticketsOrderedAndSorted.mapIndexed { stackIndex, stack ->
            TicketStackContent(
                ticket = getTicketContent(
                    stack.getOrNull(0) ?: throw IllegalStateException("Empty stack!"),
                    nowSecurelyTimed, aztecSize, screenEventHandler, stack.size,
                    uuid,
                ),
                numberOfDormants = stack.size - 1,
                stackSize = stack.size,

                activateAnotherContent = ActivateAnotherContent(
                    isVisible = isActivateAnotherVisible(stack.firstOrNull(), stack.size - 1, nowSecurelyTimed),
                    onClick = {
                        screenEventHandler.activateAnotherTicketClicked(stack.first().id)
                    }
                ),
                // Only the stack targeted by a purchase animation gets animated
                stackAnimationType = mutableStateOf(
                    (fromStackAnimation as? PurchaseAnimation)?.let {
                        // With three stacks and stackIndexToAnimate 1, only stack 1 gets the
                        // purchase animation and stacks 0 and 2 get None; any animation that is
                        // not a PurchaseAnimation gives None to all stacks.
                        if (stackIndex == it.stackIndexToAnimate) {
                            fromStackAnimation
                        } else {
                            StackAnimationType.None
                        }
                    } ?: StackAnimationType.None
                )
            )
        }

    /**
     * Builds a single stack like getTicketStacks does, but its activate-another click does nothing
     * and the given animation is used as is, with null becoming None.
     */
    private fun getTicketStack(stack: List<Ticket>, nowSecurelyTimed: Instant,
                               aztecSize: Int, uuid: String,
                               screenEventHandler: ScreenEventHandler,
                               overStackAnimation: StackAnimationType?) =
        TicketStackContent(
            ticket = getTicketContent(
                stack.getOrNull(0) ?: throw IllegalStateException("Empty stack!"),
                nowSecurelyTimed, aztecSize, screenEventHandler, stack.size,
                uuid,
            ),
            numberOfDormants = stack.size - 1,
            stackSize = stack.size,

            activateAnotherContent = ActivateAnotherContent(
                isVisible = isActivateAnotherVisible(stack.firstOrNull(), stack.size - 1, nowSecurelyTimed),
                onClick = {}
            ),
            stackAnimationType = mutableStateOf(overStackAnimation ?: StackAnimationType.None)
        )

    /**
     * Replaces the body of the stack at atStackIndex with the expired-with-aztec body; it throws
     * IllegalStateException if the screen is not HasTickets.
     */
    fun setExpiredToShowAztec(ticket: Ticket, atStackIndex: Int, now: Instant, aztecWidth: Int,
                              uuid: String) {
        when (val value = screenState.value) {
            is ScreenState.HasTickets -> {
                // An index outside the stack list is ignored without error.
                value.ticketStacks.getOrNull(atStackIndex)?.let {
                    it.ticket.bodyContent.value = bodyData.expiredShowingAztec(
                        ticket, aztecWidth, now, uuid
                    )
                }
            }
            else -> {
                throw IllegalStateException("Show aztec - Bad screen state: ($value)")
            }
        }
    }

    /**
     * Refreshes the shown ticket of one stack in place; unlike setExpiredToShowAztec, a wrong
     * screen state is only logged.
     */
    fun update(ticket: Ticket, atStackIndex: Int, now: Instant,
               updateBody: Boolean,
               uuid: String) {

        when (val value = screenState.value) {
            is ScreenState.HasTickets -> {
                // A missing stack index leaves everything unchanged.
                value.ticketStacks.getOrNull(atStackIndex)?.let {
                    headerData.updateHeader(
                        it.ticket.headerContent,
                        ticket, now
                    )
                    // The body receives the current body value rather than its state holder, so
                    // updateBody works on that object and the state keeps its reference.
                    if (updateBody) {

                        bodyData.updateBody(
                            it.ticket.bodyContent.value, ticket, now, uuid
                        )
                    }
                    footerData.updateFooter(
                        it.ticket.footerContent, ticket, now, tickleValidating
                    )
                }
            }
            else -> {
                // Logged instead of thrown, so a late update after a state change does not crash.
                Timber.e("Update screen state called on other state than HasTickets")
            }
        }
    }


    /**
     * Wraps header and body in mutable state so they can be changed or replaced later; the footer
     * gets stackSize > 1 to know whether dormant tickets exist.
     */
    private fun getTicketContent(ticket: Ticket,
                                 nowSecurelyTimed: Instant,
                                 aztecSize: Int,
                                 screenEventHandler: ScreenEventHandler,
                                 stackSize: Int,
                                 uuid: String,
    ) = TicketContent(
        productCode = ticket.productCode,
        ticketId = ticket.id,

        headerContent = mutableStateOf(
            headerData.headerContent(ticket, nowSecurelyTimed, tickleValidating)
        ),

        bodyContent = mutableStateOf(
            bodyData.bodyContent(
                ticket, nowSecurelyTimed, aztecSize,
                uuid,
                onActivateClick = {
                    screenEventHandler.activateTicketClicked(ticket.id)
                },
                onShowAztecClick = { ticketId: String ->
                    screenEventHandler.showQrCodeClicked(ticketId)
                },
                onReloadClick = {
                    screenEventHandler.onHardReset()
                },
                tickleValidating = tickleValidating,
            )
        ),
        footerContent = footerData.footerContent(
            ticket, nowSecurelyTimed, stackSize > 1, tickleValidating
        ),
    )

    /**
     * Shows the activate-another button only for an active or recently expired ticket with
     * dormants: ActiveUnder24HoursLeft with dormantsLeft 0 gives false, and with 1 gives true.
     */
    private fun isActivateAnotherVisible(ticket: Ticket?, dormantsLeft: Int, now: Instant) =
        if (ticket != null) {
            val viewState = TicketViewStateHandler.viewState(ticket, now, tickleValidating)

            // Active or ExpiredButWithin30MinutesPast with dormants left -> should have Activate Another button.
            (viewState is TicketViewState.ActiveOver1DayLeft ||
                    viewState is TicketViewState.ActiveUnder24HoursLeft ||
                    viewState is TicketViewState.ExpiredButWithin30MinutesPast) &&
                    dormantsLeft > 0
        } else {
            // No first ticket means no button.
            false
        }


}
