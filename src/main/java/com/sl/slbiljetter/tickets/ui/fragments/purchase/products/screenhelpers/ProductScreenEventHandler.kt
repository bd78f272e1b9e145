package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.screenhelpers

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models.AppTicketTabType

/**
 * Callbacks from the product screens. MoreContentHelper sends purchaseSlClicked one product code,
 * and the Arlanda and UL callbacks get the screen's isReduced flag.
 */
interface ProductScreenEventHandler {
    /**
     * All actions which should be executed when user change tab
     */
    fun focusChangedToTab(type: AppTicketTabType, bearerType: BearerType)

    /**
     * Operations that should be performed when see more tickets button is clicked
     */
    fun seeMoreTicketsClicked(isReduced: Boolean)

    /**
     * Purchase ticket from waab
     */
    fun waabClicked(isReduced: Boolean, group: Boolean = false)

    /**
     * Arlanda ticket clicked
     */
    fun purchaseArlandaClicked(isReduced: Boolean)

    /**
     * UL ticket clicked
     */
    fun purchaseUlClicked(isReduced: Boolean)

    /**
     * Top up travel card clicked
     */
    fun topUpTravelCardClicked()

    /**
     * Purchase SL
     */
    fun purchaseSlClicked(productCodes: List<String>)

    /**
     * Redeem voucher clicked
     */
    fun redeemVoucherClicked()
}
