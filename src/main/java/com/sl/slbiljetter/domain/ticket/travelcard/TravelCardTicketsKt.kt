/*
 * Classifies product bundles by exact, case-sensitive matching of their product code against fixed
 * lists, and classifies tickets by their bundles. Any code not listed returns false, so a new code
 * counts as neither single nor 7D-or-longer until it is added here.
 */
@file:JvmName("TravelCardTicketsKt")

package com.sl.slbiljetter.domain.ticket.travelcard

fun ProductBundle.isSingleTicket(): Boolean =
    when(productCode) {
        "VUX", "RAB" -> true
        else -> false
    }

/**
 * Checked independently of isSingleTicket, so a code may match both lists, one or neither.
 */
fun ProductBundle.is7DOrLonger(): Boolean =
    when (productCode) {
        "SOMMAR22",
        "SOMMAR23",
        "RAB30D",
        "RAB90D",
        "SKOLHT",
        "SKOLVT",
        "VSLUL30D",
        "VUX30D",
        "VUX90D",
        "SKOL90D",
        "SKOL120D",
        "SLULSKOLHT",
        "SLULSKOLVT",
        "SLULFRIHT",
        "SLULFRIVT",
        "FRIHT",
        "FRIVT",
        "RAB7D",
        "VUX7D",
        "FRI120D",
        "USLUL30D",
        "LOV2024",
        "VUX30DP",
        "VUX365D",
        "RAB30DP",
        "RAB365D",
        "FRI90D" -> true
        else -> false
    }

/**
 * A ticket with mixed bundles is both single and period, and a ticket with no bundles is neither.
 */
fun TravelCardTicket.isSingleTicket(): Boolean =
    this.productBundles.any { it.isSingleTicket() }

fun TravelCardTicket.isPeriodTicket(): Boolean =
    this.productBundles.any { !it.isSingleTicket() }
