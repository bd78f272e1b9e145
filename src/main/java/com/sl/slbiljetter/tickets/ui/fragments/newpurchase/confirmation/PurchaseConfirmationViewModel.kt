/*
 * Drives the order confirmation screen: each token emitted for the device starts a fetch of the
 * order and of app info, and the combined result fills the recycler list, the loss-guarantee views
 * and the proceed button. Responses pass through toAppDomain into a pair. The pair is handled on
 * the io dispatcher and written into StateFlows and a LiveData for the fragment to observe. Clicks
 * and errors become NavigationCommand values emitted on one shared flow. The order id is read only
 * when a token arrives, so a value given to setOrderId is used only if it is set before that
 * emission.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getDeviceId
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.appinfo.AppInfoRepository
import com.sl.slbiljetter.repositories.tickets.purchase.PurchaseRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.dmos.PurchaseConfirmationDataModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationInfoItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationInfoItemViewModel
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItem
import com.sl.slbiljetter.tickets.ui.fragments.newpurchase.confirmation.items.PurchaseConfirmationItemViewModel
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest

/**
 * tokenRepository and dispatchers are used only inside init, so they are constructor parameters
 * rather than stored properties.
 */
class PurchaseConfirmationViewModel(
    val app: Application,
    private val purchaseRepository: PurchaseRepository,
    private val appInfoRepository: AppInfoRepository,
    tokenRepository: UserTokenRepository,
    dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app) {

    /**
     * The state starts as LOADING and is only ever moved to DONE, after the first combined
     * response is handled; nothing sets it back to LOADING.
     */
    enum class UiState {
        LOADING, DONE
    }

    /**
     * Every user action and error message on this screen reaches the fragment as one of these
     * commands, so the fragment needs only one collector.
     */
    sealed class NavigationCommand {
        data class ShowError(val message: String) : NavigationCommand()
        data class ShowReceipt(val orderId:String) : NavigationCommand()
        object ActivateLossGuarantee : NavigationCommand()
        object Proceed : NavigationCommand()
    }

    val toolbarTitle = getString(R.string.order_confirmation)

    private val _navigationCommand = MutableSharedFlow<NavigationCommand>()
    /**
     * Because this is a getter, each read calls asNavigationCommandFlow again instead of caching
     * one wrapped flow.
     */
    val navigationCommand: SharedFlow<NavigationCommand>
        get() = _navigationCommand.asNavigationCommandFlow(viewModelScope)

    private val uiState = MutableLiveData(UiState.LOADING)
    val isProgressBarVisible: LiveData<Boolean> = uiState.map { it == UiState.LOADING }.asDelayedProgressBar()

    private val _recyclerItems = MutableStateFlow<List<RecyclerItem>>(emptyList())
    val recyclerItems: StateFlow<List<RecyclerItem>> = _recyclerItems

    private val _showLossGuaranteeActivateInfo = MutableStateFlow(false)
    val showLossGuaranteeActivateInfo: StateFlow<Boolean> = _showLossGuaranteeActivateInfo

    private val _lossGuaranteeItemViewModel = MutableStateFlow<PurchaseConfirmationItemViewModel?>(null)
    val lossGuaranteeItemViewModel: StateFlow<PurchaseConfirmationItemViewModel?> = _lossGuaranteeItemViewModel

    /**
     * Holds the button state shown before app info arrives; the inactive branch of
     * updateLossGuaranteeViews later switches the colour to neutral_600 and keeps the "not now"
     * text.
     */
    private val _proceedButtonColor = MutableStateFlow(R.color.neutral_400)
    val proceedButtonColor: StateFlow<Int> = _proceedButtonColor

    private val _proceedButtonText = MutableStateFlow(getString(R.string.not_now))
    val proceedButtonText: StateFlow<String> = _proceedButtonText

    /**
     * Read with a non-null assertion each time the token flow emits, so setting it to null is not
     * an option the type offers through setOrderId.
     */
    private var orderId: String? = "19703"

    /**
     * Work starts in init, so creating the view model already begins the network calls, bound to
     * viewModelScope and cancelled with it.
     */
    init {
        tokenRepository.getToken(getDeviceId())
            .transformLatest { token ->
                val getOrderResponse = flowOf(purchaseRepository.getOrder(orderId!!).toAppDomain())
                val appInfoResponse = flowOf(appInfoRepository.updateAppInfo(token).toAppDomain())
                // Combining two single-value flows yields exactly one pair per token, so onEach
                // runs once per token.
                emitAll(getOrderResponse.combine(appInfoResponse) {
                        getOrder, appinfo -> Pair(getOrder, appinfo)
                })
            }
            .onEach { responsePair ->
                val orderResponse = responsePair.first
                val appInfoResponse = responsePair.second
                // Becomes true only when the request succeeded and the data model could be built,
                // which is what gates the loss-guarantee update below.
                var getOrderSuccess = false
                if (orderResponse is NetworkResponse.Success) {

                    // A successful response can still produce a null model; that case shows the
                    // same message as a failed request.
                    val confirmationViewDataModel = PurchaseConfirmationDataModel.createFromOrderResponse(orderResponse.data, appContext())
                    confirmationViewDataModel?.let {
                        updateView(it)
                        getOrderSuccess = true
                    } ?: showError(getString(R.string.purchase_completed_but_no_confirmation))
                } else {
                    showError(getString(R.string.purchase_completed_but_no_confirmation))
                }

                // Loss guarantee state is only shown once the order itself has been loaded
                if(getOrderSuccess) {
                    // An app info failure raises its own error and hides the activate prompt,
                    // while the order list already shown stays in place.
                    if (appInfoResponse is NetworkResponse.Success) {
                        updateLossGuaranteeViews(
                            showError = false,
                            lossGuaranteeActive = appInfoResponse.data.lossGuaranteeActive
                        )
                    }else {
                        updateLossGuaranteeViews(
                            showError = true,
                            lossGuaranteeActive = false
                        )
                    }
                }
                // postValue is used because this block runs on the io dispatcher through flowOn;
                // DONE is posted even after errors so the progress bar always goes away.
                uiState.postValue(UiState.DONE)

            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }

    /**
     * Only affects requests started after this call, since the order id is read when a token is
     * emitted.
     */
    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

    /**
     * Replaces the whole list on each call, in a fixed order: info text, heading, product row,
     * divider, receipt link, divider.
     */
    private fun updateView(viewDataModel: PurchaseConfirmationDataModel) {
        _recyclerItems.value = mutableListOf<RecyclerItem>().apply {
            addInfoText(this)
            addHeading(this, getString(R.string.your_purchase))
            addPurchasedProductInfo(this, viewDataModel)
            addHairline(this)
            // The receipt link takes its id from the loaded data model, not from the orderId
            // field.
            addReceiptLink(this, orderId = viewDataModel.orderId)
            addHairline(this)
        }
    }

    /**
     * Three outcomes: on error the prompt is hidden and a message is sent; when active the button
     * shows "done" in primary colour and the guarantee row appears; otherwise the prompt shows and
     * the row is cleared to null.
     */
    private fun updateLossGuaranteeViews(showError: Boolean, lossGuaranteeActive: Boolean) {
        if(showError) {
            _showLossGuaranteeActivateInfo.value = false
            showError(getString(R.string.could_not_get_loss_guarantee_info))
        } else {
            if(lossGuaranteeActive) {
                _proceedButtonColor.value = R.color.primary_400
                _proceedButtonText.value = getString(R.string.done)
                _showLossGuaranteeActivateInfo.value = false
                _lossGuaranteeItemViewModel.value = getConfirmationItemViewModel()
            }else {
                _showLossGuaranteeActivateInfo.value = true
                _lossGuaranteeItemViewModel.value = null
                _proceedButtonColor.value = R.color.neutral_600
                _proceedButtonText.value = getString(R.string.not_now)
            }
        }
    }

    /**
     * Reached only through the onClick of the receipt row built in addReceiptLink.
     */
    private fun onShowReceiptClicked(orderId: String) {
        viewModelScope.launch { _navigationCommand.emit(NavigationCommand.ShowReceipt(orderId)) }
    }

    fun onActivateLossGuaranteeClicked() {
        viewModelScope.launch { _navigationCommand.emit(NavigationCommand.ActivateLossGuarantee) }
    }

    fun onProceedClicked() {
        viewModelScope.launch { _navigationCommand.emit(NavigationCommand.Proceed) }
    }

    /**
     * Errors are not held as state; each call emits a new command, so repeated failures show
     * repeated messages.
     */
    private fun showError(message: String) {
        viewModelScope.launch { _navigationCommand.emit(NavigationCommand.ShowError(message)) }
    }

    private fun addInfoText(list: MutableList<RecyclerItem>) {
        list.add(
            PurchaseConfirmationInfoItemViewModel(
                PurchaseConfirmationInfoItem(
                    getString(R.string.your_purchase_is_complete_info)
                )
            ).toRecyclerItem()
        )
    }

    private fun addHeading(list: MutableList<RecyclerItem>, heading: String) {
        list.add(
            RecyclerHeadingViewModel(
                RecyclerHeadingItem(
                    heading,
                    heading,
                    16
                )
            ).toRecyclerItem()
        )
    }

    /**
     * The content description joins name, details and price with spaces, so a product "A", details
     * "B" and price "C" read as "A B C".
     */
    private fun addPurchasedProductInfo(list: MutableList<RecyclerItem>, viewDataModel: PurchaseConfirmationDataModel) {
        list.add(
            PurchaseConfirmationItemViewModel(
                PurchaseConfirmationItem(
                    leftIcon = R.drawable.ic_ticket,
                    leftIconColor = R.color.neutral_100,
                    label = viewDataModel.productName,
                    subLabel = viewDataModel.productDetails,
                    rightLabel = viewDataModel.totalPrice,
                    rightLabelColor = R.color.neutral_100,
                    contentDescription = "${viewDataModel.productName} ${viewDataModel.productDetails} ${viewDataModel.totalPrice}"
                )
            ).toRecyclerItem()
        )
    }

    /**
     * The lambda captures this orderId, so a later list rebuild with another order creates a row
     * bound to the new id.
     */
    private fun addReceiptLink(list: MutableList<RecyclerItem>, orderId: String) {
        list.add(
            PurchaseConfirmationItemViewModel(
                PurchaseConfirmationItem(
                    R.drawable.ic_new_reciept,
                    R.color.neutral_100,
                    getString(R.string.show_receipt),
                    rightIcon = R.drawable.ic_arrow_right_small,
                    contentDescription = getString(R.string.show_receipt)
                ),
                onClick = {onShowReceiptClicked(orderId)}
            ).toRecyclerItem())
    }

    private fun addHairline(list: MutableList<RecyclerItem>) {
        list.add(
            HairLineDividerItemViewModel(
                HairLineDividerItem(16)
            ).toRecyclerItem()
        )
    }

    /**
     * Builds a new row on each call; its content description reads as the loss guarantee label, a
     * colon, then the active label.
     */
    private fun getConfirmationItemViewModel(): PurchaseConfirmationItemViewModel {
        return PurchaseConfirmationItemViewModel(
            PurchaseConfirmationItem(
                R.drawable.ic_verified_small,
                R.color.neutral_100,
                getString(R.string.loss_guarantee),
                rightLabel = getString(R.string.active),
                rightLabelColor = R.color.success_dark,
                contentDescription = "${getString(R.string.loss_guarantee)}: ${getString(R.string.active)}"
            )
        )
    }

}
