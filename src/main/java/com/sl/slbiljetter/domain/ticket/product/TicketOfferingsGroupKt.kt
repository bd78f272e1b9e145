/*
 * Extension helpers that classify and filter TicketOfferingsGroup values. getValidityType turns
 * the validity period string into SINGLE, SHORT_TERM or LONG_TERM, using the minute and day limits
 * at the bottom, and validityType exposes it as a property. Other helpers test a group's products
 * for categories or codes, decide per traveller category whether more than one ticket may be
 * bought, and pick products by their discount flag.
 */
package com.sl.slbiljetter.domain.ticket.product

import com.sl.slbiljetter.domain.ticket.TicketCategory
import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.filterOnCategory
import com.sl.slbiljetter.repositories.data.appdomain.ValidityType
import com.sl.slbiljetter.sharedresources.toDuration
import com.sl.slbiljetter.sharedresources.toPeriod

// Maps each adult product code to its reduced counterpart and vice versa
fun String.reducedAlternative() = mapOf(
    "WTAX1VUX" to "WTAX1RAB",
    "WTAX2VUX" to "WTAX2RAB",
    "WTAX3VUX" to "WTAX3RAB",
    "WTAX4VUX" to "WTAX4RAB",
    "WTAX5VUX" to "WTAX5RAB",
    "WTAX6VUX" to "WTAX6RAB",
    "WTAX1RAB" to "WTAX1VUX",
    "WTAX2RAB" to "WTAX2VUX",
    "WTAX3RAB" to "WTAX3VUX",
    "WTAX4RAB" to "WTAX4VUX",
    "WTAX5RAB" to "WTAX5VUX",
    "WTAX6RAB" to "WTAX6VUX"
)[this]

fun TicketOfferingsGroup.getValidityType() =
    when (validityPeriodType) {
        PeriodType.DURATION -> {
            // Example: 75 minutes gives SINGLE, 76 to 10080 minutes gives SHORT_TERM, and anything
            // longer gives LONG_TERM.
            val duration =
                validityPeriod.toDuration().toMinutes().toInt()

            when {
                duration <= SINGLE_TICKET_UPPER_LIMIT_MINUTES -> ValidityType.SINGLE
                duration <= LONG_TERM_PERIOD_LOWER_LIMIT_MINUTES -> ValidityType.SHORT_TERM
                else -> ValidityType.LONG_TERM
            }
        }
        PeriodType.PERIOD -> {
            val period =
                validityPeriod.toPeriod()
            // Months count as 31 days and years as 365, so one month is 31 days and is LONG_TERM,
            // while seven days stays SHORT_TERM.
            val days =
                period.days + (period.months * DAYS_IN_A_MONTH
                        ) + (period.years * DAYS_IN_A_YEAR)

            if (days <= LONG_TERM_PERIOD_LOWER_LIMIT_DAYS) ValidityType.SHORT_TERM else ValidityType.LONG_TERM
        }
        else -> {
            ValidityType.SINGLE
        }
    }

fun List<TicketOfferingsGroup>.filterOn(category: TicketCategory) =
    this.filter {
        it.zones.filterOnCategory(category)
    }

fun TicketOfferingsGroup.containsUlProduct() =
    this.products.any { it.getType() == TicketCategory.UL }

fun TicketOfferingsGroup.containsArlandaProduct() =
    this.products.any { it.getType() == TicketCategory.ARLANDA }

fun TicketOfferingsGroup.containsWaabProduct() =
    this.products.any { it.productCode.isWaabTicket() }

/**
 * Only the exact codes "VUX" and "RAB" match here.
 */
fun TicketOfferingsGroup.isSingleSlTicket() =
    this.products.any { it.productCode == "VUX" || it.productCode == "RAB" }

fun TicketOfferingsGroup.isWaabTicket() =
    this.products.any { TicketConstants.WAAB_TICKETS.contains(it.productCode) }

fun String.isWaabTicket() = TicketConstants.WAAB_TICKETS.contains(this)

fun TicketOfferingsGroup.isMultiPurchaseAllowed(travellerCategory: TravellerCategory) =
    when (travellerCategory) {
        // Elvis binds tighter than >, so this reads (maxAllowed ?: 0) > 1, and a group with no
        // non-discounted product gives false.
        TravellerCategory.ADULT -> this.products.firstOrNull { !it.isDiscounted() }?.maxAllowed ?: 0 > 1
        TravellerCategory.REDUCED -> this.products.firstOrNull { it.isDiscounted() }?.maxAllowed ?: 0 > 1
        // Group travellers are checked against the group-level cap rather than any product's cap.
        TravellerCategory.GROUP -> this.maxAllowed > 1
        else -> true
    }

fun TicketOfferingsGroup.getProducts(travellerCategory: TravellerCategory) = when (travellerCategory) {
    // Group travellers get the same non-discounted products as adults.
    TravellerCategory.ADULT, TravellerCategory.GROUP -> this.products.filter { !it.isDiscounted() }
    TravellerCategory.REDUCED -> this.products.filter { it.isDiscounted() }
    else -> this.products
}


private const val LONG_TERM_PERIOD_LOWER_LIMIT_DAYS = 7
private const val SINGLE_TICKET_UPPER_LIMIT_MINUTES = 75
/**
 * 1440 minutes per day times 7 days gives 10080 minutes, the upper bound for SHORT_TERM durations.
 */
private const val LONG_TERM_PERIOD_LOWER_LIMIT_MINUTES = 1440 * LONG_TERM_PERIOD_LOWER_LIMIT_DAYS
/**
 * A month is counted as the longest month, so day totals never fall short of the real length.
 */
private const val DAYS_IN_A_MONTH = 31
private const val DAYS_IN_A_YEAR = 365

/** [getValidityType] as a property. */
val TicketOfferingsGroup.validityType
    @JvmName("validityTypeOf") get() = getValidityType()
