/*
 * Holds the two inputs for the payment provider screen: a registration with no data, and a
 * one-click signing that carries a redirect URL. Each implements Parcelable by hand with its own
 * Creator, so it can travel as an Intent extra.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing.paymentmethods.paymentprovider

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentProviderInput {
    object Register : PaymentProviderInput(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes one int that createFromParcel reads and discards, keeping reads and writes in
            // step; the object itself carries no data.
            parcel.writeInt(1)
        }

        class Creator : Parcelable.Creator<Register> {
            override fun createFromParcel(parcel: Parcel): Register {
                parcel.readInt()
                // Returns the singleton, so checks such as PaymentProviderInput.Register in a when
                // still match after unparceling.
                return Register
            }

            override fun newArray(size: Int): Array<Register?> = arrayOfNulls(size)
        }

        /**
         * JvmField makes CREATOR a static field, which is where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Register> = Creator()
    }

    data class OneClickSign(val redirectUrl: String) : PaymentProviderInput(), Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(redirectUrl)
        }

        class Creator : Parcelable.Creator<OneClickSign> {
            /**
             * Throws if the parcel holds a null string, but writeToParcel always writes the
             * non-null redirectUrl.
             */
            override fun createFromParcel(parcel: Parcel): OneClickSign = OneClickSign(parcel.readString()!!)

            override fun newArray(size: Int): Array<OneClickSign?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OneClickSign> = Creator()
        }
    }
}
