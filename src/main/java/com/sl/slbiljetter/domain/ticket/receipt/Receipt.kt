/*
 * Holds one receipt's order and ticket ids, validity start and preformatted price, tax and label
 * strings, and implements Parcelable by hand so Android can pass it in a Bundle or Intent.
 */
package com.sl.slbiljetter.domain.ticket.receipt

import android.os.Parcel
import android.os.Parcelable
import java.time.Instant

data class Receipt(
    val orderId: String,
    val ticketId: String,
    val validFrom: Instant,
    var displayDate: String,
    val priceRange: String,
    val priceRangeAccessibilityLabel: String,
    val ticketType: String,
    val ticketTypeAccessibilityLabel: String,
    val price: String,
    val tax: String,
    val net: String
) : Parcelable {

    /**
     * Write order is the parcel format: createFromParcel reads fields in this same sequence, so
     * moving any line on one side shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(ticketId)
        parcel.writeSerializable(validFrom)
        parcel.writeString(displayDate)
        parcel.writeString(priceRange)
        parcel.writeString(priceRangeAccessibilityLabel)
        parcel.writeString(ticketType)
        parcel.writeString(ticketTypeAccessibilityLabel)
        parcel.writeString(price)
        parcel.writeString(tax)
        parcel.writeString(net)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Receipt> {
        override fun createFromParcel(parcel: Parcel): Receipt {
            // Each !! throws if a slot held null, and the cast fails if the serialized value is
            // not an Instant.
            return Receipt(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Instant,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
