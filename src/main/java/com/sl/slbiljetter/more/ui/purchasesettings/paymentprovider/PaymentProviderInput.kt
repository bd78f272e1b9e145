/*
 * Payment screen input; both subtypes are Parcelable so LaunchPaymentProvider can put them in an
 * intent extra.
 */
package com.sl.slbiljetter.more.ui.purchasesettings.paymentprovider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PaymentProviderInput {
    @Parcelize
    object Register : PaymentProviderInput(), Parcelable

    @Parcelize
    data class OneClickSign(val redirectUrl: String) : PaymentProviderInput(), Parcelable
}
