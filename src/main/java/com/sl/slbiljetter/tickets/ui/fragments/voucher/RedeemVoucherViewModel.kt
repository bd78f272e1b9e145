/*
 * Drives a voucher-code redemption screen through four UI states (code entry, loading, bearer
 * selection, success), held in Compose MutableState next to a separate alert state. Validation
 * sends the code, the app's phone bearer and the saved travel cards to the voucher repository. The
 * returned tickets and rejected bearers become a selection list. Redeeming sends the code with the
 * chosen bearer; for an app bearer it also refreshes tickets and stores a purchased order before
 * the success screen. updateScreen handles every screen change: it keeps a copy of the last
 * non-loading screen, which errors and back navigation restore. When constructed with an added
 * card's bearer id, it reads the saved code back and validates against that card alone.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.order.PurchasedOrder
import com.sl.slbiljetter.domain.ticket.travelcard.SavedCard
import com.sl.slbiljetter.domain.ticket.voucher.Bearer
import com.sl.slbiljetter.domain.ticket.voucher.RejectedBearer
import com.sl.slbiljetter.domain.ticket.voucher.VoucherContentAndDisallowedBearers
import com.sl.slbiljetter.domain.ticket.voucher.VoucherItem
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.network.getSlAppApiTapError
import com.sl.slbiljetter.repositories.network.isNetworkRelated
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.onResultAsync
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.repositories.tickets.travelcard.TravelCardRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.repositories.voucher.RedeemVoucherRepository
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.extensions.StringExtensions
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.CustomAlertState
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.RedeemSuccessItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.SelectBearerItem
import com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos.TextFieldItem
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A non-null addedCardBearerId switches init from showing the code-entry screen to re-validating
 * the stored code against that one card.
 */
class RedeemVoucherViewModel(
    addedCardBearerId: String?,
    internal val stringProvider: StringProvider,
    private val tracker: Tracking,
    private val redeemVoucherRepository: RedeemVoucherRepository,
    private val travelCardRepository: TravelCardRepository,
    private val userTokenRepository: UserTokenRepository,
    private val purchaseRepository: PurchaseRepository,
    private val ticketRepository: TicketRepository,
    private val deviceIdProvider: DeviceIdProvider,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : ViewModel() {

    /**
     * Must be assigned before navigateTo or cameraUsageApproved reaches navigation. Otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var onNavigate: (state: NavigationState) -> Unit

    val uiState: MutableState<RedeemVoucherUiState> = mutableStateOf(RedeemVoucherUiState.Loading)
    val alertState: MutableState<CustomAlertState> = mutableStateOf(CustomAlertState.None)

    /**
     * Copy of the last screen that was not Loading, taken in updateScreen. setErrorState and
     * handleBackNavigation restore it.
     */
    private var backupUiState: RedeemVoucherUiState? = null

    /**
     * Set true by any bearer or add-card selection and false by SelectedItem.None. The regular
     * selection screen's proceed button checks it before redeeming.
     */
    private var bearerForContentSelected: Boolean = false
    /**
     * Updated on every text change, or loaded from the repository when returning with an added
     * card. Null until one of these happens.
     */
    private var enteredCode: String? = null

    private val textFieldItem: TextFieldItem
    private val validateButtonEnabled: MutableState<Boolean> = mutableStateOf(false)

    internal val defaultInputCodeState: RedeemVoucherUiState.EnterVoucherCode

    /**
     * The text field's callbacks write straight into enteredCode, so every validation path reads
     * the latest typed value.
     */
    init {
        textFieldItem = TextFieldItem(
            text = mutableStateOf(""),
            label = stringProvider.stringFrom(R.string.voucher_code),
            placeholder = stringProvider.stringFrom(R.string.enter_your_voucher_code),
            errorMessage = mutableStateOf(""),
            onTextChange = { filter ->
                enteredCode = filter
                validateButtonEnabled.value = filter.isNotBlank()
            },
            onImeAction = { validateVoucherPressed() },
        )

        // Built once and reused as the target whenever the flow returns to code entry, so typed
        // text stays in the same text state.
        defaultInputCodeState = RedeemVoucherUiState.EnterVoucherCode(
            textFieldItem = textFieldItem,
            validateButtonStringRes = R.string.validate,
            onValidateClick = {
                if (!enteredCode.isNullOrBlank()) {
                    validateVoucherPressed()
                } else {
                    setErrorState(
                        R.string.enter_value_code,
                        stringProvider.stringFrom(R.string.enter_value_code_description),
                        updateUiWithBackup = false
                    )
                }
            }
        )
        // Either path starts from Loading. Loading never overwrites backupUiState, so
        // backupUiState stays null until the first real screen has been replaced.
        addedCardBearerId?.let {
            validateWithNewlyAddedCard(addedCardBearerId)
        } ?: run {
            updateScreen(defaultInputCodeState)
        }
    }

    private fun validateVoucherPressed() {
        // Loading is shown before the null check. If enteredCode is null, setErrorState restores
        // backupUiState, so the previous screen comes back with the alert.
        updateScreen(RedeemVoucherUiState.Loading)
        enteredCode?.let { code ->
            viewModelScope.launch(dispatchers.io()) {
                // Saved cards are loaded before the phone bearer. A missing phone bearer aborts
                // validation even when cards exist.
                val cards = travelCardRepository.getSavedTravelCards()
                val phoneBearer = getPhoneBearer()
                val cardBearers = toBearers(cards)
                if (phoneBearer == null) {
                    setErrorState(message = stringProvider.stringFrom(R.string.something_went_wrong_polite))
                    return@launch
                }
                // The phone bearer always comes first, followed by one SLCARD bearer per saved
                // card. For example, two saved cards give three input bearers.
                val inputBearers = listOf(phoneBearer) + cardBearers
                // A null result means validateVoucher already showed an error through
                // handleSlAppApiError, so nothing more happens here.
                validateVoucher(code, inputBearers)?.let { response ->
                    buildSelectBearerUi(code, phoneBearer, cards, response)
                }
            }
        } ?: setErrorState(message = stringProvider.stringFrom(R.string.no_voucher_code))
    }

    private fun validateWithNewlyAddedCard(addedCardBearerId: String) {
        updateScreen(RedeemVoucherUiState.Loading)
        viewModelScope.launch(dispatchers.io()) {
            // The code comes back from the repository, where cameraUsageApproved saved it before
            // the scanner opened. It is also put back into enteredCode so a later back press can
            // re-validate with it.
            enteredCode = redeemVoucherRepository.getCode()
            val code = enteredCode
            if (code == null) {
                // Code entry is shown before the alert. Because the current screen is Loading,
                // backupUiState is not replaced, and the alert appears over code entry.
                updateScreen(defaultInputCodeState)
                setErrorState(message = stringProvider.stringFrom(R.string.no_voucher_code))
                return@launch
            }
            // The lookup may return a list. Only the first card is shown, but every card in the
            // list is sent as a bearer for validation.
            val cards = travelCardRepository.getCardWithBearerIdSuspending(addedCardBearerId)
            val bearers = toBearers(cards)
            val card = cards.firstOrNull()
            if (bearers.isNotEmpty() && card != null) {
                validateVoucher(code, bearers)?.let { response ->
                    buildSelectBearerCardAddedUi(code, card, response)
                }
            } else {
                setErrorState(message = stringProvider.stringFrom(R.string.something_went_wrong_polite))
            }
        }
    }

    /**
     * Converts the network result into the content on success, or null on failure. On failure the
     * error alert is raised here, so callers only need to stop.
     */
    private suspend fun validateVoucher(code: String, inputBearers: List<Bearer>): VoucherContentAndDisallowedBearers? {
        return redeemVoucherRepository
            .validateVoucher(code, inputBearers)
            .onResultAsync(
                success = { it },
                failure = {
                    handleSlAppApiError(it.exception)
                    null
                }
            )
    }

    fun handleBackNavigation() {
        // Back on the selection screen goes to code entry, or re-runs full validation when the
        // list holds an added-card item. That rebuilds the regular list with the phone and all
        // saved cards.
        when (uiState.value) {
            is RedeemVoucherUiState.SelectBearer -> {
                val items = (uiState.value as RedeemVoucherUiState.SelectBearer).items
                val addedCardExists = items.any { it is SelectBearerItem.CardAddedItem }
                if (addedCardExists) validateVoucherPressed()
                else updateScreen(defaultInputCodeState)
            }
            is RedeemVoucherUiState.Loading -> {
                // Back while loading after a successful redemption leaves the flow instead of
                // showing the success screen again.
                if (backupUiState is RedeemVoucherUiState.RedeemSuccess) {
                    navigateTo(NavigationState.NavigateUp)
                } else {
                    // Otherwise back during loading returns to the saved screen, or leaves the
                    // flow when there is none.
                    backupUiState?.let { state ->
                        updateScreen(state)
                    } ?: navigateTo(NavigationState.NavigateUp)
                }
            }
            is RedeemVoucherUiState.RedeemSuccess, is RedeemVoucherUiState.EnterVoucherCode -> navigateTo(NavigationState.NavigateUp)
        }
    }

    /**
     * The API's own error detail is preferred. Without it, network-related failures get a
     * connection message and all others a generic one. Every branch goes through setErrorState, so
     * the last non-loading screen is restored.
     */
    internal fun handleSlAppApiError(t: Throwable) {
        t.getSlAppApiTapError()?.let {
            setErrorState(message = it.detail)
        } ?: kotlin.run {
            when {
                t.isNetworkRelated() ->
                    setErrorState(message = stringProvider.stringFrom(R.string.could_not_fetch_data_check_connection))
                else ->
                    setErrorState(message = stringProvider.stringFrom(R.string.something_went_wrong_polite))
            }
        }
    }

    //region CAMERA
    val queryCameraUsage: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Reached after the add-new-card proceed raises queryCameraUsage. The code is saved first so
     * validateWithNewlyAddedCard can read it back after the scanner returns a card.
     */
    fun cameraUsageApproved() {
        viewModelScope.launch(dispatchers.io()) {
            enteredCode?.let { redeemVoucherRepository.saveCode(it) }
            // The navigation callback is invoked on the main dispatcher; the save runs on IO.
            withContext(dispatchers.main()) {
                onNavigate(NavigationState.GoToScanner(source = "redeemVoucher"))
            }
        }
    }
    //endregion

    private suspend fun getPhoneBearer(): Bearer? {
        // Takes only the first value of each flow: the installation id, then the token response.
        val deviceUuid = deviceIdProvider.appInstallationId.first()
        // A token failure yields null, and validateVoucherPressed turns that into a generic error.
        return when (val response = userTokenRepository.getTokenSafely(deviceUuid).first()) {
            is NetworkResponse.Success -> Bearer(id = StringExtensions.asBearerId(response.data), type = BearerType.SLAPP.name)
            is NetworkResponse.Failure -> null
        }
    }

    /**
     * Each saved card becomes an SLCARD bearer keyed by its bearerId. An empty card list gives an
     * empty bearer list.
     */
    private fun toBearers(savedCards: List<SavedCard>): List<Bearer> = savedCards.map {
        Bearer(id = it.bearerId, type = BearerType.SLCARD.name)
    }

    //region DTO
    private fun buildSelectBearerUi(
        code: String,
        phoneBearer: Bearer?,
        savedCards: List<SavedCard>,
        voucherContent: VoucherContentAndDisallowedBearers
    ) {
        // The list order sets the screen layout: ticket heading, voucher contents, destination
        // heading, phone, saved cards, then the add-new-card entry last.
        val selectBearerItems = mutableListOf<SelectBearerItem>()
        selectBearerItems.add(
            SelectBearerItem.Heading(
                titleRes = R.string.ticket
            )
        )
        selectBearerItems.addAll(
            getVoucherContentItems(voucherContent.tickets)
        )
        selectBearerItems.add(
            SelectBearerItem.Heading(
                titleRes = R.string.where_do_you_want_your_ticket,
            )
        )
        phoneBearer?.let {
            selectBearerItems.add(
                getPhoneBearerItem(it, voucherContent.rejectedBearers)
            )
        }
        selectBearerItems.addAll(
            getCardBearerItems(savedCards, voucherContent.rejectedBearers)
        )
        // The add-new-card entry is always present, so the list always offers at least one enabled
        // choice.
        selectBearerItems.add(getAddNewCardItem())
        updateScreen(
            RedeemVoucherUiState.SelectBearer(
                items = selectBearerItems,
                proceedButtonStringRes = R.string.redeem_voucher,
                onProceedClick = {
                    if (isAddNewCardSelected()) {
                        // Selecting the new-card entry asks about camera use instead of redeeming.
                        queryCameraUsage.value = true
                    } else if (bearerForContentSelected) {
                        // Redeems only after some item was clicked. Otherwise it shows a prompt
                        // that keeps the current screen (updateUiWithBackup = false).
                        redeemVoucher(code, voucherContent.tickets)
                    } else {
                        setErrorState(
                            R.string.select_value_code_destination,
                            stringProvider.stringFrom(R.string.select_value_code_destination_description),
                            updateUiWithBackup = false
                        )
                    }
                }
            )
        )
    }

    /**
     * Builds the screen used after a card was added: only that card, with no phone, other cards or
     * add-new-card entry.
     */
    private fun buildSelectBearerCardAddedUi(
        code: String,
        addedCard: SavedCard,
        voucherContent: VoucherContentAndDisallowedBearers
    ) {
        val selectBearerItems = mutableListOf<SelectBearerItem>()
        // The added card is valid when no rejected bearer has its bearerId.
        val cardValidForRedeem = voucherContent.rejectedBearers.none { it.bearer.id == addedCard.bearerId }
        selectBearerItems.add(
            SelectBearerItem.Heading(
                titleRes = R.string.ticket
            )
        )
        selectBearerItems.addAll(
            getVoucherContentItems(voucherContent.tickets)
        )
        selectBearerItems.add(
            SelectBearerItem.Heading(
                titleRes = R.string.your_added_card,
            )
        )
        selectBearerItems.add(
            getCardAddedItem(
                addedCard,
                cardValidForRedeem,
                voucherContent.rejectedBearers
            )
        )
        updateScreen(
            RedeemVoucherUiState.SelectBearer(
                items = selectBearerItems,
                proceedButtonStringRes = R.string.redeem_voucher,
                onProceedClick = {
                    if (isAddNewCardSelected()) {
                        queryCameraUsage.value = true
                    } else if (cardValidForRedeem) {
                        redeemVoucher(code, voucherContent.tickets)
                    } else {
                        setErrorState(
                            R.string.select_value_code_destination,
                            stringProvider.stringFrom(R.string.select_value_code_destination_description),
                            updateUiWithBackup = false
                        )
                    }
                }
            )
        )
    }

    /**
     * The new-card entry is the only BearerItem with a null bearer. Any selected item with a null
     * bearer therefore means the user chose to add a card.
     */
    private fun isAddNewCardSelected(): Boolean {
        (uiState.value as? RedeemVoucherUiState.SelectBearer)?.items?.forEach {
            val bearerItem = it as? SelectBearerItem.BearerItem ?: return@forEach
            val selectedAndNewCard = bearerItem.isSelected.value && bearerItem.bearer == null
            if (selectedAndNewCard) return true
        }
        return false
    }

    /**
     * Accessibility texts fall back to the display text. The third line has no accessibility
     * variant.
     */
    private fun getVoucherContentItems(tickets: List<VoucherItem>): List<SelectBearerItem.VoucherContentItem> {
        return tickets.map { voucherItem ->
            SelectBearerItem.VoucherContentItem(
                heading = voucherItem.title.display,
                headingAccessibility = voucherItem.title.accessibility ?: voucherItem.title.display,
                secondLine = voucherItem.firstDescription?.display,
                secondLineAccessibility = voucherItem.firstDescription?.let { it.accessibility ?: it.display },
                thirdLine = voucherItem.secondDescription?.display,
            )
        }
    }

    /**
     * A rejection matching the phone bearer's id disables the item and shows its first reason
     * label as the second heading.
     */
    private fun getPhoneBearerItem(phoneBearer: Bearer, disallowedBearers: List<RejectedBearer>): SelectBearerItem.BearerItem {
        val phoneBearerNew = Bearer(
            id = phoneBearer.id,
            type = BearerType.SLAPP.name
        )
        val rejectedPhone = disallowedBearers.firstOrNull { it.bearer.id == phoneBearer.id }
        val selectable = rejectedPhone == null
        return SelectBearerItem.BearerItem(
            bearer = phoneBearerNew,
            isEnabled = selectable,
            iconResource = R.drawable.ic_qr_34_34,
            heading = stringProvider.stringFrom(R.string.app_ticket),
            secondHeading = rejectedPhone?.reason?.firstOrNull()?.label?.display,
            onClick = { setSelectedBearerOrAddCardItem(SelectedItem.BearerItem(phoneBearer.id)) }
        )
    }

    private fun getCardBearerItems(
        savedCards: List<SavedCard>,
        disallowedBearers: List<RejectedBearer>
    ): List<SelectBearerItem.BearerItem> {
        // Each card is disabled when a rejection matches its bearerId. All rejection reason labels
        // become error headings.
        return savedCards.map { card ->
            val rejectedCard = disallowedBearers.firstOrNull { it.bearer.id == card.bearerId }
            val selectable = rejectedCard == null
            val cardBearer = Bearer(
                id = card.bearerId,
                type = BearerType.SLCARD.name
            )
            SelectBearerItem.BearerItem(
                bearer = cardBearer,
                isEnabled = selectable,
                iconResource = R.drawable.ic_green_sl_card_detailed,
                heading = card.customName ?: stringProvider.stringFrom(R.string.sl_card),
                secondHeading = StringExtensions.asSlCardPan(card.pan),
                thirdHeading = card.expiry?.asString(
                    pattern = "dd MMMM yyyy",
                    locale = LanguageUtils.getSupportedLocale()
                )?.let {
                    stringProvider.stringFrom(R.string.valid_through, it)
                },
                errorHeadings = rejectedCard?.reason?.map { it.label!!.display },
                onClick = { setSelectedBearerOrAddCardItem(SelectedItem.BearerItem(card.bearerId)) }
            )
        }
    }

    /**
     * Mirrors the card item of the regular list, but the card-added item carries validity as a
     * flag instead of a click handler.
     */
    private fun getCardAddedItem(
        cardAdded: SavedCard,
        cardValidForRedeem: Boolean,
        rejectedBearers: List<RejectedBearer>
    ): SelectBearerItem.CardAddedItem {
        val cardAddedBearer = Bearer(
            id = cardAdded.bearerId,
            type = BearerType.SLCARD.name
        )
        return SelectBearerItem.CardAddedItem(
            bearer = cardAddedBearer,
            isValidForRedeem = cardValidForRedeem,
            iconResource = R.drawable.ic_green_sl_card_detailed,
            heading = stringProvider.stringFrom(R.string.sl_card),
            secondHeading = StringExtensions.asSlCardPan(cardAdded.pan),
            thirdHeading = cardAdded.expiry?.asString(
                pattern = "dd MMMM yyyy",
                locale = LanguageUtils.getSupportedLocale()
            )?.let {
                stringProvider.stringFrom(R.string.valid_through, it)
            },
            errorHeadings = rejectedBearers.firstOrNull { it.bearer.id == cardAdded.bearerId }?.reason?.map { it.label!!.display },
        )
    }

    private fun getAddNewCardItem(): SelectBearerItem.BearerItem {
        // The null bearer is the marker that isAddNewCardSelected and the AddNewCard selection
        // rely on.
        return SelectBearerItem.BearerItem(
            bearer = null,
            heading = stringProvider.stringFrom(R.string.new_sl_card),
            iconResource = R.drawable.ic_green_sl_card_detailed,
            onClick = { setSelectedBearerOrAddCardItem(SelectedItem.AddNewCard) }
        )
    }

    /**
     * Selection is single-choice: each BearerItem's isSelected is rewritten on every click.
     * Nothing happens unless the selection screen is current.
     */
    private fun setSelectedBearerOrAddCardItem(selectedItem: SelectedItem) {
        val selectBearer = uiState.value as? RedeemVoucherUiState.SelectBearer ?: return
        when (selectedItem) {
            is SelectedItem.AddNewCard -> {
                selectBearer.items.forEach { item ->
                    val bearerItem = item as? SelectBearerItem.BearerItem ?: return@forEach
                    // Only the item with a null bearer id is selected, which is the new-card
                    // entry.
                    bearerItem.isSelected.value = bearerItem.bearer?.id == null
                }
                bearerForContentSelected = true
            }
            is SelectedItem.BearerItem -> {
                selectBearer.items.forEach { item ->
                    val bearerItem = item as? SelectBearerItem.BearerItem ?: return@forEach
                    // Only the item whose bearer id equals the clicked id stays selected. Ids are
                    // compared as strings, so duplicate bearer ids would select all matches.
                    bearerItem.isSelected.value = bearerItem.bearer?.id == selectedItem.id
                }
                bearerForContentSelected = true
            }
            is SelectedItem.None -> {
                selectBearer.items.forEach { item ->
                    val bearerItem = item as? SelectBearerItem.BearerItem ?: return@forEach
                    bearerItem.isSelected.value = false
                }
                // Cleared so the next proceed press shows the select-destination prompt again.
                bearerForContentSelected = false
            }
        }
    }

    /**
     * Returns the bearer of the first selected BearerItem. A selected new-card entry has no bearer
     * and falls through to the added-card lookup.
     */
    private fun getSelectedBearer(): Bearer? {
        val selectBearer = uiState.value as? RedeemVoucherUiState.SelectBearer ?: return null
        val selectedItem = selectBearer.items.firstOrNull { item ->
            val bearerItem = item as? SelectBearerItem.BearerItem ?: return@firstOrNull false
            bearerItem.isSelected.value
        } as? SelectBearerItem.BearerItem
        selectedItem?.bearer?.let { return it }
        // no selected item with a bearer, so the newly added card is used
        return (selectBearer.items.firstOrNull {
            it is SelectBearerItem.CardAddedItem
        } as? SelectBearerItem.CardAddedItem)?.bearer
    }
    //endregion

    private fun redeemVoucher(voucherCode: String, content: List<VoucherItem>) {
        // With no bearer found, any selection is cleared and nothing is sent.
        val bearer = getSelectedBearer()
        if (bearer == null) {
            setSelectedBearerOrAddCardItem(SelectedItem.None)
            return
        }
        updateScreen(RedeemVoucherUiState.Loading)
        viewModelScope.launch(dispatchers.io()) {
            // Any 2xx status counts as success. For example, 204 takes the success branch and 409
            // the already-redeemed message.
            when (val statusCode = redeemVoucherRepository.redeemVoucher(voucherCode, bearer)) {
                in 200..299 -> {
                    // The order id is a prefix plus the current instant. It is used for the stored
                    // order and for the payment-complete navigation.
                    val slAppOrderId = "redeemCode-${Instant.now()}"
                    // Card redemptions skip the ticket refresh and order storage and go straight
                    // to the success screen.
                    if (bearer.type != BearerType.SLAPP.name) {
                        buildRedeemSuccessUi(content, bearer, slAppOrderId)
                        return@launch
                    }
                    val deviceUuid = deviceIdProvider.appInstallationId.first()
                    val slAppToken = userTokenRepository.getToken(deviceUuid).first()
                    ticketRepository.fetchTickets(slAppToken, deviceUuid)
                    // Only the first voucher item's ticket bundle ids are stored. Empty content
                    // stores an empty list.
                    val slAppTicketIds = content.map { it.ticketBundleIds }.firstOrNull() ?: emptyList()
                    purchaseRepository.storePurchasedOrder(
                        PurchasedOrder(slAppOrderId, slAppTicketIds)
                    )
                    buildRedeemSuccessUi(content, bearer, slAppOrderId)
                }
                else -> {
                    // 400 and any unlisted status share the generic message. Only 404 and 409 get
                    // specific texts.
                    val errorMessage = when (statusCode) {
                        400 -> R.string.something_went_wrong_polite
                        404 -> R.string.could_not_find_value_code
                        409 -> R.string.value_code_already_redeemed
                        else -> { R.string.something_went_wrong_polite }
                    }
                    setErrorState(message = stringProvider.stringFrom(errorMessage))
                }
            }
        }
    }

    /**
     * The success screen always starts with the success marker, then the heading, then one item
     * per voucher ticket.
     */
    private fun buildRedeemSuccessUi(content: List<VoucherItem>, bearer: Bearer, slAppOrderId: String) {
        val redeemSuccessItems = mutableListOf<RedeemSuccessItem>()
        redeemSuccessItems.add(
            RedeemSuccessItem.SuccessItem
        )
        redeemSuccessItems.add(
            RedeemSuccessItem.Heading(
                titleRes = R.string.your_ticket
            )
        )
        redeemSuccessItems.addAll(
            getRedeemSuccessContentItems(content)
        )
        updateScreen(
            RedeemVoucherUiState.RedeemSuccess(
                items = redeemSuccessItems,
                gotoTicketButtonStringRes = R.string.go_to_my_ticket,
                onGotoTicketButtonClick = {
                    when (bearer.type) {
                        BearerType.SLCARD.name -> {
                            navigateTo(NavigationState.NavigateUp)
                        }
                        // Navigates up first, then to the payment-complete screen with the order
                        // id stored during redemption.
                        BearerType.SLAPP.name -> {
                            navigateTo(NavigationState.NavigateUp)
                            navigateTo(NavigationState.GoToPaymentComplete(slAppOrderId))
                        }
                    }
                }
            )
        )
    }

    private fun getRedeemSuccessContentItems(tickets: List<VoucherItem>): List<RedeemSuccessItem.RedeemItem> =
        tickets.map { voucherItem ->
            RedeemSuccessItem.RedeemItem(
                heading = voucherItem.title.display,
                headingAccessibility = voucherItem.title.accessibility ?: voucherItem.title.display,
                secondLine = voucherItem.firstDescription?.display,
                secondLineAccessibility = voucherItem.firstDescription?.let { it.accessibility ?: it.display },
                thirdLine = voucherItem.secondDescription?.display,
            )
        }

    private fun isSixDaysOrLonger(from: Instant, to: Instant): Boolean =
        Duration.between(from, to) >= Duration.ofDays(6)

    private fun backupUiStateWithCopy() {
        // Data class copy() is shallow, so mutable state objects inside the items and the text
        // field are shared with the live screen. Loading is the only case mapped to null.
        backupUiState = when (val state = uiState.value) {
            is RedeemVoucherUiState.EnterVoucherCode -> state.copy()
            is RedeemVoucherUiState.SelectBearer -> state.copy()
            is RedeemVoucherUiState.RedeemSuccess -> state.copy()
            else -> null
        }
    }

    /**
     * updateUiWithBackup = false is used for validation prompts that must keep the current screen.
     * Network and API failures use the default and go back to the last non-loading screen.
     */
    internal fun setErrorState(alertTitle: Int = R.string.info, message: String, updateUiWithBackup: Boolean = true) {
        if (updateUiWithBackup) {
            backupUiState?.let { state ->
                updateScreen(state)
            }
        }
        val alertTitleString = stringProvider.stringFrom(alertTitle)
        val okString = stringProvider.stringFrom(R.string.ok)

        // The alert has only an OK button, and both confirm and cancel close it by resetting it to
        // None.
        alertState.value = CustomAlertState.AlertItem(
            title = alertTitleString,
            message = message,
            confirmButtonText = okString,
            onConfirmClick = { alertState.value = CustomAlertState.None },
            cancelButtonText = null,
            onCancelClick = { alertState.value = CustomAlertState.None }
        )
    }

    internal fun updateScreen(newState: RedeemVoucherUiState) {
        // The backup is taken only when leaving a real screen. For example, code entry to Loading
        // to selection keeps code entry as the backup until selection is left.
        if (uiState.value !is RedeemVoucherUiState.Loading){ backupUiStateWithCopy() }
        uiState.value = newState
        // Each visible screen is reported once per switch under the tickets tab. Loading is never
        // reported.
        val vtoScreenName: String? = when (newState) {
            is RedeemVoucherUiState.EnterVoucherCode -> "ENTER_CODE"
            is RedeemVoucherUiState.SelectBearer -> "SELECT_BEARER"
            is RedeemVoucherUiState.RedeemSuccess -> "SUCCESS"
            is RedeemVoucherUiState.Loading -> {
                null
            }
        }
        vtoScreenName?.let {
            tracker.onView(ViewEvent("ticketsTab", it))
        }
    }

    internal fun navigateTo(state: NavigationState) {
        onNavigate.invoke(state)
    }

    /**
     * Click targets for setSelectedBearerOrAddCardItem: None clears the selection, BearerItem
     * selects by bearer id, and AddNewCard selects the null-bearer entry.
     */
    private sealed class SelectedItem {
        object None: SelectedItem()
        data class BearerItem(val id: String): SelectedItem()
        object AddNewCard: SelectedItem()
    }
}
