/*
 * Internal enum naming three travel card ticket tab categories.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

internal enum class TravelCardTicketTabType {
    ADULT, REDUCED, SCHOOL
}
