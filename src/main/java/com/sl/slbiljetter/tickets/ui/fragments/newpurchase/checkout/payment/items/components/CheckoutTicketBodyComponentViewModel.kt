/*
 * Holds fixed strings for a checkout ticket body: an upper heading and info, an optional lower
 * pair, and a price.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components

import androidx.lifecycle.ViewModel

class CheckoutTicketBodyComponentViewModel(
    val upperHeading: String,
    val upperInfo: String,
    val lowerHeading: String? = null,
    val lowerInfo: String? = null,
    val price: String
) : ViewModel()
