/*
 * Drives an SL card details screen. setup runs on the IO dispatcher: it refreshes the loss
 * guarantee, reads the stored card for bearerId and, only for an active card, fetches its tickets
 * and flattens them into headings, ticket rows and delimiters. Results reach the UI through
 * Compose states (screenState, cardInfo, toolbarTitle, alerts), while purchaseRestriction is a
 * plain var set from the same ticket response. Rename and delete arrive through TravelCardManager,
 * and delete cancels and waits for the setup job before removing the card, so a running load
 * cannot write state after deletion starts.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.carddetails

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.travelcard.ActiveTicket
import com.sl.slbiljetter.domain.ticket.travelcard.DormantTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ExpiredTicket
import com.sl.slbiljetter.domain.ticket.travelcard.FutureTicket
import com.sl.slbiljetter.domain.ticket.travelcard.ProductBundle
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTicket
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardTickets
import com.sl.slbiljetter.domain.ticket.travelcard.is7DOrLonger
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.getErrorBody
import com.sl.slbiljetter.repositories.network.isNetworkRelated
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.utils.TravelCardManager
import java.net.UnknownHostException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import timber.log.Timber

class SlCardDetailsViewModel(
    private val travelCardRepository: TravelCardRepository,
    private val bearerId: String,
    private val ticketActiveStatusTextHelper: TicketActiveStatusTextHelper,
    private val stringProvider: StringProvider,
    private val tracker: Tracking,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel(), TravelCardManager {
    /**
     * Starts as the generic card title and is replaced by the custom name once
     * updateTravelCardData finds a non-blank one.
     */
    val toolbarTitle =
        mutableStateOf<String>(stringProvider.stringFrom(R.string.sl_card))
    /**
     * Stays Loading when no card is found, when the card state falls to the else branch in setup,
     * or when a ticket error has no readable body.
     */
    val screenState = mutableStateOf<SlCardDetailsScreenState>(SlCardDetailsScreenState.Loading)
    val cardInfo = mutableStateOf<SavedCard?>(null)
    val alerts = mutableStateOf<TicketGalleryAlert>(TicketGalleryAlert.None)
    /**
     * Not observable state: it reads NONE until getAndSetTickets succeeds, and the UI sees changes
     * only when it reads the field again.
     */
    var purchaseRestriction = PurchaseRestriction.NONE

    private val locale = LanguageUtils.getSupportedLocale()
    private var savedCard: SavedCard? = null

    /**
     * Kept only so deleteCard can cancel and join the load; a second setup call overwrites it
     * without cancelling the first job.
     */
    private var getCardJob: Job? = null

    fun onTicketClick() {
        showAlert(stringProvider.stringFrom(R.string.ticket_is_activated_when_you))
    }

    /**
     * Loss guarantee failures are ignored, so the card read always follows. Only ACTIVE cards
     * trigger a ticket request; BLOCKED, EXPIRED and INACTIVE map straight to their screen states.
     * A null card leaves Loading in place, with the alert already set by updateTravelCardData.
     */
    fun setup() {
        getCardJob = viewModelScope.launch(dispatchers.io()) {
            updateLossGuarantee()
            val card = updateTravelCardData()
            if (card != null) {
                when (card.state) {
                    SavedCard.State.ACTIVE -> getAndSetTickets()
                    SavedCard.State.BLOCKED -> screenState.value =
                        SlCardDetailsScreenState.BlockedCard
                    SavedCard.State.EXPIRED -> screenState.value =
                        SlCardDetailsScreenState.ExpiredCard
                    SavedCard.State.INACTIVE -> screenState.value =
                        SlCardDetailsScreenState.InactiveCard
                    else -> {}
                }
            }
        }
    }

    private suspend fun updateTravelCardData(): SavedCard? {
        // Takes only the first emission of the flow and the first card in that list. An empty flow
        // and an empty list both yield null and lead to the error dialog below.
        return travelCardRepository.getCardWithBearerId(bearerId).firstOrNull()?.firstOrNull()
            ?.also { currentCard ->
                savedCard = currentCard
                cardInfo.value = currentCard
                // A blank name such as "  " falls back to the default title, so clearing a custom
                // name also resets the title.
                if (!currentCard.customName.isNullOrBlank()) {
                    toolbarTitle.value = currentCard.customName.orEmpty()
                } else {
                    toolbarTitle.value = stringProvider.stringFrom(R.string.sl_card)
                }
            } ?: run {
            // Single-button dialog: dismissButtonText is null, and both callbacks only clear the
            // alert.
            alerts.value = TicketGalleryAlert.TwoButtonConfirmDialog(
                heading = stringProvider.stringFrom(R.string.information),
                message = stringProvider.stringFrom(R.string.could_not_retrieve_sl_card),
                confirmButtonText = stringProvider.stringFrom(R.string.ok),
                dismissButtonText = null,
                onConfirm = { alerts.value = TicketGalleryAlert.None },
                onDismiss = { alerts.value = TicketGalleryAlert.None },
            )
            null
        }
    }

    // Stores the loss guarantee fetched from the card information
    private suspend fun updateLossGuarantee() {
        val cardResponse = travelCardRepository.getCardInformation(bearerId)
        when (cardResponse) {
            is NetworkResponse.Success -> {
                val lossGuaranteeActive = cardResponse.data.lossGuaranteeActive
                // Shadows the constructor's bearerId, so the stored flag is keyed by the id the
                // server returned, not the one this screen was opened with.
                val bearerId = cardResponse.data.bearerId
                travelCardRepository.updateTravelCardLossGuarantee(
                    isActive = lossGuaranteeActive,
                    bearerId = bearerId
                )
            }

            is NetworkResponse.Failure -> {
                // Do nothing if we can't get the loss guarantee.
            }
        }
    }

    private suspend fun getAndSetTickets() {
        when (val response = travelCardRepository.getTickets(bearerId)) {
            is NetworkResponse.Success -> {
                // The restriction is assigned before screenState, so it is already current when
                // the new ticket list is published.
                setBuyReducedFlag(response.data)
                screenState.value = getScreenStateContent(response.data)
            }

            is NetworkResponse.Failure -> {
                handleGetTicketsError(response.e)
            }
        }
    }

    private fun handleGetTicketsError(e: Throwable) {
        // Connection-type failures get a fixed message. Any other error shows its body text, and
        // if getErrorBody yields null no alert appears at all.
        if (e.isNetworkRelated() || e is UnknownHostException) {
            // Show a network related dialog explanation error
            showAlert(stringProvider.stringFrom(R.string.could_not_fetch_data_check_connection))
        } else {
            e.getErrorBody()?.let { error ->
                // show generic error dialog
                showAlert(error)
            }
        }
    }

    /**
     * Confirm runs the optional action before clearing the alert; dismiss never runs it. No caller
     * here passes an action.
     */
    private fun showAlert(errorMessage: String, action: (() -> Unit)? = null) {
        alerts.value = TicketGalleryAlert.TwoButtonConfirmDialog(
            heading = stringProvider.stringFrom(R.string.information),
            message = errorMessage,
            confirmButtonText = stringProvider.stringFrom(R.string.ok),
            dismissButtonText = null,
            onConfirm = {
                action?.invoke()
                alerts.value = TicketGalleryAlert.None
            },
            onDismiss = { alerts.value = TicketGalleryAlert.None },
        )
    }

    private fun setBuyReducedFlag(response: TravelCardTickets) {
        // Only active and dormant tickets count, and RAB is checked first. A card holding both a
        // RAB and a VUX bundle gets ONLY_SINGLE_RAB. A card whose only RAB ticket is future or
        // expired gets NONE.
        purchaseRestriction = when {
            response.active.any { it.productBundles.any { it.productCode == "RAB" } } ||
                    response.dormant.any { it.productBundles.any { it.productCode == "RAB" } } -> {
                PurchaseRestriction.ONLY_SINGLE_RAB
            }

            response.active.any { it.productBundles.any { it.productCode == "VUX" } } ||
                    response.dormant.any { it.productBundles.any { it.productCode == "VUX" } } -> {
                PurchaseRestriction.ONLY_SINGLE_ADULT
            }

            else -> {
                PurchaseRestriction.NONE
            }
        }
    }

    private fun getScreenStateContent(travelCardTickets: TravelCardTickets): SlCardDetailsScreenState {
        // Checks the raw lists, not the built rows. Two expired tickets without product bundles
        // pass this check, yet asItems drops both, giving HasTickets with an empty list.
        if (listOf(
                travelCardTickets.dormant,
                travelCardTickets.active,
                travelCardTickets.future,
                travelCardTickets.expired,
            ).flatten().isEmpty()
        ) {
            return SlCardDetailsScreenState.NoTickets
        }
        // Active tickets are sorted by validity start, earliest first. Dormant, future and expired
        // tickets keep the order the response gave.
        val activeTicketItems = travelCardTickets.active
            .sortedBy { it.validity.from }
            .asItems(
                subText = { ticket, bundle ->
                    this.ticketActiveStatusTextHelper.getDateString(
                        ticket as ActiveTicket,
                        bundle.is7DOrLonger(),
                        locale
                    )
                },
                state = CardTicketState.ACTIVE
            )
        val inactiveTicketItems = travelCardTickets.dormant
            .asItems(
                subText = { ticket, bundle ->
                    this.ticketActiveStatusTextHelper.getDateString(
                        stringRes = R.string.not_activated_activate_by,
                        ticket = ticket as DormantTicket,
                        is7DayOrLonger = bundle.is7DOrLonger(),
                        locale = locale,
                    )
                },
                state = CardTicketState.DORMANT
            )
        val futureTickets = travelCardTickets.future.asItems(
            subText = { ticket, _ ->
                this.ticketActiveStatusTextHelper.getDateString(
                    ticket as FutureTicket,
                    locale
                )
            },
            state = CardTicketState.FUTURE
        )
        val expiredTicketItems = travelCardTickets.expired.asItems(
            subText = { ticket, bundle ->
                this.ticketActiveStatusTextHelper.getDateString(
                    ticket as ExpiredTicket,
                    bundle.is7DOrLonger(),
                    locale
                )
            },
            state = CardTicketState.EXPIRED
        ).toMutableList()

        // Valid rows are ordered active, then dormant, then future, with no heading between the
        // groups.
        val validTickets = (activeTicketItems + inactiveTicketItems + futureTickets).toMutableList()

        // add delimiters between tickets
        validTickets.insertDelimiters()
        expiredTicketItems.insertDelimiters()

        val validHeading = if (validTickets.isNotEmpty()) {
            SlCardDetailsTicketListItem.Heading(R.string.tickets_on_this_card)
        } else {
            null
        }
        val expiredHeading = if (expiredTicketItems.isNotEmpty()) {
            SlCardDetailsTicketListItem.Heading(R.string.recently_expired_tickets)
        } else {
            null
        }

        // add delimiters in between the two categories
        val validDelimiter = if (validTickets.isNotEmpty()) {
            SlCardDetailsTicketListItem.Delimiter(leftMargin = false)
        } else null

        val expiredDelimiter = if (expiredTicketItems.isNotEmpty()) {
            SlCardDetailsTicketListItem.Delimiter(leftMargin = false)
        } else null

        // Example with two active tickets and one expired ticket: Heading(valid), T,
        // Delimiter(true), T, Delimiter(leftMargin = false), Heading(expired), T,
        // Delimiter(leftMargin = false). An empty section adds neither heading nor delimiter.
        val screenStateContent = listOfNotNull(validHeading) +
                validTickets + validDelimiter +
                listOfNotNull(expiredHeading) +
                expiredTicketItems + expiredDelimiter

        // filterNotNull drops the null delimiters of empty sections.
        return SlCardDetailsScreenState.HasTickets(screenStateContent.filterNotNull())
    }

    /**
     * ListIterator.add inserts right after the item just returned and moves the cursor past it, so
     * next() always yields the following original item. Example: [A, B, C] becomes [A, D, B, D, C,
     * D], and the trailing D is removed, giving [A, D, B, D, C]. An empty list is left unchanged.
     */
    private fun MutableList<SlCardDetailsTicketListItem>.insertDelimiters() {
        val iterator = listIterator()
        val wide = true
        while (iterator.hasNext()) {
            iterator.next()
            iterator.add(SlCardDetailsTicketListItem.Delimiter(wide))
        }
        // Remove the last wide delimiter at the end
        if (size > 1) {
            removeLast()
        }
    }

    private fun List<TravelCardTicket>.asItems(
        subText: (TravelCardTicket, ProductBundle) -> String,
        state: CardTicketState
    ): List<SlCardDetailsTicketListItem> {
        // Tickets with no product bundle are dropped. Only the first bundle feeds the subtext, for
        // instance its 7-day-or-longer check.
        return mapNotNull { ticket ->
            val firstBundle = ticket.productBundles.firstOrNull()
            if (firstBundle != null) {
                SlCardDetailsTicketListItem.TicketItem(
                    heading = ticket.displayText.humanReadable,
                    activeInfo = subText(ticket, firstBundle),
                    cardTicketState = state
                )
            } else {
                null
            }
        }
    }

    /**
     * A null name is saved as an empty string. toolbarTitle is not changed here; it is updated
     * only when updateTravelCardData runs again.
     */
    override fun cardNameSetTo(name: String?, bearerId: String) {
        viewModelScope.launch {
            travelCardRepository.saveTravelCardName(name.orEmpty(), bearerId)
        }
    }

    override fun cardNameSetCanceled(bearerId: String) {
        Timber.d("Canceled setting card name")
    }

    /**
     * cancelAndJoin suspends until the setup coroutine has finished cancelling. onDone runs only
     * after deleteTravelCard returns, so if deletion throws, onDone is never called.
     */
    override fun deleteCard(bearerId: String, onDone: () -> Unit) {
        viewModelScope.launch {
            getCardJob?.cancelAndJoin()
            getCardJob = null
            travelCardRepository.deleteTravelCard(bearerId)
            onDone()
        }
    }

    override fun cancelDeleteCard(bearerId: String) {
        Timber.d("Canceled card deletion")
    }

    /**
     * Reports the view under the ticketsTab path with VIEW_ID.
     */
    fun trackView() {
        tracker.onView(
            ViewEvent(
                path = "ticketsTab",
                viewId = VIEW_ID
            )
        )
    }

    companion object {
        const val VIEW_ID = "travelCard"
    }
}
