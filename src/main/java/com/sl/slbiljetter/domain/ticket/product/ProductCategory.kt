/*
 * Groupings used to sort ticket products, including ALL_TICKETS as a catch-all.
 */
package com.sl.slbiljetter.domain.ticket.product

enum class ProductCategory {
    OTHER_PRODUCTS,
    THIRTY_DAY_TICKETS,
    MULTI_DAY_TICKETS,
    NINETY_DAYS_AND_YEAR_TICKETS,
    SINGLE_TICKETS,
    SCHOOL_TICKETS,
    ARLANDA_TICKETS,
    UL_AND_SL_TICKETS,
    UL_TICKETS,
    COUNTY_BORDER_TICKETS,
    WAXHOLMSBOLAGET,
    COMPANY_TICKETS,
    OTHER_TICKETS,
    ALL_TICKETS
}
