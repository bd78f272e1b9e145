package com.sl.slbiljetter.tickets.ui.fragments.travelcard.data

/**
 * A restriction on which tickets a user is allowed to purchase.
 */
enum class PurchaseRestriction {
    /**
     * NONE means no restriction applies to purchases.
     */
    NONE, ONLY_SINGLE_RAB, ONLY_SINGLE_ADULT;
}
