package com.sl.slbiljetter.repositories

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ValidityType
import com.sl.slbiljetter.commons.data.appdomain.getValidityType
import com.sl.slbiljetter.commons.data.appdomain.ticket.TransportAuthority
import java.util.UUID

data class TicketRequest(
    val zone: String,
    val priceInCents: Int,
    val numberOfAdultTickets: Int,
    val numberOfDiscountedTickets: Int,
    val ticketOfferingsGroupWithProducts: TicketOfferingsGroup,
    var isSwishPayment: Boolean = false,
    var agreementRef: String? = null,
    val hasValidSlTicket: Boolean,
    val canBeDormant: Boolean,
) : Parcelable {

    /**
     * Generated for each instance and not parcelled, so copy() or a parcel round-trip gives a new
     * id and an object unequal to the original.
     */
    val requestId: UUID = UUID.randomUUID()
    /**
     * Declared outside the constructor, so it is neither parcelled nor compared in equals.
     */
    var swishRequestToken: String? = null
    val validityType: ValidityType
        get() {
            return getValidityType(ticketOfferingsGroupWithProducts)
        }

    // Equality includes the per-instance request id but ignores hasValidSlTicket and canBeDormant.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TicketRequest
        if (zone != other.zone) return false
        if (priceInCents != other.priceInCents) return false
        if (numberOfAdultTickets != other.numberOfAdultTickets) return false
        if (numberOfDiscountedTickets != other.numberOfDiscountedTickets) return false
        if (ticketOfferingsGroupWithProducts != other.ticketOfferingsGroupWithProducts) return false
        if (isSwishPayment != other.isSwishPayment) return false
        if (requestId != other.requestId) return false
        if (agreementRef != other.agreementRef) return false
        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal requests always share a hash code.
     */
    override fun hashCode(): Int {
        var result = zone.hashCode()
        result = 31 * result + priceInCents
        result = 31 * result + numberOfAdultTickets
        result = 31 * result + numberOfDiscountedTickets
        result = 31 * result + ticketOfferingsGroupWithProducts.hashCode()
        result = 31 * result + isSwishPayment.hashCode()
        result = 31 * result + requestId.hashCode()
        result = 31 * result + (agreementRef?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order here must match the argument order read in createFromParcel. Booleans are
     * written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zone)
        parcel.writeInt(priceInCents)
        parcel.writeInt(numberOfAdultTickets)
        parcel.writeInt(numberOfDiscountedTickets)
        parcel.writeParcelable(ticketOfferingsGroupWithProducts, flags)
        parcel.writeInt(if (isSwishPayment) 1 else 0)
        parcel.writeString(agreementRef)
        parcel.writeInt(if (hasValidSlTicket) 1 else 0)
        parcel.writeInt(if (canBeDormant) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketRequest> =
            object : Parcelable.Creator<TicketRequest> {
                // A null zone or offerings group in the parcel fails here with a
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel) = TicketRequest(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readParcelable(TicketRequest::class.java.classLoader)!!,
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<TicketRequest>(size)
            }

        /**
         * Decided by the first product's code only. No products or an unlisted code gives null.
         */
        fun TicketRequest.asTransportAuthority(): TransportAuthority? =
            when (ticketOfferingsGroupWithProducts.products.firstOrNull()?.productCode) {
                "RAB", "VUX" -> TransportAuthority.SL
                "VP", "RABP", "VUXP" -> TransportAuthority.ARN
                "VSLUL25", "VSLUL125",
                "USLUL25", "USLUL125",
                "UUL125", "UUL25",
                "VUL125", "VUL25" -> TransportAuthority.UL
                else -> null
            }
    }
}
