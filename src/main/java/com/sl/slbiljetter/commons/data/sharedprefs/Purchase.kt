/*
 * Adult and discounted order codes with ticket counts; the discounted code may be null.
 */
package com.sl.slbiljetter.commons.data.sharedprefs

data class Purchase(
    val adultOrderCode: String,
    val numberOfAdultTickets: Int,
    val discountedOrderCode: String?,
    val numberOfDiscountedTickets: Int
)
