package com.sl.slbiljetter.commons.data.appdomain.travelcard

import android.os.Parcel
import android.os.Parcelable

/**
 * @property grossAmountInCents Total price of the order
 * @property bearerPan The PAN used for payment.
 * @property productCode Unique product identifier
 * @property travelCardPan The PAN of the travel card.
 * @property hasDormantTicket True if the order has a dormant ticket.
 * @property state Represents the order state
 * @property ticketBundleId Identifier of the ticket bundle
 */
class OrderResult(
    val grossAmountInCents: Int?,
    val bearerPan: String?,
    val productCode: String?,
    val travelCardPan: String?,
    val hasDormantTicket: Boolean?,
    val state: OrderState,
    val ticketBundleId: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the same order createFromParcel reads them, so reordering either side
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Nullable values get a leading flag: 0 means null and 1 means a value follows. For
            // example, 250 is written as 1, 250.
            grossAmountInCents?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(bearerPan)
            writeString(productCode)
            writeString(travelCardPan)
            hasDormantTicket?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            // The state is stored by name, so valueOf throws on reading if the name matches no
            // OrderState constant.
            writeString(state.name)
            writeString(ticketBundleId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderResult> = object : Parcelable.Creator<OrderResult> {
            override fun createFromParcel(parcel: Parcel) = OrderResult(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                OrderState.valueOf(parcel.readString()!!),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<OrderResult?> = arrayOfNulls(size)
        }
    }
}
