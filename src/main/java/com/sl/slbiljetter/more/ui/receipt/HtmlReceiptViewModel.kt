/*
 * Loads an order's receipt HTML for a Compose screen and lets the user email it. setOrderId stores
 * the id and starts collecting the repository flow, turning each response into a ShowReceipt or
 * Error value of screenState. The Error carries a retry button that calls setOrderId again with
 * the stored id. onSendReceiptClicked reuses that stored id, so it does nothing until setOrderId
 * has run, and reports its outcome through receiptSent.
 */
package com.sl.slbiljetter.more.ui.receipt

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.more.ui.receipt.models.ReceiptScreenButtonItem
import com.sl.slbiljetter.repositories.ReceiptRepository
import com.sl.slbiljetter.repositories.more.MorePreferencesRepository
import com.sl.slbiljetter.repositories.more.purchasehistory.OrderHistoryRepository
import com.sl.slbiljetter.repositories.network.onResultAsync
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.extensions.getString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HtmlReceiptViewModel(
    app: Application,
    private val morePreferencesRepository: MorePreferencesRepository,
    private val receiptRepository: ReceiptRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app) {

    /**
     * Starts as Loading and is replaced only by fetch results or errors; nothing here sets it back
     * to Loading.
     */
    val screenState = mutableStateOf<UIState>(UIState.Loading)
    /**
     * Stays NONE until a send attempt finishes.
     */
    val receiptSent = mutableStateOf(ReceiptEmailSent.NONE)
    private var orderId: String? = null

    fun setOrderId(orderId: String) {
        // Kept so the retry button and onSendReceiptClicked can reuse the last id.
        this.orderId = orderId

        // flowOn applies upstream, so the onEach and catch blocks, including the preference read,
        // run on the io dispatcher. Sending is offered only when the stored receipt email is
        // non-null and non-empty, so an empty string gives false.
        orderHistoryRepository.getReceiptHtml(orderId)
            .onEach { response ->
                response.onResultAsync(
                    success = {
                        val receiptEmail = morePreferencesRepository.getReceiptEmailFlow().first()
                        screenState.value = UIState.ShowReceipt(
                            html = it.string(),
                            canSendReceipt = receiptEmail.isNullOrEmpty().not()
                        )
                    },
                    failure = {
                        handleError(getString(it.errorMessage))
                    }
                )
            }
            .catch { handleError(getString(R.string.something_went_wrong)) }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    /**
     * Built once at construction; without a stored id, retry falls back to a generic error instead
     * of refetching.
     */
    private val retryFetchScreenDataButtonItem = ReceiptScreenButtonItem(
        text = getString(R.string.retry),
        buttonColorScheme = ButtonColorScheme.CONFIRM,
        onClick = { orderId?.let { setOrderId(it) } ?: handleError(getString(R.string.something_went_wrong)) }
    )

    private fun handleError(errorMessage: String) {
        screenState.value = UIState.Error(errorMessage, retryFetchScreenDataButtonItem)
    }

    fun onSendReceiptClicked() {
        if (orderId != null) {
            viewModelScope.launch(Dispatchers.IO) {
                // A missing email becomes an empty string rather than stopping the send.
                val receiptEmail = morePreferencesRepository.getReceiptEmailFlow().first() ?: ""
                val success = receiptRepository.sendReceiptSlAppApi(orderId!!, receiptEmail)
                withContext(Dispatchers.Main) {
                    receiptSent.value = if (success) ReceiptEmailSent.SENT else ReceiptEmailSent.FAIL
                }
            }
        }
    }
}
