/*
 * Builds the display state for a confirmation screen shown after a travel card order, and turns
 * the screen's button actions into navigation commands. The header row, the product row and the
 * replacement guarantee flag are computed once, at construction, from the order and the guarantee
 * state passed in. Each public action emits one command on a shared flow, which the UI reads
 * through navigationCommands. Finishing and dismissing both lead to the same travel card
 * destination.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderResult
import com.sl.slbiljetter.commons.data.appdomain.travelcard.getProductName
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItem
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.asSlCardPan
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.resource.FormattedStringRes
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.util.extensions.convertToCrowns
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The constructor values are read only during construction, so a later change to the order is not
 * reflected in the exposed items.
 */
class TravelCardPurchaseConfirmationViewModel(
    app: Application,
    order: OrderResult,
    travelCardReplacementGuaranteeActive: Boolean,
) : AndroidViewModel(app) {

    /** Navigation commands ================================================================== */

    private val _navigationCommands: MutableSharedFlow<NavigationCommand> = MutableSharedFlow()
    /**
     * Collectors read commands here; the mutable flow stays private, so only this class's actions
     * can emit.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * hasDormantTicket is nullable and only an explicit true counts, so an active guarantee or a
     * null hasDormantTicket hides the offer.
     */
    val showReplacementGuaranteeActivation =
        !travelCardReplacementGuaranteeActive && order.hasDormantTicket == true

    /**
     * A missing product name falls back to an empty title, and a missing gross amount shows 0 in
     * place of the converted crown value.
     */
    val productViewModel = ListSmallItemViewModel(
        ListSmallItem(
            leftIcon = R.drawable.ic_ticket,
            leftIconTint = R.color.neutral_100,
            // set title to product name or empty string
            leftTitle = order.getProductName(appContext()) ?: "",
            // set accompanying info to amount as formatted string
            rightTitle = listOf(
                FormattedStringRes(R.string.x_kr, order.grossAmountInCents?.convertToCrowns() ?: 0),
            ),
            rightTitleTextColor = R.color.neutral_100,
            // set subtitle to SL-card pan as formatted string
            leftSubtitle = "${getString(R.string.to_sl_card)} ${order.bearerPan?.asSlCardPan()}",
            leftSubtitleTextColor = R.color.neutral_400,
        ),
    )

    val headerViewModel = SectionHeaderItemViewModel(
        SectionHeaderItem(
            title = getString(R.string.your_purchase),
        ),
    )

    /** Public functions ====================================================================== */

    fun done() {
        // Finishing without acting on the guarantee offer goes back to the travel card, the same
        // as dismissing it.
        navigateTo(TravelCardPurchaseConfirmationViewModel.NavigationCommand.NavigateToTravelCard)
    }

    fun activateReplacementGuarantee() {
        navigateTo(TravelCardPurchaseConfirmationViewModel.NavigationCommand.NavigateToReplacementGuarantee)
    }


    fun dismissReplacementGuarantee() {
        navigateTo(TravelCardPurchaseConfirmationViewModel.NavigationCommand.NavigateToTravelCard)
    }

    /** Private functions ===================================================================== */

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // The emit runs in a new coroutine in viewModelScope, so callers on the UI thread return
        // at once, and the emit is cancelled if the view model is cleared first.
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }


    /** Classes =============================================================================== */

    sealed class NavigationCommand {

        /**
         * Both commands are stateless objects, so a collector can tell them apart with a simple
         * when over the sealed class.
         */
        object NavigateToTravelCard : NavigationCommand()
        object NavigateToReplacementGuarantee : NavigationCommand()
    }
}
