/*
 * Outcome of a Swish launch, derived from the activity result code.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.swish

enum class SwishResult {
    SUCCESS,
    CANCELED,
    FAILURE
}
