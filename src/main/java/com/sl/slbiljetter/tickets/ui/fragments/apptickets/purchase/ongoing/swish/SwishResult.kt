/*
 * Three outcomes that a Swish launch result code can be mapped to.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.swish

enum class SwishResult {
    SUCCESS,
    CANCELED,
    FAILURE
}
