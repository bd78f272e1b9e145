/*
 * Builds the display strings for the new-purchase screens from Product data: headings, sub-labels
 * with traveller counts, and price texts. Single-ticket helpers take one product and a quantity.
 * Group helpers on the companion take product/amount pairs and add them up. Prices are stored in
 * minor units and go through convertToCrowns before they are formatted into R.string.x_kr.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.shared

import android.content.Context
import com.sl.slbiljetter.commons.data.appdomain.Product
import com.sl.slbiljetter.commons.data.appdomain.getName
import com.sl.slbiljetter.commons.data.appdomain.ticket.TravellerCategory
import com.sl.slbiljetter.database.R
import com.sl.slbiljetter.util.extensions.convertToCrowns

// Product code "VP" is labelled as the Arlanda passage fee instead of a group ticket
internal fun Product.groupTicketLabel(context: Context) =
    if (productCode == "VP") {
        context.getString(R.string.arlanda_passage_fee)
    } else {
        context.getString(R.string.group_ticket_heading, getName(context))
    }

internal fun Product.latestPurchaseSingleTicketSubLabel(context: Context, amount: Int) =
    when (this.travellerCategory) {
        // travellerCategory is a string, so it is compared with the enum's name; any category
        // other than ADULT or REDUCED gives an empty sub-label.
        TravellerCategory.ADULT.name -> "${context.getString(R.string.number_of_adults)}: $amount"
        TravellerCategory.REDUCED.name -> "${context.getString(R.string.number_of_discounted)}: $amount"
        else -> ""
    }

internal fun Product.latestPurchaseSingleTicketPrice(context: Context, amount: Int) =
    context.getString(R.string.x_kr, priceInMinorUnit.convertToCrowns() * amount)

/**
 * Both prices are expected in minor units and are converted here.
 */
internal fun Product.Companion.groupTicketSubLabel(
    context: Context,
    adultPrice: Int,
    reducedPrice: Int,
) = context.getString(
    R.string.group_ticket_sub_heading,
    adultPrice.convertToCrowns(),
    reducedPrice.convertToCrowns()
)

internal fun Product.Companion.latestPurchaseGroupTicketSubLabel(
    context: Context,
    productAndAmountPairs: List<Pair<Product, Int>>,
): String {
    // Amounts are summed per category, so adult pairs of 2 and 1 give 3; a total of 0 becomes an
    // empty string, which is dropped by the filter before joining.
    val numberOfAdults = productAndAmountPairs
        .filter { it.first.travellerCategory == TravellerCategory.ADULT.name }
        .sumOf { it.second }
        .takeIf { it > 0 }
        ?.let {
            "${context.getString(R.string.number_of_adults)}: $it"
        }
        ?: ""
    val numberOfReduced = productAndAmountPairs
        .filter { it.first.travellerCategory == TravellerCategory.REDUCED.name }
        .sumOf { it.second }
        .takeIf { it > 0 }
        ?.let {
            "${context.getString(R.string.number_of_discounted)}: $it"
        }
        ?: ""

    return listOf(numberOfAdults, numberOfReduced).filter { it.isNotEmpty() }.joinToString(", ")
}

internal fun Product.Companion.latestPurchaseGroupTicketPrice(
    context: Context,
    products: List<Pair<Product, Int>>,
) = context.getString(
    R.string.x_kr,
    products
        .sumOf { it.first.priceInMinorUnit.convertToCrowns() * it.second }
)
