/*
 * Holds a footer message and an optional drawable resource id for its icon, both set at
 * construction.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.items.components

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel

class CheckoutTicketFooterComponentViewModel(
    @DrawableRes val iconResource: Int? = null,
    val message: String
) : ViewModel()
