/*
 * A plain enum of product groupings for tickets, with no fields or behavior.
 */
package com.sl.slbiljetter.commons.data.appdomain

enum class ProductCategory {
    OTHER_PRODUCTS, THIRTY_DAY_TICKETS, MULTI_DAY_TICKETS, NINETY_DAYS_AND_YEAR_TICKETS, SINGLE_TICKETS, SCHOOL_TICKETS, ARLANDA_TICKETS, UL_AND_SL_TICKETS, UL_TICKETS, COUNTY_BORDER_TICKETS, WAXHOLMSBOLAGET, COMPANY_TICKETS, OTHER_TICKETS, ALL_TICKETS;
}
