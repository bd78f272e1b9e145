/*
 * Carries a receipt's display fields and makes them Parcelable so they can pass between Android
 * components. writeToParcel and CREATOR.createFromParcel handle the eleven fields in one shared
 * order, since a Parcel is read back sequentially; validFrom travels as a Serializable and the
 * rest as strings.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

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
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }


    /**
     * Any field added, removed or reordered here needs the same change in createFromParcel, or
     * later reads get shifted values.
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
     * Compares all eleven properties, including the mutable displayDate.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Receipt

        if (orderId != other.orderId) return false
        if (ticketId != other.ticketId) return false
        if (validFrom != other.validFrom) return false
        if (displayDate != other.displayDate) return false
        if (priceRange != other.priceRange) return false
        if (priceRangeAccessibilityLabel != other.priceRangeAccessibilityLabel) return false
        if (ticketType != other.ticketType) return false
        if (ticketTypeAccessibilityLabel != other.ticketTypeAccessibilityLabel) return false
        if (price != other.price) return false
        if (tax != other.tax) return false
        if (net != other.net) return false

        return true
    }

    /**
     * Hashes the same properties as equals with a 31 multiplier; because displayDate is a var,
     * changing it alters the hash of a Receipt already stored as a map key.
     */
    override fun hashCode(): Int {
        var result = orderId.hashCode()
        result = 31 * result + ticketId.hashCode()
        result = 31 * result + validFrom.hashCode()
        result = 31 * result + displayDate.hashCode()
        result = 31 * result + priceRange.hashCode()
        result = 31 * result + priceRangeAccessibilityLabel.hashCode()
        result = 31 * result + ticketType.hashCode()
        result = 31 * result + ticketTypeAccessibilityLabel.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + tax.hashCode()
        result = 31 * result + net.hashCode()
        return result
    }


    /**
     * Named CREATOR, as the Parcelable contract requires, so the framework finds it as a static
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Receipt> {
        /**
         * The !! calls throw if a string reads back null, and the cast throws if the serialized
         * object is not an Instant.
         */
        override fun createFromParcel(parcel: Parcel): Receipt {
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
                parcel.readString()!!

            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<Receipt?> {
            return arrayOfNulls(size)
        }
    }
}
