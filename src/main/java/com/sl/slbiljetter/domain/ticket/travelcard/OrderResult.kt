/*
 * Carries the outcome of an order for one bearer and product across Android Parcels. It writes
 * three strings in a fixed order, and the Parcel constructor reads them back in that same order.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

import android.os.Parcel
import android.os.Parcelable

class OrderResult(
    val bearerId: String?,
    val productCode: String?,
    val state: OrderState
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them. A null or unknown state name throws,
     * because valueOf rejects any name outside OrderState.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        OrderState.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bearerId)
        parcel.writeString(productCode)
        // State is written by enum name, so renaming an OrderState constant changes what the
        // constructor can read back.
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResult> {
        override fun createFromParcel(parcel: Parcel): OrderResult {
            return OrderResult(parcel)
        }

        override fun newArray(size: Int): Array<OrderResult?> {
            return arrayOfNulls(size)
        }
    }
}
