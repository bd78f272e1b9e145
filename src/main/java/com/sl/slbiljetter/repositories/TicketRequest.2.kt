package com.sl.slbiljetter.repositories

import android.content.Context

import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.data.appdomain.calculateSum
import com.sl.slbiljetter.commons.data.appdomain.filterOn
import com.sl.slbiljetter.commons.data.appdomain.isDiscounted
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.http.objects.mbs.purchase.OrderProduct
import com.sl.slbiljetter.http.objects.purchase.OrderItemSwishPayment
import com.sl.slbiljetter.util.extensions.convertToCrowns

/**
 * Uses the first product in the given category, or null if none matches.
 */
fun TicketRequest.getExternalBundleId(tariff: TravellerCategory): Int? {
    return ticketOfferingsGroupWithProducts.products.filterOn(tariff = tariff).firstOrNull()?.externalProductBundleId
}

/**
 * Adds up both categories' counts against the group's prices, then converts the total to crowns as
 * text.
 */
fun TicketRequest.totalPriceInKr(): String {
    return ticketOfferingsGroupWithProducts.calculateSum(
        numberOfAdult = numberOfAdultTickets,
        numberOfDiscounted = numberOfDiscountedTickets
    ).convertToCrowns().toString()
}

/**
 * The name comes from the first product only. Each pair of codes maps to one string, and an
 * unknown code gives "".
 */
fun TicketRequest.getTicketName(context: Context): String {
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
    // An empty product list also gives "".
    return ""
}

/**
 * Discounted products take the discounted count, and all others take the adult count. Zero counts
 * are skipped, so with two adults and no discounted tickets only adult products are listed.
 */
fun TicketRequest.getOrderItemsSwish(): List<OrderItemSwishPayment> {
    val orderItems = mutableListOf<OrderItemSwishPayment>()
    ticketOfferingsGroupWithProducts.products.forEach {
        val ticketAmount = if (it.isDiscounted) numberOfDiscountedTickets else numberOfAdultTickets
        if (ticketAmount > 0) {
            orderItems.add(OrderItemSwishPayment(it.productCode, ticketAmount))
        }
    }
    return orderItems
}

/**
 * Gives at most one item per category. A missing bundle id is sent as 0.
 */
fun TicketRequest.getOrderItemsCard(): List<OrderProduct> {
    val orderProducts = mutableListOf<OrderProduct>()

    if (this.numberOfAdultTickets > 0) {
        val adultId = this.getExternalBundleId(TravellerCategory.ADULT) ?: 0
        orderProducts.add(OrderProduct(productBundleId = adultId, amount = this.numberOfAdultTickets))
    }

    if (this.numberOfDiscountedTickets > 0) {
        val reducedId = this.getExternalBundleId(TravellerCategory.REDUCED) ?: 0
        orderProducts.add(OrderProduct(productBundleId = reducedId, amount = this.numberOfDiscountedTickets))
    }

    return orderProducts
}
