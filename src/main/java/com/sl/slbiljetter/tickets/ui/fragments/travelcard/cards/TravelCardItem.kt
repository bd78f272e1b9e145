/*
 * Holds one travel card's identifiers, loss-guarantee flag, optional name and expiry, plus a click
 * callback; its expiry label is always one fixed string resource.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.tickets.R
import java.time.Instant

data class TravelCardItem(
    val bearerId: String,
    val pan: String,
    val lossGuaranteeActivated: Boolean,
    val customName: String?,
    val expiry: Instant?,
    val onClick: () -> Unit
) {

    fun expiryStringResource(): Int = R.string.sl_card_valid_through

}
