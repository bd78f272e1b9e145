/*
 * Drives the saved travel cards screen: it observes the repository's saved cards to show a card
 * list or an empty state, and it checks scanned QR codes or typed card numbers against the
 * backend. Results are saved through the repository, and failures become alert dialogs. Compose
 * state holders (screenState, alertState, toolbarTitleResource) carry everything the UI renders.
 * initUiFlow must run to start observing, and onNavigate must be assigned before any back,
 * card-click or voucher navigation path runs. Screen changes go through changeView, which also
 * reports view tracking.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.appdomain.SavedCardMigration
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCard
import com.sl.slbiljetter.domain.ticket.travelcard.TravelCardState
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.getErrorBody
import com.sl.slbiljetter.repositories.network.isNetworkRelated
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items.TextFieldItem

import java.net.UnknownHostException
import java.time.Instant

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import retrofit2.HttpException

/**
 * Acts as the QrCodeConsumer for the QrCodeAnalyzer instances it builds, so camera results arrive
 * in consumeDisplayValue. addCardForVoucher decides whether scanning an already saved card opens
 * that card's view.
 */
class MySlCardViewModel(
    internal val travelCardRepository: TravelCardRepository,
    private val stringProvider: StringProvider,
    internal val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
    private val addCardForVoucher: Boolean,
    private val tracker: Tracking,
) : ViewModel(), QrCodeConsumer {

    /**
     * View ids reported by trackView; several screen states share one id.
     */
    companion object {
        const val VIEW_ID_LIST_SCAN_CARD = "scanCard"
        const val VIEW_ID_LIST_NO_CARDS = "savedTravelCards/noCards"
        const val VIEW_ID_LIST_CARDS = "savedTravelCards/listCards"
    }

    /**
     * Being lateinit, calling navigation before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onNavigate: (MySlCardNavigationState) -> Unit

    /**
     * Holds the running collection of updateUi so initUiFlow can stop it before starting another.
     */
    private var updateUiJob: Job? = null
    /**
     * A non-empty value makes consumeDisplayValue ignore new scans until the bearer-id check calls
     * back and two seconds pass.
     */
    internal var valueBeingProcessed: String? = null // Used to block multiple triggers from camera

    val debugTextFieldItem: TextFieldItem? = null

    val toolbarTitleResource = mutableStateOf(R.string.my_sl_cards)
    /**
     * Stays Loading until the first saved-cards emission or another changeView call.
     */
    val screenState: MutableState<MySlCardScreenState> = mutableStateOf(MySlCardScreenState.Loading)
    val alertState: MutableState<CustomAlertState> = mutableStateOf(CustomAlertState.None)

    sealed class Command {
        data class ShowAlert(
            val messageString: String?,
            @StringRes val messageResource: Int?,
            val reloadEnabled: Boolean = false
        ) : Command()
    }

    /**
     * With the default replay of 0, collectors only receive commands emitted after they subscribe.
     */
    internal val _command = MutableSharedFlow<Command>()
    val command: SharedFlow<Command> = _command

    /**
     * Cold flow that does nothing until initUiFlow launches it. Cards are shown newest first:
     * cards added at t=1 and t=2 are listed t=2 first. An empty list yields the NoCards state.
     */
    private val updateUi = travelCardRepository.getSavedTravelCardsAsFlow().onEach {
        if (it.isNotEmpty()){
            val card = getCardContentState(it.sortedByDescending { t -> t.added })
            changeView(card)
        }else{
            changeView(MySlCardScreenState.NoCards)
        }
    }

    /**
     * Looks up the bearer id for a typed card number; the empty callback means nothing runs after
     * the check.
     */
    internal fun checkInput(input: String) {
        viewModelScope.launch(dispatchers.io()) {
            checkTravelCardStatusWithPan(input) {}
        }
    }

    fun voucherMode() {
        changeView(MySlCardScreenState.ScanCardForVoucher(QrCodeAnalyzer(this)) {})
    }

    /**
     * cancelAndJoin waits for the old collector to finish, so repeated calls replace the observer
     * instead of adding a second one writing screenState.
     */
    fun initUiFlow() {
        viewModelScope.launch(dispatchers.io()) {
            updateUiJob?.cancelAndJoin()
            updateUiJob = updateUi.flowOn(dispatchers.io()).launchIn(viewModelScope)
        }
    }

    /**
     * One-shot: reads what is stored, then refreshes every card from the backend.
     */
    fun refreshData() {
        viewModelScope.launch(dispatchers.io()) {
            val storedCards = travelCardRepository.getSavedTravelCards()
            syncCardsWithBackendAndPersist(storedCards)
        }
    }

    /**
     * Only in the ScanCard state does back stay on this screen, returning to the list or empty
     * state. Every other state leaves via onNavigate.
     */
    fun handleBackNavigation() {
        if (screenState.value is MySlCardScreenState.ScanCard) {
            setScreenByCardCache()
        } else {
            onNavigate(MySlCardNavigationState.NavigateUp)
        }
    }

    /**
     * Same newest-first ordering as updateUi, but read once from storage rather than observed.
     */
    private fun setScreenByCardCache() {
        viewModelScope.launch(dispatchers.io()) {
            val nextState: MySlCardScreenState = travelCardRepository.getSavedTravelCards().let { storedCards ->
                if (storedCards.isNotEmpty()) {
                    getCardContentState(storedCards.sortedByDescending { it.added })
                } else {
                    MySlCardScreenState.NoCards
                }
            }
            changeView(nextState)
        }
    }

    /**
     * The state is compared before it is overwritten, so setting an equal state again sends no
     * tracking event. Both scan states use the "add new" title. Loading, NoCards and the list use
     * the default title.
     */
    private fun changeView(screenState: MySlCardScreenState) {
        if (this.screenState.value != screenState) { // Only track views when they change
            trackView(screenState)
        }

        this.screenState.value = screenState

        when (screenState) {
            is MySlCardScreenState.ScanCard,
            is MySlCardScreenState.ScanCardForVoucher -> toolbarTitleResource.value = R.string.add_new_sl_card
            else -> toolbarTitleResource.value = R.string.my_sl_cards
        }
    }

    fun cameraUsageApproved(isForVoucher: Boolean = false) {
        changeView(if (isForVoucher) MySlCardScreenState.ScanCardForVoucher(QrCodeAnalyzer(this)) {} else MySlCardScreenState.ScanCard(QrCodeAnalyzer(this)) {})
    }

    /**
     * The guard and assignment keep repeated camera frames from starting parallel checks.
     */
    override fun consumeDisplayValue(value: String) {
        if (valueBeingProcessed.isNullOrEmpty().not()) return
        valueBeingProcessed = value

        val resetValue: suspend () -> Unit = {
            delay(2000)
            valueBeingProcessed = null
        }

        // The id is whatever follows the last slash: "x/y/123" gives "123", and a value without a
        // slash is used whole.
        val scannedId = value.substringAfterLast("/")
        viewModelScope.launch(dispatchers.io()) {
            checkTravelCardStatusWithBearerId(scannedId) {
                // The reset runs in its own coroutine, so the two-second wait does not hold up the
                // scan check.
                viewModelScope.launch { resetValue() }
            }
        }
    }

    /**
     * errorReported is shared by every combine emission, so only the first failure across the
     * whole sync shows an alert.
     */
    private fun syncCardsWithBackendAndPersist(savedCards: List<SavedCard>) {
        // Only the first failed fetch is reported
        var errorReported = false

        val updateJobs = savedCards.map {
            travelCardRepository.getCardInformationFlow(it.bearerId)
        }

        // combine waits until every card flow has emitted once, then re-runs on each new emission
        // from any of them.
        combine(updateJobs) { responses ->
            val travelCards = mutableListOf<TravelCard>()
            responses.forEach { response ->
                when (response) {
                    is NetworkResponse.Success -> travelCards.add(response.data)
                    is NetworkResponse.Failure -> if (!errorReported) {
                        errorReported = true
                        handleGetAndSyncCardsError(response.e)
                    }
                    else -> {}
                }
            }
            // Saves whichever cards succeeded, even if others failed. The migration map carries
            // each card's added time and custom name by bearer id, so both survive the overwrite.
            travelCardRepository.saveTravelCards(
                travelCards,
                savedCards.associate { it.bearerId to SavedCardMigration(it.added, it.customName) }
            )
        }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    /**
     * Connection problems get an alert offering reload. Other errors show the server's error body
     * or a generic message, without reload.
     */
    internal fun handleGetAndSyncCardsError(e: Throwable) {
        if (e.isNetworkRelated() || e is UnknownHostException) {
            setAlertState(stringProvider.stringFrom(R.string.could_not_fetch_data_check_connection), true)
        } else {
            val message = e.getErrorBody()
                ?: stringProvider.stringFrom(R.string.unknown_failure)
            setAlertState(message)
        }
    }

    private fun cardClicked(bearerId: String) {
        onNavigate(MySlCardNavigationState.ToCardView(bearerId))
    }

    /**
     * Only the first emission is used. A response that is neither Success nor Failure returns
     * without calling backCallback.
     */
    internal suspend fun checkTravelCardStatusWithPan(pan: String, backCallback: () -> Unit) {
        travelCardRepository.getBearerIdFlow(pan).first().apply {
            when (this) {
                is NetworkResponse.Success -> checkTravelCardStatusWithBearerId(bearerId = data, backCallback)
                is NetworkResponse.Failure -> handleCardScanError(this.e)
                else -> return
            }
        }
    }

    /**
     * The saved copy is read before the network call so handleMySlCardCheck can keep its added
     * time and name. Inactive cards are rejected. Active and blocked cards are saved. backCallback
     * runs after Success or Failure.
     */
    internal suspend fun checkTravelCardStatusWithBearerId(bearerId: String, backCallback: () -> Unit) {
        val savedCards = travelCardRepository.getCardWithBearerIdSuspending(bearerId)
        travelCardRepository.getCardInformation(bearerId).apply {
            when (this) {
                is NetworkResponse.Success -> {
                    if (data.state == TravelCardState.INACTIVE) { // Inactive card
                        handleCardScanError(InactiveCardException)
                    } else { // Active or Blocked card
                        handleMySlCardCheck(savedCards = savedCards, travelCard = data)
                    }
                }
                is NetworkResponse.Failure -> handleCardScanError(this.e).also {
                    backCallback()
                    return
                }
                else -> return
            }
        }
        backCallback()
    }

    /**
     * Saves the fetched card. If a saved copy exists, its added time and custom name are kept;
     * otherwise the current time is used.
     */
    private suspend fun handleMySlCardCheck(savedCards: List<SavedCard>, travelCard: TravelCard) {
        val existingTravelCard = savedCards.firstOrNull()
        travelCardRepository.saveTravelCards(
            listOf(travelCard),
            mapOf(
                (existingTravelCard?.bearerId ?: "<err>") to SavedCardMigration(
                        added = existingTravelCard?.added ?: Instant.now(),
                        customName = existingTravelCard?.customName
                    )
            )
        )

        // For a newly added card, the screen is rebuilt from storage, leaving the scan screen.
        if (existingTravelCard == null) {
            viewModelScope.launch {
                setScreenByCardCache()
            }
            return
        }

        // An already saved card leads on only in voucher mode.
        if (!addCardForVoucher) return

        // Switched to the main dispatcher because this runs on the io dispatcher and onNavigate
        // drives UI navigation.
        withContext(dispatchers.main()) {
            onNavigate(MySlCardNavigationState.ToCardView(existingTravelCard.bearerId))
        }
    }

    /**
     * The screen is restored from storage before the alert is set, so the alert appears over the
     * list or empty state, not the camera. None of these alerts offers reload.
     */
    internal fun handleCardScanError(e: Throwable) {
        setScreenByCardCache() // Change back from scan screen

        when (e) {
            is InactiveCardException -> setAlertState(stringProvider.stringFrom(R.string.this_sl_card_has_not_been_activated))
            is UnknownCardException -> setAlertState(stringProvider.stringFrom(R.string.this_doesnt_seem_to_be_a_valid_sl_card))
            is HttpException -> setAlertState(e.getErrorBody() ?: stringProvider.stringFrom(R.string.unknown_failure))
            else -> setAlertState(stringProvider.stringFrom(R.string.something_went_wrong_check_your_internet_connection_and_try_again))
        }
    }

    /**
     * With reload, the buttons are "reload" and "cancel", and confirming shows Loading and
     * refetches all cards. Without it, only "ok" is shown, because the cancel text is null. Either
     * button clears the alert.
     */
    private fun setAlertState(message: String, reload: Boolean = false) {
        alertState.apply {
            value = CustomAlertState.AlertItem(
                title = stringProvider.stringFrom(R.string.info),
                message = message,
                confirmButtonText = if (reload) stringProvider.stringFrom(R.string.reload) else stringProvider.stringFrom(R.string.ok),
                onConfirmClick = {
                    alertState.value = CustomAlertState.None
                    if (reload) {
                        changeView(MySlCardScreenState.Loading)
                        refreshData()
                    }
                },
                cancelButtonText = if (reload) stringProvider.stringFrom(R.string.cancel) else null,
                onCancelClick = { alertState.value = CustomAlertState.None }
            )
        }
    }

    /**
     * Puts a heading first, then one clickable item per card in the given order, so three cards
     * give four list items. Clicking an item opens that card's view.
     */
    private fun getCardContentState(cardList: List<SavedCard>): MySlCardScreenState.ListCards {

        val finalList = mutableListOf<SlCardListItem>(SlCardListItem.Heading(R.string.last_added_sl_card))
        finalList.addAll(cardList
            .map { card ->
                SlCardListItem.CardItem(
                    TravelCardItem(
                        card.bearerId,
                        card.pan,
                        card.lossGuaranteeActivated,
                        card.customName,
                        card.expiry
                    ) {
                        cardClicked(
                            card.bearerId
                        )
                    }
                )
            })
        return MySlCardScreenState.ListCards(finalList)
    }

    /**
     * States without a view id, such as Loading, send no event. All events use the "ticketsTab"
     * path.
     */
    fun trackView(state: MySlCardScreenState) {
        val viewId = when (state) {
            is MySlCardScreenState.NoCards -> VIEW_ID_LIST_NO_CARDS
            is MySlCardScreenState.ListCards -> VIEW_ID_LIST_CARDS
            is MySlCardScreenState.ScanCard,
            is MySlCardScreenState.ScanCardForVoucher -> VIEW_ID_LIST_SCAN_CARD
            else -> null
        }

        viewId?.let {
            tracker.onView(
                ViewEvent(
                    path = "ticketsTab",
                    viewId = viewId
                )
            )
        }
    }
}
