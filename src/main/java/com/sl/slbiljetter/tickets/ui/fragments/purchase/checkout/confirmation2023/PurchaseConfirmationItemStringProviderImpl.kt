/*
 * Turns a map of product codes to counts, plus an optional bearer id or card number, into
 * localized heading and subheading text. Each public method branches on whether its id or card
 * number is null or empty, then delegates to private helpers that resolve string resources through
 * the supplied Context. The product name comes from the first code in the map only. The adult,
 * discounted or group label depends on the summed counts.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.confirmation2023

import android.content.Context
import com.sl.slbiljetter.sharedresources.extensions.asSlCardPan
import com.sl.slbiljetter.tickets.R

class PurchaseConfirmationItemStringProviderImpl(
    private val context: Context
) : PurchaseConfirmationItemStringProvider {

    /**
     * These codes count as adult when a single traveller is labelled; the RAB, U and USL variants
     * are absent, so they get the discounted label.
     */
    private val adultProductCodes = listOf("VUX", "VUX24H", "VUX72H", "VUX7D", "VUX30D", "VUX90D", "VUX365D", "VSLUL125", "VSLUL25", "VUXUL", "VUXSLUL", "VUL125", "VUL25", "VUXP", "VP")

    override fun getHeading(products: Map<String, Int>, bearerId: String?): String {
        // Without a bearer id the heading is just the product name; otherwise the traveller label
        // follows, e.g. one VUX gives the single-ticket name, " - ", then the adult label.
        return when (bearerId.isNullOrEmpty()) {
            true -> {
                getProductName(products.keys, context)
            }
            false -> {
                getProductNameWithTravellerDetails(products, context)
            }
        }
    }

    override fun getSubHeading(products: Map<String, Int>, pan: String?): String {
        return when (pan.isNullOrEmpty()) {
            true -> {
                getProductDetails(products, context)
            }
            false -> {
                getTravelCardDetails(pan, context)
            }
        }
    }

    override fun getCardPanStringDescription(pan: String?): String? {
        // Returns null when there is no card number, so callers can tell that no description
        // applies.
        return when (pan.isNullOrEmpty()) {
            true -> {
                null
            }
            false -> {
                getTravelCardDetailsContentDescription(pan, context)
            }
        }
    }

    override fun getCardPanString(pan: String): String {
        return getTravelCardDetails(pan, context)
    }

    private fun getProductName(productCodes: Set<String>, context: Context): String {
        // Only the first key is used, and first() throws on an empty set, so the map needs at
        // least one code; with several codes the map's iteration order decides the name.
        return getProductName(productCodes.first(), context)
    }

    private fun getProductNameWithTravellerDetails(productCodes: Map<String, Int>, context: Context): String {
        return getProductName(productCodes.keys, context) + " - " + getProductDetails(productCodes, context)
    }

    private fun getProductName(productCode: String, context: Context): String {
        // Several codes share a name: RAB and VUX both give the single-ticket string, and the V
        // and R/U variants of a period or zone resolve to the same resource.
        return when (productCode) {
            "RAB" -> {
                context.getString(R.string.ticket_aztec_single_ticket)
            }
            "RABP" -> {
                context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
            }
            "VP" -> {
                context.getString(R.string.ticket_aztec_arlanda_passage_ticket)
            }
            "VUX" -> {
                context.getString(R.string.ticket_aztec_single_ticket)
            }
            "VUXP" -> {
                context.getString(R.string.ticket_aztec_arlanda_passage_plus_sl_ticket)
            }
            "VUX24H", "RAB24H" -> {
                context.getString(R.string.ticket_aztec_24_hour_ticket)
            }
            "VUX72H", "RAB72H" -> {
                context.getString(R.string.ticket_aztec_72_hour_ticket)
            }
            "VUX7D", "RAB7D" -> {
                context.getString(R.string.ticket_aztec_7_day_ticket)
            }
            "VUX30D", "RAB30D" -> {
                context.getString(R.string.ticket_aztec_30_day_ticket)
            }
            "VUX90D", "RAB90D" -> {
                context.getString(R.string.ticket_aztec_90_day_ticket)
            }
            "VUX365D", "RAB365D" -> {
                context.getString(R.string.ticket_aztec_365_day_ticket)
            }
            "VUXUL", "RABUL" -> {
                context.getString(R.string.ticket_start_single_ticket_ul)
            }
            "VUXSLUL", "RABSLUL" -> {
                context.getString(R.string.ticket_start_single_ticket_sl_ul)
            }
            "VUL125", "UUL125" -> {
                context.getString(R.string.ticket_aztec_ul_zone_1_2_5_ticket)
            }
            "VUL25", "UUL25" -> {
                context.getString(R.string.ticket_aztec_ul_zone_2_5_ticket)
            }
            "VSLUL125", "USLUL125" -> {
                context.getString(R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket)
            }
            "VSLUL25", "USLUL25" -> {
                context.getString(R.string.ticket_aztec_sl_ul_zone_2_5_ticket)
            }
            else -> {
                // An unlisted code yields an empty name, so a heading with traveller details then
                // starts with " - ".
                return ""
            }
        }
    }

    private fun getProductDetails(productCodes: Map<String, Int>, context: Context): String {
        // Any total above one gives the group label whatever the codes, e.g. {VUX=1, RAB=1} sums
        // to 2. A total of one or zero falls through, and zero ends up discounted.
        return when (productCodes.values.sum() > 1) {
            true -> {
                context.getString(R.string.group)
            }
            false -> {
                // Keys must match the adult list exactly, so a lone RAB30D is discounted while
                // VUX30D is adult.
                val adultProducts = productCodes.filter { adultProductCodes.contains(it.key) }
                return when (adultProducts.values.sum() > 0) {
                    true -> {
                        context.getString(R.string.adult)
                    }
                    false -> {
                        context.getString(R.string.discounted)
                    }
                }
            }
        }
    }

    private fun getTravelCardDetails(pan: String, context: Context): String {
        return context.getString(R.string.sl_card) + ": " + pan.asSlCardPan()
    }

    private fun getTravelCardDetailsContentDescription(pan: String, context: Context): String {
        // Digits separated by spaces so screen readers read them one at a time
        return context.getString(R.string.sl_card) + ": " + pan.toCharArray().joinToString(separator = " ")
    }
}
