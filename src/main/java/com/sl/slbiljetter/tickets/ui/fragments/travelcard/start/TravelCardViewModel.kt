/*
 * Loads an SL card's state and tickets when the view model is created and turns the result into
 * recycler rows for the screen, together with toolbar text, a loading flag and a purchase flag.
 * Control runs from init to the bearer id lookup, then to card information, then to tickets. Each
 * step either moves on or ends in one of three error layouts built by getErrorLayoutItems. The
 * bearer id and card are kept once loaded so purchaseButtonClicked can navigate, and row and
 * button taps are sent as NavigationCommand values on a shared flow. Every LiveData update uses
 * postValue because the loading chain runs on the IO dispatcher.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.start

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.travelcard.ActiveTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.DormantTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.ExpiredTicket
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCard
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCardState
import com.sl.slbiljetter.commons.data.appdomain.travelcard.TravelCardTickets
import com.sl.slbiljetter.commons.data.appdomain.travelcard.getName
import com.sl.slbiljetter.commons.data.appdomain.travelcard.hasNoTickets
import com.sl.slbiljetter.commons.data.appdomain.travelcard.is7DOrLonger
import com.sl.slbiljetter.commons.data.appdomain.travelcard.isValidCardPan
import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.network.mapOnResponse
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonNoBgItem
import com.sl.slbiljetter.commons.ui.recycler.items.ButtonNoBgItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.Frame558Item
import com.sl.slbiljetter.commons.ui.recycler.items.Frame558ItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItem
import com.sl.slbiljetter.commons.ui.recycler.items.TextBlockBodySItemViewModel
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.asSlCardPan
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.resource.StringRes
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale

/**
 * initialCardPan is checked with isValidCardPan before any network call, and the same raw value is
 * later formatted as the card title. The card data returned by the repository is not used for the
 * title.
 */
class TravelCardViewModel(
    app: Application,
    private val travelCardRepository: TravelCardRepository,
    private val initialCardPan: String
) : AndroidViewModel(app) {

    /**
     * A MutableSharedFlow with no replay and no extra buffer, so a command emitted while nothing
     * collects is dropped rather than kept for a later collector.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    private val _recyclerItems = MutableLiveData<List<RecyclerItem>>()
    val recyclerItems: LiveData<List<RecyclerItem>> = _recyclerItems

    /**
     * Starts false and is set true by init before loading starts. Every end of the loading chain,
     * whether success or one of the errors, posts false again.
     */
    private val _loadingContent = MutableLiveData(false)
    val loadingContent: LiveData<Boolean> = _loadingContent

    private val _toolbarContentDescription = MutableLiveData("")
    val toolbarContentDescription: LiveData<String> = _toolbarContentDescription

    private val _toolbarTitle = MutableLiveData("")
    val toolbarTitle: LiveData<String> = _toolbarTitle

    private val _purchaseAllowed = MutableLiveData(false)
    val purchaseAllowed: LiveData<Boolean> = _purchaseAllowed

    /**
     * Set as soon as the bearer id lookup succeeds, even if the card or ticket request then fails.
     * purchaseButtonClicked needs both this and currentTravelCard to be non-null.
     */
    private var currentBearerId: String? = null
    /**
     * Set only for a card that is not INACTIVE, and before its tickets are fetched. It therefore
     * stays null for inactive cards, which keeps purchase navigation off for them.
     */
    private var currentTravelCard: TravelCard? = null

    init {
        _loadingContent.postValue(true)

        // The whole request chain runs on Dispatchers.IO inside viewModelScope, so clearing the
        // view model cancels it. Because it runs off the main thread, state is published with
        // postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            if (initialCardPan.isValidCardPan()) {
                // Only the first value of the bearer id flow is used. An ApiError is shown as an
                // invalid card, and any other non-success result is shown as a network error.
                when (val response = travelCardRepository.getBearerIdFlow(initialCardPan).first().toAppDomain()) {
                    is NetworkResponse.Success -> onCardBearerIdSuccess(response.data)
                    is NetworkResponse.ApiError -> onInvalidCardError()
                    else -> onNetworkError()
                }
            } else {
                // A PAN that fails the local check never reaches the repository and gets the
                // invalid-card layout straight away.
                onInvalidCardError()
            }
        }
    }

    fun getNavigationCommands(): SharedFlow<NavigationCommand> =
        _navigationCommands.asNavigationCommandFlow(viewModelScope)

    private suspend fun onCardBearerIdSuccess(bearerId: String) {
        currentBearerId = bearerId

        // Both the response wrapper and its payload are mapped to app-domain types, so the when
        // checks app-domain NetworkResponse cases and response.data is a TravelCard.
        when (val response = travelCardRepository.getCardInformation(bearerId).toAppDomain().mapOnResponse { it.toAppDomain() }) {
            is NetworkResponse.Success -> {
                // An INACTIVE card ends the chain here: tickets are not requested, purchaseAllowed
                // stays false and the screen shows the not-activated message.
                if (response.data.state == TravelCardState.INACTIVE) {
                    val errorLayoutItems = getErrorLayoutItems(ErrorType.INACTIVE_ERROR)
                    _recyclerItems.postValue(errorLayoutItems.map { it.toRecyclerItem() })
                } else {
                    onActiveCardInformationSuccess(bearerId, response.data)
                }

                // Runs after either branch, so loading ends for the inactive case as well. In the
                // other branch the nested call has already posted its own outcome by this point.
                _loadingContent.postValue(false)
            }
            is NetworkResponse.ApiError -> onInvalidCardError()
            else -> onNetworkError()
        }
    }

    private suspend fun onActiveCardInformationSuccess(bearerId: String, cardData: TravelCard) {
        currentTravelCard = cardData

        // Tickets are requested with the same bearer id. An ApiError here is still shown as the
        // invalid-card layout, even though the card itself loaded.
        when (val response = travelCardRepository.getTickets(bearerId).toAppDomain().mapOnResponse { it.toAppDomain() }) {
            is NetworkResponse.Success -> {
                val cardLayoutItems = getCardLayoutItems(cardData, response.data)
                _recyclerItems.postValue(cardLayoutItems.map { it.toRecyclerItem() })

                // Posted only after the ticket list succeeds. If the ticket request fails, the
                // purchase flag keeps its initial false.
                _purchaseAllowed.postValue(cardData.purchaseButtonIsVisible())

                _loadingContent.postValue(false)
            }
            is NetworkResponse.ApiError -> onInvalidCardError()
            else -> onNetworkError()
        }
    }

    private fun onInvalidCardError() {
        val errorLayoutItems = getErrorLayoutItems(ErrorType.INVALID_CARD_ERROR)
        _recyclerItems.postValue(errorLayoutItems.map { it.toRecyclerItem() })
        _loadingContent.postValue(false)
    }

    private fun onNetworkError() {
        val errorLayoutItems = getErrorLayoutItems(ErrorType.NETWORK_ERROR)
        _recyclerItems.postValue(errorLayoutItems.map { it.toRecyclerItem() })
        _loadingContent.postValue(false)
    }

    /**
     * Copies the mutable fields into locals so the null checks smart-cast. A tap before loading
     * has stored both values does nothing.
     */
    fun purchaseButtonClicked() {
        val bearerId = currentBearerId
        val travelCard = currentTravelCard

        if (bearerId != null && travelCard != null) {
            navigateTo(NavigationCommand.NavigateToTravelCardPurchaseStart(bearerId, travelCard))
        }
    }

    /**
     * Besides returning the rows, this posts the card toolbar title and content description,
     * replacing any error title posted earlier.
     */
    private fun getCardLayoutItems(
        travelCardData: TravelCard,
        tickets: TravelCardTickets
    ): List<RecyclerItemViewModel> {
        val layoutItems: MutableList<RecyclerItemViewModel> = mutableListOf()
        val currentLocale: Locale = LanguageUtils.getSupportedLocale()
        _toolbarTitle.postValue(getString(R.string.sl_card))
        _toolbarContentDescription.postValue(
            getString(R.string.sl_card) + " " +
                    getString(R.string.header)
        )

        val title = initialCardPan.asSlCardPan()

        // Example: an ACTIVE card with an expiry date gives the valid_through text with the date
        // formatted as "dd MMMM yyyy" in the supported locale. An ACTIVE card without one falls
        // back to no_date_specified, as does any state not listed here.
        val description: String = when (travelCardData.state) {
            TravelCardState.ACTIVE -> {
                travelCardData.expiryDate?.let {
                    val date = it.asString("dd MMMM yyyy", currentLocale)
                    getString(R.string.valid_through, date)
                } ?: getString(R.string.no_date_specified)
            }
            TravelCardState.EXPIRED -> getString(R.string.card_has_expired)
            TravelCardState.BLOCKED -> getString(R.string.card_blocked)
            else -> getString(R.string.no_date_specified)
        }

        val cardDetailsItem = TextBlockBodySItem(
            title = title,
            subtitle = description
        )
        layoutItems.add(TextBlockBodySItemViewModel(cardDetailsItem))

        // Only an ACTIVE card gets the loss guarantee row and the ticket sections. BLOCKED and
        // EXPIRED get one information frame each, and any other state gets only the details row.
        if (travelCardData.state == TravelCardState.ACTIVE) {
            layoutItems.add(
                HairLineDividerItemViewModel(
                    data = HairLineDividerItem(
                        margins = 0
                    )
                )
            )

            // With loss guarantee active, the row shows a green "active" label and opens the info
            // screen. Otherwise it offers registration and navigates to card registration.
            if (travelCardData.lossGuaranteeActive)
                layoutItems.add(
                    ListSmallItemViewModel(
                        data = ListSmallItem(
                            leftIcon = R.drawable.ic_verified_small,
                            leftIconTint = R.color.neutral_100,
                            leftTitle = getString(R.string.loss_guarantee),
                            rightTitle = listOf(StringRes(R.string.active)),
                            rightTitleTextColor = R.color.success_dark,
                            rightIcon = R.drawable.ic_arrow_right,
                        ),
                        onClick = {
                            navigateTo(NavigationCommand.NavigateToLossGuaranteeInfoFragment)
                        }
                    )
                )
            else
                layoutItems.add(
                    ListSmallItemViewModel(
                        data = ListSmallItem(
                            leftTitle = getString(R.string.loss_guarantee),
                            rightTitle = listOf(StringRes(R.string.register)),
                            rightIcon = R.drawable.ic_arrow_right
                        ),
                        onClick = {
                            navigateTo(NavigationCommand.NavigateToRegisterCard)
                        }
                    )
                )

            layoutItems.add(
                HairLineDividerItemViewModel(
                    data = HairLineDividerItem(
                        margins = 16
                    )
                )
            )

            // One header covers both active and dormant tickets. Expired tickets get their own
            // header further down.
            if (tickets.active.isNotEmpty() || tickets.dormant.isNotEmpty())
                layoutItems.add(SectionHeaderItemViewModel(SectionHeaderItem(title = getString(R.string.tickets_on_this_card))))

            if (tickets.active.isNotEmpty()) {
                // Active tickets are shown in order of validity start, earliest first. Dormant and
                // expired tickets keep the order the repository returned.
                tickets.active.sortedBy { it.validity.from }.forEach {
                    // A ticket whose first product bundle is missing or yields no name is left out
                    // of the list and logged as an error with its product code. The remaining
                    // tickets are still shown.
                    it.productBundles.firstOrNull()?.getName(appContext())?.let { name ->
                        layoutItems.add(
                            ListSmallItemViewModel(
                                data = ListSmallItem(
                                    leftIcon = R.drawable.ic_ticket,
                                    leftTitle = name,
                                    leftSubtitle = it.getDateString(currentLocale),
                                    leftSubtitleTextColor = R.color.success_dark,
                                    rightIcon = null
                                )
                            )
                        )
                    } ?: Timber.e(IllegalStateException("Unknown ticket productCode ${it.productBundles.firstOrNull()?.productCode}"))
                }

                // The divider is added whenever the list was non-empty, even if every ticket in it
                // was skipped for having no name.
                layoutItems.add(
                    HairLineDividerItemViewModel(
                    data = HairLineDividerItem(
                        margins = 16
                    )
                )
                )
            }

            if (tickets.dormant.isNotEmpty()) {
                tickets.dormant.forEach {
                    it.productBundles.firstOrNull()?.getName(appContext())?.let { name ->
                        layoutItems.add(
                            ListSmallItemViewModel(
                                ListSmallItem(
                                    leftIcon = R.drawable.ic_ticket,
                                    leftTitle = name,
                                    leftSubtitle = it.getDateString(R.string.not_activated_activate_by, currentLocale)
                                )
                            )
                        )
                    } ?: Timber.e(IllegalStateException("Unknown ticket productCode ${it.productBundles.firstOrNull()?.productCode}"))
                }

                layoutItems.add(
                    HairLineDividerItemViewModel(
                    data = HairLineDividerItem(
                        margins = 16
                    )
                )
                )
            }

            if (tickets.expired.isNotEmpty()) {
                layoutItems.add(SectionHeaderItemViewModel(SectionHeaderItem(title = getString(R.string.recently_expired_tickets))))

                tickets.expired.forEach {
                    it.productBundles.firstOrNull()?.getName(appContext())?.let { name ->
                        layoutItems.add(
                            ListSmallItemViewModel(
                                ListSmallItem(
                                    leftIcon = R.drawable.ic_ticket,
                                    leftIconTint = R.color.neutral_500,
                                    leftTitle = name,
                                    leftTitleTextColor = R.color.neutral_400,
                                    leftSubtitle = it.getDateString(currentLocale)
                                )
                            )
                        )
                    } ?: Timber.e(IllegalStateException("Unknown ticket productCode ${it.productBundles.firstOrNull()?.productCode}"))
                }

                layoutItems.add(
                    HairLineDividerItemViewModel(
                    data = HairLineDividerItem(
                        margins = 16
                    )
                )
                )
            }

            // The placeholder frame appears when hasNoTickets reports the ticket lists as empty,
            // and it follows any sections already added.
            if (tickets.hasNoTickets()) {
                layoutItems.add(
                    Frame558ItemViewModel(
                        Frame558Item(
                            topIcon = R.drawable.ic_ticket_plus,
                            text = getString(R.string.there_are_no_tickets_on_this_card),
                            bottomIcon = R.drawable.ic_arrow_down_large
                        )
                    )
                )
            }
        } else if (travelCardData.state == TravelCardState.BLOCKED) {
            layoutItems.add(
                Frame558ItemViewModel(
                    Frame558Item(
                            topIcon = R.drawable.ic_info_dark,
                            text = getString(R.string.this_sl_card_is_blocked),
                            bottomIcon = null
                        )
                )
            )
        } else if (travelCardData.state == TravelCardState.EXPIRED) {
            layoutItems.add(
                Frame558ItemViewModel(
                    Frame558Item(
                            topIcon = R.drawable.ic_info_dark,
                            text = getString(R.string.this_sl_card_has_expired),
                            bottomIcon = null
                        )
                )
            )
        }

        return layoutItems
    }

    /**
     * Shows the end of validity. For a ticket of seven days or longer this is a date only, one day
     * earlier; for a shorter ticket it is the end date plus its time.
     */
    private fun ActiveTicket.getDateString(currentLocale: Locale) =
        getDateString(
            this.is7DorLonger,
            R.string.active_valid_through,
            R.string.active_valid_through_to,
            this.validity.to,
            currentLocale
        )

    /**
     * Takes the string resource from the caller and fills it with the last activation date ("dd
     * MMMM yyyy") and time ("HH:mm") in the given locale.
     */
    private fun DormantTicket.getDateString(stringRes: Int, currentLocale: Locale) =
        getString(
            stringRes,
            lastActivationDate.asString("dd MMMM yyyy", currentLocale),
            lastActivationDate.asString("HH:mm", currentLocale)
        )

    /**
     * Same rule as for active tickets, but based on the expiry instant and using the expired-date
     * resources.
     */
    private fun ExpiredTicket.getDateString(currentLocale: Locale) =
        getDateString(
            this.is7DorLonger,
            R.string.expired_date,
            R.string.expired_date_time,
            this.expiryDate,
            currentLocale
        )


    // Tickets of seven days or longer show the last valid day as a date only
    private fun getDateString(
        is7DayOrLonger: Boolean,
        dateStringRes: Int,
        dateTimeStringRes: Int,
        date: Instant,
        currentLocale: Locale
    ) =
        if (is7DayOrLonger)
            /**
             * Example: a seven-day ticket whose end instant falls on the 15th is shown with the
             * 14th and no time. A shorter ticket ending on the 15th at 10:30 shows both the 15th
             * and 10:30.
             */
            getString(
                dateStringRes,
                date.minus(1L, ChronoUnit.DAYS).asString("dd MMMM yyyy", currentLocale)
            )
        else
            getString(
                dateTimeStringRes,
                date.asString("dd MMMM yyyy", currentLocale),
                date.asString("HH:mm", currentLocale)
            )

    private fun getDateString(
        stringRes: Int,
        is7DOrLonger: Boolean,
        date: Instant,
        currentLocale: Locale
    ): String {
        var newDate = date
        if (is7DOrLonger) {
            newDate = date.minus(1L, ChronoUnit.DAYS)
        }
        return getString(stringRes, newDate.asString("dd MMMM yyyy", currentLocale))
    }

    /**
     * Decided only by the first product bundle. A ticket with no bundles counts as shorter than
     * seven days, so its date is shown with a time.
     */
    private val ActiveTicket.is7DorLonger: Boolean
        get() {
            this.productBundles.firstOrNull().let { productBundle ->
                if (productBundle != null) {
                    return productBundle.is7DOrLonger()
                }
            }
            return false
        }

    /**
     * Uses the same first-bundle rule as for active tickets, so an expired ticket with no bundles
     * also gets the date-and-time form.
     */
    private val ExpiredTicket.is7DorLonger: Boolean
        get() {
            this.productBundles.firstOrNull().let { productBundle ->
                if (productBundle != null) {
                    return productBundle.is7DOrLonger()
                }
            }
            return false
        }

    private fun TravelCard.purchaseButtonIsVisible(): Boolean {
        // Purchase is offered only for ACTIVE cards. BLOCKED and EXPIRED cards load fully but keep
        // the button disabled.
        return state == TravelCardState.ACTIVE
    }

    /**
     * Posts the "oops" toolbar title and content description as a side effect. It is called for an
     * inactive card and from both error handlers.
     */
    private fun getErrorLayoutItems(errorTypes: ErrorType): List<RecyclerItemViewModel> {
        val layoutItems: MutableList<RecyclerItemViewModel> = mutableListOf()
        _toolbarTitle.postValue(getString(R.string.oops))
        _toolbarContentDescription.postValue(
            getString(R.string.oops) + " " +
                    getString(R.string.header)
        )

        when (errorTypes) {
            // An inactive card only gets a message. Scanning again or typing the number would not
            // change the card's state, so no retry buttons are shown.
            ErrorType.INACTIVE_ERROR -> {
                layoutItems.add(
                    Frame558ItemViewModel(
                        Frame558Item(
                            topIcon = R.drawable.ic_emoji_anrgy,
                            text = getString(R.string.this_sl_card_has_not_been_activated),
                            bottomIcon = null
                        )
                    )
                )
            }
            // An invalid card offers the same two recovery buttons as a network error, scan again
            // and enter manually. Each tap leaves this screen through a navigation command.
            ErrorType.INVALID_CARD_ERROR -> {
                layoutItems.add(
                    Frame558ItemViewModel(
                        Frame558Item(
                            topIcon = R.drawable.ic_emoji_anrgy,
                            text = getString(R.string.this_doesnt_seem_to_be_a_valid_sl_card),
                            bottomIcon = null
                        )
                    )
                )

                layoutItems.add(
                    ButtonNoBgItemViewModel(
                        data = ButtonNoBgItem(
                            title = getString(R.string.sl_card_scan_again),
                            icon = R.drawable.ic_icon_travel_card
                        ),
                        onClick = {
                            scanAgain()
                        }
                    )
                )

                layoutItems.add(
                    ButtonNoBgItemViewModel(
                        data = ButtonNoBgItem(
                            title = getString(R.string.sl_card_manual),
                            icon = R.drawable.ic_icon_keypad_left
                        ),
                        onClick = {
                            enterManually()
                        }
                    )
                )
            }
            // Network failures at any of the three request steps end up here, including after the
            // bearer id was already stored.
            ErrorType.NETWORK_ERROR -> {
                layoutItems.add(
                    Frame558ItemViewModel(
                        Frame558Item(
                            topIcon = R.drawable.ic_emoji_anrgy,
                            text = getString(R.string.something_went_wrong_check_your_internet_connection_and_try_again),
                            bottomIcon = null
                        )
                    )
                )

                layoutItems.add(
                    ButtonNoBgItemViewModel(
                        data = ButtonNoBgItem(
                            title = getString(R.string.sl_card_scan_again),
                            icon = R.drawable.ic_icon_travel_card
                        ),
                        onClick = {
                            scanAgain()
                        }
                    )
                )

                layoutItems.add(
                    ButtonNoBgItemViewModel(
                        data = ButtonNoBgItem(
                            title = getString(R.string.sl_card_manual),
                            icon = R.drawable.ic_icon_keypad_left
                        ),
                        onClick = {
                            enterManually()
                        }
                    )
                )
            }
        }

        return layoutItems
    }

    private fun scanAgain() {
        navigateTo(NavigationCommand.NavigateToScanTravelCard)
    }

    private fun enterManually() {
        navigateTo(NavigationCommand.NavigateToEnterManually)
    }

    /**
     * Emits from a coroutine in viewModelScope, so click handlers can call this without
     * suspending. A command still pending when the view model is cleared is cancelled with the
     * scope.
     */
    private fun navigateTo(navigationCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * Every value the screen may receive on the navigation flow. Only the purchase command carries
     * data: the bearer id and the card loaded for it.
     */
    sealed class NavigationCommand {
        object NavigateToScanTravelCard : NavigationCommand()
        object NavigateToEnterManually : NavigationCommand()
        data class NavigateToTravelCardPurchaseStart(
            val travelCardBearerId: String,
            val travelCard: TravelCard
        ) : NavigationCommand()

        object NavigateToRegisterCard : NavigationCommand()
        object NavigateToLossGuaranteeInfoFragment : NavigationCommand()
    }

    /**
     * Chooses which error layout getErrorLayoutItems builds. INACTIVE_ERROR is also used after a
     * successful request, when the card's state is INACTIVE.
     */
    enum class ErrorType {
        NETWORK_ERROR,
        INVALID_CARD_ERROR,
        INACTIVE_ERROR
    }
}
