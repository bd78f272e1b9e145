/*
 * Callback run after a successful redemption that chooses a destination by comparing the bearer's
 * type string with BearerType enum names: card bearers open their content listing, app bearers
 * open the ticket gallery for the order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.voucher.Bearer

internal class RedeemSuccessNavigation(
    private val bearer: Bearer,
    private val model: RedeemVoucherViewModel,
    private val orderId: String?
) : () -> Unit {
    override fun invoke() {
        with(bearer) {
            // A type matching neither name falls through, so invoking does nothing.
            when (type) {
                BearerType.SLCARD.name -> {
                    model.navigateTo(NavigationState.TravelCardContentListing(bearer.id))
                }
                BearerType.SLAPP.name -> {
                    model.navigateTo(NavigationState.TicketGallery(orderId))
                }
            }
        }
    }
}
