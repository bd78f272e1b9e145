/*
 * Builds the rows of the purchase-settings list and handles removing a saved card. The init block
 * collects the repository's stored-provider flow on the IO dispatcher, turns each provider into a
 * saved-card row and posts the full list built by createListItems. A remove click on a card row
 * sets uiState to LOADING, fetches a token, deletes the card by its agreement reference, sets
 * DONE, and posts a failure-dialog command if the delete returns false or throws. The view reads
 * commands for one-off actions and isProgressBarVisible, which is derived from uiState.
 */
package com.sl.slbiljetter.more.ui.purchasesettings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.LeftLabelSubLabelRightTopAlignIconViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderViewModel
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import androidx.lifecycle.map

class PurchaseSettingsViewModel(
    app: Application,
    private val paymentProviderRepository: PaymentProviderRepository,
    private val userTokenRepository: UserTokenRepository
) : AndroidViewModel(app) {

    /**
     * One-off actions for the view: start card registration, or show a dialog built from the given
     * title and description string resource ids.
     */
    sealed class Command {
        object RegisterNewCard : Command()
        data class ShowFailedToDeleteCardDialog(val titleRes: Int, val descriptionRes: Int) : Command()
    }

    enum class UiState {
        LOADING,
        DONE
    }

    /**
     * Checked again on every read, so the result follows the current install state rather than a
     * cached value.
     */
    private val hasSwish: Boolean
        get() = SwishUtil.isSwishInstalled(appContext())

    /**
     * Each call launches a separate collection in viewModelScope, so two quick clicks run two
     * deletes. uiState and _commands are declared further down, but they are only read when the
     * lambda runs, after construction.
     */
    private val deleteCardClickListener: (paymentProvider: PaymentProvider) -> Unit =
        { paymentProvider ->
            uiState.postValue(UiState.LOADING)
            userTokenRepository.getToken(deviceId)
                .onEach { token ->
                    val isSuccessful = paymentProviderRepository.deletePaymentProvider(
                        paymentProvider.agreementReference
                    )
                    // Posted before the result is checked, so the spinner clears whether the
                    // delete succeeded or not.
                    uiState.postValue(UiState.DONE)
                    if (!isSuccessful) {
                        _commands.postValue(
                            Command.ShowFailedToDeleteCardDialog(
                                R.string.something_went_wrong,
                                R.string.technical_issues_with_removing_payment_provider
                            )
                        )
                    }
                }
                .catch {
                    // Reached when the token fetch or the delete throws. The flow ends here, so
                    // the spinner is cleared and the same failure dialog is shown.
                    uiState.postValue(UiState.DONE)
                    _commands.postValue(
                        Command.ShowFailedToDeleteCardDialog(
                            R.string.something_went_wrong,
                            R.string.technical_issues_with_removing_payment_provider
                        )
                    )
                }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        }

    val commands: LiveData<Command>
        get() = _commands
    private val _commands = SingleLiveData<Command>()

    /**
     * Has no value until the first delete, so isProgressBarVisible emits nothing before then.
     */
    internal val uiState: MutableLiveData<UiState> = MutableLiveData<UiState>()

    private val _listItems: MutableLiveData<List<RecyclerItem>> = MutableLiveData<List<RecyclerItem>>()
    val listItems: LiveData<List<RecyclerItem>>
        get() = _listItems

    /**
     * Initializers run in declaration order, so _listItems already exists when this collection
     * starts. Every emission from the repository rebuilds and replaces the whole list.
     */
    init {
        paymentProviderRepository.getStoredPaymentProvider()
            .map { paymentProviderList ->
                paymentProviderList.toSavedCardListItems()
            }
            .onEach { savedCardRecyclerItemList ->
                _listItems.postValue(
                    createListItems(storedCards = savedCardRecyclerItemList)
                )
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * LOADING maps to true and DONE to false before asDelayedProgressBar is applied.
     */
    val isProgressBarVisible: LiveData<Boolean> =
        uiState.map { it == UiState.LOADING }.asDelayedProgressBar()

    private fun registerNewCard() {
        _commands.postValue(Command.RegisterNewCard)
    }

    /**
     * The visible text has no space before the parenthesis, while the content description has one.
     * For a cardNumber of 1234 the text ends "(1234)" and the description ends " (1234)". Each
     * row's remove click passes its own provider to deleteCardClickListener.
     */
    @Suppress("MaxLineLength")
    internal fun List<PaymentProvider>.toSavedCardListItems(): List<RecyclerItem> = this.map { paymentProvider ->
        SavedCardItemViewModel(
            SavedCardItem(
                text = "${getString(R.string.saved_card)}(${paymentProvider.cardNumber})",
                contentDescription = "${getString(R.string.saved_card)} (${paymentProvider.cardNumber})",
                removeCardContentDescription = getString(R.string.remove_saved_card)
            ),
            { deleteCardClickListener.invoke(paymentProvider) }
        ).toRecyclerItem()
    }

    /**
     * Rows come out in this order: Swish, Cards header, the stored cards, then the add-card row.
     * Two stored cards give five rows, and zero cards put the add row directly under the header.
     */
    private fun createListItems(storedCards: List<RecyclerItem>): List<RecyclerItem> {
        // Read once so the sublabel and the content description below agree, even if Swish is
        // installed or removed while the list is being built.
        val hasSwish = hasSwish
        // With Swish installed, the sublabel is empty and the content description is the Swish
        // label. Otherwise both carry the not-installed text.
        return mutableListOf<RecyclerItem>(
            LeftLabelSubLabelRightTopAlignIconViewModel(
                LeftLabelSubLabelRightTopAlignIconItem(
                    getString(R.string.swish),
                    if (!hasSwish) getString(R.string.swish_app_is_not_installed) else "",
                    R.drawable.ic_swish,
                    getString(if (!hasSwish) R.string.swish_app_is_not_installed else R.string.swish)
                )
            ).toRecyclerItem(),
            RecyclerViewSectionHeaderViewModel(
                RecyclerViewSectionHeaderItem(
                    getString(R.string.cards), getString(R.string.cards)
                )
            ).toRecyclerItem()
        ).apply {
            addAll(storedCards)
            add(
                IconTitleIconItemViewModel(
                    IconTitleIconItem(
                        startIconRes = R.drawable.ic_add_white_24dp,
                        text = getString(R.string.add_new_payment_card),
                        contentDescription = getString(R.string.add_new_payment_card)
                    ),
                    {
                        // Only posts RegisterNewCard. The view carries out the registration.
                        registerNewCard()
                    }
                ).toRecyclerItem()
            )
        }
    }
}
