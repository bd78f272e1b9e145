/*
 * Describes one ticket purchase and can be passed between Android components as a Parcelable. It
 * holds the zone, the price, the counts of full-price and discounted tickets, and the offering
 * group whose products are bought. Extension functions derive what checkout needs from it: the
 * transport authority and display name come from the first product's code, and it also supplies
 * the total in crowns and the order lines for Swish or card payment. Swish lines carry product
 * codes with per-product amounts, while card lines carry external bundle ids looked up by
 * traveller category. requestId and swishRequestToken live outside the constructor, so copies and
 * parcel round-trips do not carry them.
 */
package com.sl.slbiljetter.repositories

import android.os.Parcel
import android.os.Parcelable
import com.sl.slbiljetter.commons.data.appdomain.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ValidityType
import com.sl.slbiljetter.commons.data.appdomain.getValidityType
import com.sl.slbiljetter.commons.data.appdomain.ticket.TransportAuthority
import java.util.UUID
import android.content.Context
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.calculateSum
import com.sl.slbiljetter.commons.data.appdomain.filterOn
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.http.objects.mbs.purchase.OrderProduct
import com.sl.slbiljetter.http.objects.purchase.OrderItemSwishPayment
import com.sl.slbiljetter.util.extensions.convertToCrowns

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
     * A fresh random id is made for each instance. Since equals compares it, two requests with
     * identical fields are unequal, and copy() or unparcelling yields an object that is not equal
     * to its source.
     */
    val requestId: UUID = UUID.randomUUID()
    /**
     * Set after construction. It is neither parcelled nor part of equals or hashCode, so it is
     * lost when the request passes through a Parcel.
     */
    var swishRequestToken: String? = null
    val validityType: ValidityType
        get() {
            // Recomputed from the offering group on every read rather than stored.
            return ticketOfferingsGroupWithProducts.getValidityType()
        }

    // Equality includes the per-instance request id but ignores hasValidSlTicket and canBeDormant.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match rather than an is-check.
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
     * Hashes the same fields that equals compares, so equal objects hash equally. Keep both
     * methods in step when adding a field.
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
     * The write order here must match the argument order read back in createFromParcel. requestId
     * and swishRequestToken are not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zone)
        parcel.writeInt(priceInCents)
        parcel.writeInt(numberOfAdultTickets)
        parcel.writeInt(numberOfDiscountedTickets)
        parcel.writeParcelable(ticketOfferingsGroupWithProducts, flags)
        // Booleans travel as the ints 1 or 0, and the reader treats any non-zero value as true.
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
                // Reads fields in the order they were written and rebuilds through the
                // constructor, which gives the result a new requestId and a null
                // swishRequestToken.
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
         * Maps the first product's code to an authority, for example RABP gives ARN and VUL25
         * gives UL. Unknown codes or an empty product list give null, and only the plain RAB and
         * VUX codes give SL, so RAB24H returns null.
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

/**
 * Returns the external bundle id of the first product that filterOn keeps for the given category,
 * or null when there is none.
 */
fun TicketRequest.getExternalBundleId(tariff: TravellerCategory): Int? {
    return ticketOfferingsGroupWithProducts.products.filterOn(tariff = tariff).firstOrNull()?.externalProductBundleId
}

/**
 * Sums the group's prices through calculateSum using both ticket counts, then converts the result
 * with convertToCrowns and returns it as text.
 */
fun TicketRequest.totalPriceInKr(): String {
    return ticketOfferingsGroupWithProducts.calculateSum(
        adultTickets = numberOfAdultTickets,
        discountedTickets = numberOfDiscountedTickets
    ).convertToCrowns().toString()
}

fun TicketRequest.getTicketName(context: Context): String {
    // Chooses a localized name from the first product's code, for example VUX30D yields the 30-day
    // string. Unknown codes give an empty string.
    ticketOfferingsGroupWithProducts.products.firstOrNull()?.let { product ->
        return when (product.productCode) {
            "RAB24H", "VUX24H" ->
                context.getString(R.string.ticket_confirm_24_hour_ticket)

            "RAB30D", "VUX30D" ->
                context.getString(R.string.ticket_confirm_30_day_ticket)

            "RAB72H", "VUX72H" ->
                context.getString(R.string.ticket_confirm_72_hour_ticket)

            "RAB90D", "VUX90D" ->
                context.getString(R.string.ticket_confirm_90_day_ticket)

            "VSLUL125", "USLUL125" ->
                context.getString(R.string.ticket_confirm_sl_ul_zone_1_2_5_ticket)

            "UUL125", "VUL125" ->
                context.getString(R.string.ticket_confirm_ul_zone_1_2_5_ticket)

            "VP" ->
                context.getString(R.string.ticket_confirm_arlanda_passage_ticket)

            "RAB", "VUX" ->
                context.getString(R.string.ticket_confirm_single_ticket)

            "RABP", "VUXP" ->
                context.getString(R.string.ticket_confirm_arlanda_passage_plus_sl_ticket)

            "RAB7D", "VUX7D" ->
                context.getString(R.string.ticket_confirm_7_day_ticket)

            "UUL25", "VUL25" ->
                context.getString(R.string.ticket_confirm_ul_zone_2_5_ticket)

            "USLUL25", "VSLUL25" ->
                context.getString(R.string.ticket_confirm_sl_ul_zone_2_5_ticket)

            "VUX365D", "RAB365D" ->
                context.getString(R.string.ticket_confirm_365_day_ticket)

            else -> ""
        }

    }
    // Reached only when the product list is empty.
    return ""
}

/**
 * Builds one line per product using its code. Discounted products take the discounted count and
 * all others take the adult count. For example, 2 adult and 0 discounted tickets give only the
 * non-discounted products, each with amount 2.
 */
fun TicketRequest.getOrderItemsSwish(): List<OrderItemSwishPayment> {
    val orderItems = mutableListOf<OrderItemSwishPayment>()
    ticketOfferingsGroupWithProducts.products.forEach {
        val ticketAmount = if (it.isDiscounted()) numberOfDiscountedTickets else numberOfAdultTickets
        // Skips lines with a zero count, so the order holds no empty items.
        if (ticketAmount > 0) {
            orderItems.add(OrderItemSwishPayment(it.productCode, ticketAmount))
        }
    }
    return orderItems
}

/**
 * Builds at most two lines, one for adults and one for reduced travellers, each using the bundle
 * id found for that category.
 */
fun TicketRequest.getOrderItemsCard(): List<OrderProduct> {
    val orderProducts = mutableListOf<OrderProduct>()

    if (this.numberOfAdultTickets > 0) {
        // A missing bundle id falls back to 0 rather than dropping the line.
        val adultId = this.getExternalBundleId(TravellerCategory.ADULT) ?: 0
        orderProducts.add(OrderProduct(productId = adultId, quantity = this.numberOfAdultTickets))
    }

    if (this.numberOfDiscountedTickets > 0) {
        val reducedId = this.getExternalBundleId(TravellerCategory.REDUCED) ?: 0
        orderProducts.add(OrderProduct(productId = reducedId, quantity = this.numberOfDiscountedTickets))
    }

    return orderProducts
}
