/*
 * The two ways to start the card payment activity: Register with no data, or OneClickSign with a
 * payment page URL. Both are Parcelable so they can travel as Intent extras.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal const val TICKET_INPUT_REGISTER = "ticket_input_register"
internal const val TICKET_INPUT_ONE_CLICK = "ticket_input_one_click"

sealed class PaymentProviderInput {

    @Parcelize
    object Register : PaymentProviderInput(), Parcelable

    @Parcelize
    data class OneClickSign(val redirectUrl: String) : PaymentProviderInput(), Parcelable
}
