/*
 * Drives the payment settings screen: it watches the repository's stored payment providers, turns
 * each emission into a row list and publishes it with a Swish-installed flag through uiState,
 * while dialogState carries any alert. Row delete actions call back into this class, which shows
 * loading, asks the repository to delete the card, then returns to a result state or raises an
 * error alert. Purchase outcomes reported by the screen can also raise an alert.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem
import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingsDialogState
import com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider.CardPurchaseResult
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedfeatures.util.SwishUtil
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.StringProvider

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentSettingsViewModel(
    private val paymentProviderRepository: PaymentProviderRepository,
    private val swishUtil: SwishUtil,
    private val stringProvider: StringProvider,
    private val deviceIdProvider: DeviceIdProvider,
    private val tracker: Tracking,
) : ViewModel() {
    /**
     * Starts as a loading state built with UIState's defaults until the first stored-provider
     * emission replaces it. Loading and result states both carry the rows and Swish flag, so
     * switching between them keeps the list visible.
     */
    private val _uiState = MutableStateFlow<UIState>(UIState.Loading())
    val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    /**
     * Holds at most one alert; a new alert replaces the current one and cancelling resets it to
     * None.
     */
    private val _dialogState = MutableStateFlow<PaymentSettingsDialogState>(PaymentSettingsDialogState.None)
    val dialogState: StateFlow<PaymentSettingsDialogState> = _dialogState.asStateFlow()

    init {
        fetchCards()
    }

    private fun fetchCards() {
        // Each emission rebuilds the whole list and replaces uiState, including a loading state.
        // flowOn moves the upstream work, this onEach included, to the IO dispatcher, and
        // collection lasts as long as viewModelScope.
        paymentProviderRepository.getStoredPaymentProvider()
            .onEach { storedPaymentProviders ->
                val savedCards = storedPaymentProviders.toSavedCardItems()

                // The heading appears only with at least one card and the add-card row is always
                // last: two cards give Heading, card, card, AddCard; none gives only AddCard.
                val list =
                    buildList {
                        val hasSavedCards = savedCards.isNotEmpty()
                        if (hasSavedCards) add(PaymentSettingItem.Heading)
                        addAll(savedCards)
                        add(PaymentSettingItem.AddCard)
                    }

                _uiState.update {
                    // Swish availability is checked again on every emission rather than cached.
                    val isSwishInstalled = swishUtil.isSwishInstalled()
                    UIState.Result(list, isSwishInstalled)
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun onCardPurchaseResult(result: CardPurchaseResult) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only error results show a dialog and move the state out of loading
            val shouldUpdate =
                when (result) {
                    is CardPurchaseResult.Error -> {
                        showDialog(
                            title = result.title,
                            message = result.body,
                            onConfirm = {},
                        )

                        true
                    }

                    is CardPurchaseResult.UnknownError -> {
                        showDialog(
                            title = stringProvider.stringFrom(R.string.something_went_wrong),
                            message = stringProvider.stringFrom(R.string.technical_issues_with_payment_provider_try_again),
                            onConfirm = {},
                        )

                        true
                    }

                    else -> false
                }

            if (shouldUpdate) {
                // Keeps the current rows and Swish flag and only switches the state type to
                // Result.
                _uiState.update { UIState.Result(it.items, it.hasSwish) }
            }
        }
    }

    /**
     * Each label is the saved-card string followed by the card number in parentheses; the delete
     * action captures that provider's agreementReference.
     */
    private fun List<PaymentProvider>.toSavedCardItems(): List<PaymentSettingItem.SavedCardItem> =
        map { paymentProvider ->
            PaymentSettingItem.SavedCardItem(
                text = "${stringProvider.stringFrom(R.string.saved_card)} (${paymentProvider.cardNumber})",
                onDeleteClicked = {
                    deleteCard(paymentProvider.agreementReference)
                },
            )
        }

    private fun deleteCard(agreementReference: String) {
        // Loading is set on the caller's thread before the IO work starts.
        setLoadingState()

        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                val result = paymentProviderRepository.deletePaymentProvider(agreementReference)

                // A false return becomes an exception so that both a refused delete and a thrown
                // error take the onFailure branch.
                if (result) result else throw IOException("Delete card request failed!")
            }
                .onSuccess {
                    setUiStateAfterCardDeletionSuccess()
                }
                .onFailure {
                    // Leaves loading with the unchanged rows before the error alert is shown.
                    _uiState.update { UIState.Result(it.items, it.hasSwish) }
                    showDialog(
                        title = stringProvider.stringFrom(R.string.something_went_wrong),
                        message = stringProvider.stringFrom(R.string.technical_issues_with_removing_payment_provider),
                        onConfirm = { },
                    )
                }
        }
    }

    private fun setLoadingState() {
        _uiState.update {
            UIState.Loading(uiState.value.items, uiState.value.hasSwish)
        }
    }

    /**
     * Does not remove the deleted row; the list only changes when the repository flow collected in
     * fetchCards emits again.
     */
    private fun setUiStateAfterCardDeletionSuccess() {
        _uiState.update {
            UIState.Result(
                items = uiState.value.items,
                hasSwish = uiState.value.hasSwish,
            )
        }
    }

    private fun showDialog(
        title: String,
        message: String,
        onConfirm: () -> Unit,
    ) {
        // viewModelScope runs on the main dispatcher by default, so callers on IO threads hand the
        // dialog update back to the main thread.
        viewModelScope.launch {
            _dialogState.update {
                PaymentSettingsDialogState.AlertItem(
                    title = title,
                    message = message,
                    confirmButtonText = stringProvider.stringFrom(R.string.ok),
                    onConfirmClick = onConfirm,
                    onCancelClick = { _dialogState.value = PaymentSettingsDialogState.None },
                )
            }
        }
    }

    fun trackView() {
        // Reports a view of this screen under the more tab, identified by VIEW_ID.
        tracker.onView(ViewEvent("moreTab", VIEW_ID))
    }

    companion object {
        const val VIEW_ID = "paymentMethod"
    }
}
