package com.sl.slbiljetter.commons.data.appdomain.travelcard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The payment types that can be used when ordering tickets
 */
sealed class PaymentType : Parcelable {

    @Parcelize
    data class Card(val agreementReference: String) : PaymentType()

    /**
     * A singleton that carries no payment data, unlike Card.
     */
    @Parcelize
    object Swish : PaymentType()
}
