/*
 * Models how an order is paid: by card tied to an agreement reference, or by Swish. Each variant
 * is Parcelable with its own CREATOR. The parcel holds no tag saying which variant was written, so
 * the reader must already know which creator to use.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import android.os.Parcel
import android.os.Parcelable

sealed class PaymentType : Parcelable {
    data class Card(
        val agreementReference: String
    ) : PaymentType() {
        /**
         * The non-null assertion throws if the parcel holds a null string at this position.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(agreementReference)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Card> {
            override fun createFromParcel(parcel: Parcel): Card {
                return Card(parcel)
            }

            override fun newArray(size: Int): Array<Card?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Swish : PaymentType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Swish has no fields, so a single int is written only to give the parcel something
            // that CREATOR reads back.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Swish> = object : Parcelable.Creator<Swish> {
            override fun createFromParcel(parcel: Parcel): Swish {
                // Consumes the int written above to keep the parcel position aligned, then returns
                // the same singleton.
                parcel.readInt()
                return Swish
            }

            override fun newArray(size: Int): Array<Swish?> {
                return arrayOfNulls(size)
            }
        }
    }
}
