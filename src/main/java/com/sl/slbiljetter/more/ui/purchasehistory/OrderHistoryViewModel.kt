/*
 * Builds the purchase-history screen as one recycler list, loaded from the repository for this
 * device's id. The list holds three receipt-setting rows followed by receipts grouped under text
 * headings. The repository flow runs on the IO dispatcher and drives a private UiState, from which
 * the progress bar, the error text and the error icon are derived. The auto-send switch writes
 * through a LiveData that is mirrored into shared preferences. The email field stores its text
 * when the keyboard's done action fires, and tapping a receipt emits a navigation command carrying
 * its order id.
 */
package com.sl.slbiljetter.more.ui.purchasehistory

import android.app.Application
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.EditTextItem
import com.sl.slbiljetter.commons.ui.recycler.items.EditTextItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItem
import com.sl.slbiljetter.commons.ui.recycler.items.ExtendedLinkItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchItemOldViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SwitchOldItem
import com.sl.slbiljetter.commons.ui.recycler.items.TextItem
import com.sl.slbiljetter.commons.ui.recycler.items.TextItemViewModel
import com.sl.slbiljetter.commons.util.OrderHistoryUtil
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.converters.asReceipt
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class OrderHistoryViewModel(
    app: Application,
    repository: OrderHistoryRepository,
    private val sharedPreferenceHandler: SharedPreferenceHandler
) : AndroidViewModel(app) {

    /**
     * Backing store for every posted row. On each emission the settings rows are appended before
     * any receipts, so they sit at the top and still appear when loading fails.
     */
    private val items: MutableList<RecyclerItem> = ArrayList()
    /**
     * Seeded from the stored preference. The switch row writes into it, and the collector in init
     * persists each value.
     */
    private val sendReceiptLiveData = MutableLiveData(sharedPreferenceHandler.autoSendReceipt)

    private val _recyclerItems = MutableLiveData<List<RecyclerItem>>()
    val recyclerItems: LiveData<List<RecyclerItem>>
        get() = _recyclerItems

    /**
     * One-shot UI events for the view, currently only the request to hide the keyboard.
     */
    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command>
        get() = _command

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)


    /**
     * Starts as Loading so the progress bar shows until the first repository response. Only the
     * history collector changes it, using postValue because it runs off the main thread.
     */
    private val uiState = MutableLiveData<UiState>(UiState.Loading)

    val isProgressBarVisible = uiState.map {
        it == UiState.Loading
    }.asDelayedProgressBar()

    val isErrorTextVisible = uiState.map {
        it is UiState.Error
    }

    val errorMessageResId = uiState.map {
        (it as? UiState.Error)?.messageRef
    }

    /**
     * Only network failures get the cloud-off icon. General errors show their message with no
     * icon.
     */
    val errorDrawableResId = uiState.map {
        if (it is UiState.Error && it.type == ErrorType.NETWORK)
            R.drawable.ic_cloud_off_24px_dark
        else null
    }

    /**
     * Built once at construction from two string resources joined by a space.
     */
    val toolbarDescription = run {
        getString(R.string.purchase_history_and_receipts) + " " + getString(R.string.header)
    }

    init {
        repository.getPurchaseHistory(deviceId)
            .onEach {
                // Settings rows go in before the outcome is checked, so both the success and
                // failure branches show them.
                items.addAll(getReceiptSettingsItems())
                when (it) {
                    is NetworkResponse.Success -> {
                        uiState.postValue(UiState.Done)
                        // sortAndMapReceipts returns a mixed list. Each String becomes a heading
                        // row, and every other element is cast to Receipt and becomes a tappable
                        // receipt row.
                        items.addAll(OrderHistoryUtil.sortAndMapReceipts(it.data.map { it.asReceipt() }).map {
                            if (it is String) getTextItem(it)
                            else getReceiptItem(it as Receipt)
                        })
                    }
                    is NetworkResponse.Failure -> if (ResponseErrorDescription(it.e).isNetworkRelated) {
                        // ResponseErrorDescription classifies the exception. Connectivity problems
                        // show the no-internet message with the network icon, and anything else
                        // shows the generic message.
                        uiState.postValue(UiState.Error(R.string.no_internet, ErrorType.NETWORK))
                    } else uiState.postValue(UiState.Error(R.string.something_went_wrong, ErrorType.GENERAL))
                }
                // Posts whatever the list holds after this emission, whether or not receipts were
                // added.
                _recyclerItems.postValue(items)
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)

        // asFlow also emits the current value when collection starts, so the stored preference is
        // first rewritten with its own value, then with each toggle.
        sendReceiptLiveData.asFlow().onEach { sharedPreferenceHandler.autoSendReceipt = it }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The regex matches "1 " only at the start or after a space. For example, "1 a" becomes the
     * word for one followed by " a", while "11 a" stays unchanged because its "1 " follows a
     * digit.
     */
    private fun getReceiptItem(receipt: Receipt): RecyclerItem {
        // Spoken form of the price range, with a standalone "1" replaced by its word
        val ariaPriceRange = receipt.priceRange.replace("(?<=^| )1 ".toRegex(), getString(R.string.one) + " ")
        // The visible title, the price in SEK and the date go into the first three fields. The
        // fourth field repeats them in spoken form using the rewritten range and the kronor word.
        return ExtendedLinkItemViewModel(
            ExtendedLinkItem(
                "${receipt.priceRange} ${receipt.ticketType}",
                "${receipt.price} ${getString(R.string.sek)}",
                receipt.displayDate,
                "$ariaPriceRange ${receipt.ticketType} ${receipt.price} ${getString(R.string.kronor)} ${receipt.displayDate}"
            )
        ) { navigateTo(NavigationCommand.NavigateToReceiptFragment(receipt.orderId)) }.toRecyclerItem()
    }

    /**
     * Heading row for a group label: the capitalized text is passed first and the raw label
     * second.
     */
    private fun getTextItem(title: String) = TextItemViewModel(TextItem(title.capitalize(), title, 8, 8, 8)).toRecyclerItem()

    /**
     * Returns a fresh list on each call, so each emission gets its own row view models.
     */
    private fun getReceiptSettingsItems(): List<RecyclerItem> {
        val list: MutableList<RecyclerItem> = ArrayList()
        list.add(
            TextItemViewModel(
                TextItem(
                    getString(R.string.purchase_history_and_receipts_title).uppercase(),
                    getString(R.string.purchase_history_and_receipts_title),
                    8,
                    8,
                    8
                )
            ).toRecyclerItem()
        )
        // The switch is bound to sendReceiptLiveData, so toggling it reaches the preference
        // through the collector in init.
        list.add(
            SwitchItemOldViewModel(
                SwitchOldItem(getString(R.string.always_send_receipt)),
                sendReceiptLiveData
            ).toRecyclerItem()
        )
        // Prefilled with the stored email, or empty when none has been stored.
        list.add(
            EditTextItemViewModel(
                EditTextItem(getString(R.string.email), sharedPreferenceHandler.getStoredEmail() ?: ""),
                OnEmailEditActionListener()
            ).toRecyclerItem()
        )
        return list
    }

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // emit suspends, so it is launched in viewModelScope. With no active collector on a
        // default MutableSharedFlow, the command is dropped.
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }

    /**
     * Inner class so it can reach the preference handler and the command LiveData of this view
     * model.
     */
    inner class OnEmailEditActionListener : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            return if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Only the done action saves the email. Other actions return false and fall
                // through to default editor handling.
                sharedPreferenceHandler.storeEmail(v?.text.toString())
                v?.clearFocus()
                // Set with value rather than postValue because editor callbacks arrive on the main
                // thread.
                _command.value = Command.HideKeyboard
                true
            } else false
        }
    }

    private enum class ErrorType {
        NETWORK,
        GENERAL
    }

    private sealed class UiState {
        object Loading : UiState()

        object Done : UiState()

        /**
         * messageRef is the string resource shown as the error text. type picks whether the
         * network icon is shown.
         */
        data class Error(val messageRef: Int, val type: ErrorType) : UiState()

    }

    sealed class Command {
        object HideKeyboard : Command()
    }

    sealed class NavigationCommand {
        data class NavigateToReceiptFragment(val orderId: String) : NavigationCommand()
    }
}
