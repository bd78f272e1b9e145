package com.sl.slbiljetter.commons.data.appdomain

import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.util.constants.TicketConstants
import com.sl.slbiljetter.commons.util.extensions.filterOn
import com.sl.slbiljetter.commons.util.toDuration
import com.sl.slbiljetter.commons.util.toPeriod

private const val SINGLE_TICKET_UPPER_LIMIT_MINUTES = 75
private const val LONG_TERM_PERIOD_LOWER_LIMIT_DAYS = 7
private const val LONG_TERM_PERIOD_LOWER_LIMIT_MINUTES = LONG_TERM_PERIOD_LOWER_LIMIT_DAYS * 24 * 60
private const val DAYS_IN_A_MONTH = 31
private const val DAYS_IN_A_YEAR = 365

/**
 * Function to get the validity type of a TicketOfferingsGroup. Three types are defined according to the use by the
 * application
 * @return a [ValidityType] enum
 */
fun TicketOfferingsGroup.getValidityType(): ValidityType {
    return when (this.validityPeriodType) {
        PeriodType.DURATION -> {
            // The duration is cut to whole minutes before it is compared.
            val validityFetch = this.validityPeriod.toDuration().toMinutes().toInt()
            when {
                // Both limits are inclusive: 75 minutes is SINGLE and 76 is SHORT_TERM. 10080
                // minutes (7 × 24 × 60) is still SHORT_TERM.
                validityFetch <= SINGLE_TICKET_UPPER_LIMIT_MINUTES -> ValidityType.SINGLE
                validityFetch <= LONG_TERM_PERIOD_LOWER_LIMIT_MINUTES -> ValidityType.SHORT_TERM
                else -> ValidityType.LONG_TERM
            }
        }
        PeriodType.PERIOD -> {
            val period = this.validityPeriod.toPeriod()
            // Months count as 31 days and years as 365, so P1M2D gives 31 + 2 = 33 days.
            val numOfDays = period.days + (period.months * DAYS_IN_A_MONTH) + (period.years * DAYS_IN_A_YEAR)
            when {
                // A PERIOD never gives SINGLE. P7D is SHORT_TERM, while P8D and P1M are LONG_TERM.
                numOfDays <= LONG_TERM_PERIOD_LOWER_LIMIT_DAYS -> ValidityType.SHORT_TERM
                else -> ValidityType.LONG_TERM
            }
        }
        else -> ValidityType.SINGLE
    }
}

/**
 * Function to filter any [TicketOfferingsGroup] on any [TicketCategory]
 * @param category is a [TicketCategory] to filter on
 * @return a filtered list of TicketOfferingsGroup
 */
fun List<TicketOfferingsGroup>.filterOn(category: TicketCategory): List<TicketOfferingsGroup> = filter { toResponse ->
    toResponse.zones.filterOn(category)
}

/**
 * Function to filter any [TicketOfferingsGroup] on any number of [ProductCategory]
 * Filters out any [ProductCategoryDTO] with the specific [ProductCategory]
 * @param categories is any number of [ProductCategory] to filter on
 * @return a filtered list of TicketOfferingsGroup [ProductCategoryDTO] containing any of the specified
 * [ProductCategory]
 */
fun List<TicketOfferingsGroup>.filterOn(vararg categories: ProductCategory): List<TicketOfferingsGroup> = filter { toResponse ->
    toResponse.productCategories.any { productCategory -> productCategory.productCategory in categories }
}

/**
 * Function to determine if none of the products is discounted
 */
fun TicketOfferingsGroup.hasOnlyAdultTickets(): Boolean = products.none { it.isDiscounted() }

/**
 * Function to determine if a ticket is UL
 */
fun TicketOfferingsGroup.isUL(): Boolean = products.any { it.getType() == TicketCategory.UL }

/**
 * Function to calculate the total price in minor units for the given number of adult and discounted tickets
 * @param adultTickets number of adult tickets
 * @param discountedTickets number of discounted tickets
 * @return the total price in minor units
 */
fun TicketOfferingsGroup.calculateSum(adultTickets: Int, discountedTickets: Int): Int =
    products.filter { !it.isDiscounted() }.sumOf { it.priceInMinorUnit * adultTickets } +
        products.filter { it.isDiscounted() }.sumOf { it.priceInMinorUnit * discountedTickets }

/**
 * Function to determine if any product code is eligible for loss guarantee
 */
fun TicketOfferingsGroup.isEligibleForLossGuarantee(): Boolean = products.any {
    // The whole product code must match one of these exactly, including case.
    listOf(
        "VP", "VUXP", "RABP", "VUX", "RAB", "VSLUL125", "USLUL125",
        "VSLUL25", "USLUL25", "VUL125", "UUL125", "VUL25", "UUL25"
    ).contains(it.productCode)
}

/**
 * Function to determine if any product code is inactive by default
 */
fun TicketOfferingsGroup.defaultInactive(): Boolean =
    products.any { TicketConstants.DEFAULT_INACTIVE.contains(it.productCode) }

/**
 * Function to filter list based on if SL tickets are included or not.
 * @param slIncluded if SL tickets are included
 * @return a ticket filtered list
 */
fun List<TicketOfferingsGroup>.filterOn(slIncluded: Boolean): List<TicketOfferingsGroup> = filter {
    if (slIncluded) {
        // This matches an "S" anywhere in the zones string, not only a zone that is exactly "S".
        it.zones.contains("S")
    } else {
        // Groups with empty zones have no "S", so they are kept only when SL is not included.
        !it.zones.contains("S")
    }
}

/** [getValidityType] as a property. */
val TicketOfferingsGroup.validityType: ValidityType
    @JvmName("validityTypeOf") get() = getValidityType()
