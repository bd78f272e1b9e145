/*
 * Backs the order history screen. It loads purchase history for the app installation id and turns
 * it into a list of month headings and receipt links, exposed through uiState. It also mirrors the
 * stored receipt email and auto-send setting into Compose state and writes user changes back to
 * preferences. Every UIState variant carries saveButtonVisible, and each transition copies it
 * across: showButton sets it, a successful storeEmail clears it, and loading results keep whatever
 * value is current.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import android.util.Patterns
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.order.PurchaseHistoryItem
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.onResult
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.LanguageUtils
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.sharedresources.asString
import com.sl.slbiljetter.sharedresources.extensions.convertToCrowns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit

@OptIn(ExperimentalCoroutinesApi::class)
class OrderHistoryViewModel(
    private val repository: OrderHistoryRepository,
    private val stringProvider: StringProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val morePreferencesRepository: MorePreferencesRepository,
    private val tracker: Tracking,
) : ViewModel() {
    /**
     * Starts in Loading with the save button hidden. History results later replace this value with
     * Result or Error.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading(false))
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    val email: MutableState<String> = mutableStateOf("")
    val autoSendEmail: MutableState<Boolean> = mutableStateOf(false)
    val showSnackBar = mutableStateOf(false)
    val showBadAddressDialog = mutableStateOf(false)

    /**
     * The three calls each start a collection in viewModelScope and return at once, so none of
     * them waits for another. All three are cancelled together when the ViewModel is cleared.
     */
    init {
        observeEmail()
        observeAutoSendEmail()
        fetchReceipts()
    }

    private fun observeEmail() {
        morePreferencesRepository.getReceiptEmailFlow()
            .flowOn(Dispatchers.IO)
            .onEach {
                // A null stored address becomes an empty string, so the text field always holds a
                // non-null value.
                email.value = it ?: ""
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    fun storeEmail(email: String) {
        viewModelScope.launch {
            // An invalid address only raises the bad-address dialog. Nothing is saved, and the
            // save button's visibility is left as it was.
            if (!emailFieldIsOk(email)) {
                withContext(Dispatchers.Main) {
                    showBadAddressDialog.value = true
                }
                return@launch
            }
            morePreferencesRepository.updateReceiptEmail(email)
            // Clearing the address also turns auto-send off through the same preference path as
            // the toggle.
            if (email.isBlank()) {
                storeAutoSendEmail(false)
            }
            // Hides the save button whichever state is current, keeping that state's list or
            // error.
            _uiState.update { state ->
                when (state) {
                    is UIState.Loading -> state.copy(
                        saveButtonVisible = false
                    )

                    is UIState.Error -> state.copy(
                        saveButtonVisible = false
                    )

                    is UIState.Result -> state.copy(
                        saveButtonVisible = false
                    )
                }
            }
            withContext(Dispatchers.Main) {
                showSnackBar.value = true
            }
        }
    }

    fun emailFieldIsOk(content: String): Boolean =
        Patterns.EMAIL_ADDRESS.matcher(content).matches() || content.isBlank()

    fun storeAutoSendEmail(send: Boolean) {
        Timber.i("DEBUG SESH: setting autosend to $send")
        viewModelScope.launch {
            morePreferencesRepository.updateAutoSendReceipt(send)
        }
    }

    /**
     * Shows the save button without touching the current list, error or loading state.
     */
    fun showButton() {
        _uiState.update { state ->
            when (state) {
                is UIState.Loading -> state.copy(
                    saveButtonVisible = true
                )

                is UIState.Error -> state.copy(
                    saveButtonVisible = true
                )

                is UIState.Result -> state.copy(
                    saveButtonVisible = true
                )
            }
        }
    }

    private fun observeAutoSendEmail() {
        morePreferencesRepository.getAutoSendReceiptFlow()
            .flowOn(Dispatchers.IO)
            .onEach {
                autoSendEmail.value = it
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    private fun fetchReceipts() {
        // transformLatest restarts the history request each time the installation id emits,
        // cancelling any collection still running for the previous id. flowOn(IO) moves both the
        // request and handlePurchaseHistoryResponse off the main thread.
        deviceIdProvider.appInstallationId
            .transformLatest { emitAll(repository.getPurchaseHistory(it)) }
            .onEach(::handlePurchaseHistoryResponse)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun handlePurchaseHistoryResponse(
        response: NetworkResponse<List<PurchaseHistoryItem>>
    ) {
        // A successful but empty list becomes an Error with no_receipts_found rather than an empty
        // Result.
        response.onResult({ success ->
            if (success.isNotEmpty()) {
                _uiState.update { state ->
                    val orderList = sortAndMapReceipts(success).mapNotNull {
                        // sortAndMapReceipts returns a mixed List<Any>. Strings become capitalised
                        // headings, purchases become receipt links, and any other type is dropped
                        // by mapNotNull.
                        when (it) {
                            is String -> OrderHistoryContentItem.HeadingItem(it, isAllCapitalized = true)
                            is PurchaseHistoryItem -> getReceiptItem(it)
                            else -> null
                        }
                    }
                    UIState.Result(orderList, state.saveButtonVisible)
                }
            } else {
                _uiState.update { state ->
                    UIState.Error(
                        R.string.no_receipts_found,
                        saveButtonVisible = state.saveButtonVisible
                    )
                }
            }
        }, { failure ->
            val errorMessage = if (failure.isNetworkRelated) {
                // Network-related failures show the failure's own message. All other failures show
                // the generic not_able_to_fetch_orders text.
                failure.errorMessage
            } else R.string.not_able_to_fetch_orders
            _uiState.update { state ->
                UIState.Error(
                    errorMessage,
                    saveButtonVisible = state.saveButtonVisible
                )
            }
        })
    }

    private fun getReceiptItem(receipt: PurchaseHistoryItem): OrderHistoryContentItem.ReceiptLinkItem {
        // The purchase time is formatted in the app's supported locale. The same text fills both
        // the visible third label and the accessibility description.
        val dateStr = receipt.purchaseDate.asString("yyyy-MM-dd HH:mm", LanguageUtils.getSupportedLocale())
        // Price text is amountInMinorUnit passed through convertToCrowns, followed by the sek
        // string on screen. The content description uses the kronor string instead, so a screen
        // reader reads traveller, ticket type, price and date as one phrase.
        return OrderHistoryContentItem.ReceiptLinkItem(
            heading = receipt.productName.ticketType,
            label = receipt.productName.traveller,
            secondaryLabel = "${receipt.price.amountInMinorUnit.convertToCrowns()} ${stringProvider.stringFrom(R.string.sek)}",
            thirdLabel = dateStr,
            contentDescription = "${receipt.productName.traveller} ${receipt.productName.ticketType} ${receipt.price.amountInMinorUnit.convertToCrowns()} ${stringProvider.stringFrom(R.string.kronor)} $dateStr",
            orderId = receipt.orderId.toString()
        )
    }

    // Month headings, newest month first, each followed by that month's receipts, newest first.
    private fun sortAndMapReceipts(receipts: List<PurchaseHistoryItem>): List<Any> {
        // The group key is midnight UTC on the first day of the purchase's month. For example, a
        // purchase on the 15th at 22:30 UTC maps to the 1st at 00:00 UTC. Grouping uses UTC, not
        // the device time zone.
        val grouped = receipts.sortedBy { it.purchaseDate }
            .groupBy {
                it.purchaseDate
                    .atZone(ZoneOffset.UTC)
                    .toLocalDate()
                    .atStartOfDay()
                    .withDayOfMonth(1)
                    .truncatedTo(ChronoUnit.DAYS)
                    .toInstant(ZoneOffset.UTC)
            }
        // Keys are sorted ascending and then reversed, so the newest month comes first. Each key
        // is rendered as a "MMMM yyyy" heading just before its receipts.
        return grouped.keys
            .sorted()
            .reversed()
            .fold(mutableListOf<Any>()) { acc, date ->
                acc.add(date.asString("MMMM yyyy", LanguageUtils.getSupportedLocale()))
                // Receipts within a month are sorted by purchase time and reversed, so the newest
                // comes first. The empty-list fallback is never reached, because every key comes
                // from the grouped map itself.
                acc.addAll(grouped[date]?.sortedBy { it.purchaseDate }?.reversed() ?: emptyList())
                acc
            }
    }

    /**
     * Reports a view of this screen under the "moreTab" section, using VIEW_ID as the screen id.
     */
    fun trackView() {
        tracker.onView(
            ViewEvent(
                "moreTab", VIEW_ID
            )
        )
    }

    /**
     * VIEW_ID is public, so code outside this class can refer to the same screen id.
     */
    companion object {
        const val VIEW_ID = "purchasesAndReceipts"
    }
}
