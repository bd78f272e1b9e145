/*
 * Loads one order's receipt for display and lets the user email it. setOrderId fetches the
 * device's purchase history, picks the matching order, converts it to a Receipt and publishes it
 * through receipt, while failures go out as ShowError commands on command. sendReceiptClicked
 * needs a receipt from that load and a stored email address. It then sends either by order id with
 * a user token or by ticket id, depending on the remote-config selection, and reports the outcome
 * as a ReceiptSent command.
 */
package com.sl.slbiljetter.more.ui.purchasehistory

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.repositories.network.ResponseErrorDescription
import com.sl.slbiljetter.commons.util.RandomSelection
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.converters.asReceipt
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import se.sl.android.config.RemoteConfig

class ReceiptFragmentViewModel(
    app: Application,
    sharedPreferenceHandler: SharedPreferenceHandler,
    private val receiptRepository: ReceiptRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val userTokenRepository: UserTokenRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider(),
) : AndroidViewModel(app) {
    /**
     * Decided once, when the view model is created; the percentage defaults to 0.0 if remote
     * config has no value for the key.
     */
    private val newOrderFlowEnabled = RandomSelection.isInSelection(
        app,
        RemoteConfig.getInstance(app).getDoubleValue("new_order_flow_enabled_percentage", 0.0),
        "new_order_flow_enabled_percentage",
    )

    /**
     * One-off events for the fragment; a MutableSharedFlow with default settings keeps no replay,
     * so commands emitted while nothing collects are lost.
     */
    sealed class Command {
        data class ReceiptSent(val success: Boolean) : Command()
        data class ShowError(val message: String) : Command()
    }

    private val _command = MutableSharedFlow<Command>()
    val command: SharedFlow<Command> = _command

    private enum class UiState {
        LOADING, DONE
    }

    /**
     * Starts as LOADING so the delayed progress bar is requested until setOrderId's flow first
     * emits.
     */
    private val uiState = MutableLiveData(UiState.LOADING)
    val isProgressBarVisible = uiState.map { it == UiState.LOADING }
        .asDelayedProgressBar()

    private val _receipt = MutableLiveData<Receipt>()
    val receipt: LiveData<Receipt> = _receipt

    // Spells out a leading or standalone "1" in the price range for screen readers
    val ticketNumbersContentDescription: LiveData<String> = receipt.map {
        "^1 | 1 ".toRegex().replace(it.priceRange) { match ->
            match.value.replace("1", getString(R.string.one))
        }
    }

    private val _storedEmailAddress = MutableLiveData<String?>()

    /**
     * Null or empty means no email is stored: the info view shows, and the send-receipt control is
     * hidden; the two values are always opposites.
     */
    val infoVisible: LiveData<Boolean> = _storedEmailAddress.map { it.isNullOrEmpty() }
    val sendReceiptVisible: LiveData<Boolean> = _storedEmailAddress.map { !it.isNullOrEmpty() }

    init {
        // postValue is asynchronous, so right after construction the value may still be null and
        // sendReceiptClicked would return early.
        _storedEmailAddress.postValue(sharedPreferenceHandler.getStoredEmail())
    }

    fun setOrderId(orderId: String) {
        // Every call starts a new collection in viewModelScope; because flowOn comes after onEach,
        // both the fetch and this onEach block run on the io dispatcher.
        orderHistoryRepository.getPurchaseHistory(deviceId)
            .onEach {
                if (it is NetworkResponse.Success) {
                    // Ids are compared as strings, so an argument of "42" matches orderId 42; no
                    // match and a null conversion both end in the generic error.
                    val order = it.data.find { it.orderId.toString() == orderId }
                    order?.asReceipt()?.let {
                        _receipt.postValue(it)
                    } ?: run {
                        _command.emit(
                            Command.ShowError(getString(R.string.something_went_wrong))
                        )
                    }
                }
                else if (it is NetworkResponse.Failure && ResponseErrorDescription(it.e).isNetworkRelated) {
                    // Only failures judged network-related get the no-internet text; every other
                    // non-success response gets the generic message.
                    _command.emit(
                        Command.ShowError(getString(R.string.no_internet))
                    )
                } else {
                    _command.emit(
                        Command.ShowError(getString(R.string.something_went_wrong))
                    )
                }

                // Runs after every emission, errors included, so the spinner stops even when no
                // receipt appears.
                uiState.postValue(UiState.DONE)
            }.flowOn(dispatchers.io()).launchIn(viewModelScope)
    }

    fun sendReceiptClicked() {
        if (newOrderFlowEnabled) {
            // Both branches return silently when the receipt or email is not yet known.
            val orderId = receipt.value?.orderId ?: return
            val email = _storedEmailAddress.value ?: return

            // Sends once for each token the flow emits and reports each result; there is no flowOn
            // here, so it runs on viewModelScope's dispatcher.
            userTokenRepository.getToken(deviceId)
                .onEach { token ->
                    val result = receiptRepository.sendReceiptByOrderId(
                        orderId,
                        email,
                        token,
                    )
                    _command.emit(Command.ReceiptSent(result))
                }
                .launchIn(viewModelScope)
        } else {
            // This path sends by ticket id without a token, on Dispatchers.IO.
            val ticketId = _receipt.value?.ticketId ?: return
            val email = _storedEmailAddress.value ?: return
            viewModelScope.launch(Dispatchers.IO) {
                val result = receiptRepository.sendReceipt(ticketId, email)
                _command.emit(Command.ReceiptSent(result))
            }
        }
    }
}
