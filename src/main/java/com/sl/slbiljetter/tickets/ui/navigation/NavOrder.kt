/*
 * Carries a ticket order's offering, prices, passenger counts and limits as one value that
 * kotlinx.serialization can encode and Android can parcel.
 */
package com.sl.slbiljetter.tickets.ui.navigation

import android.os.Parcelable
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Counts start at zero and limits default to Int.MAX_VALUE, so an order built without limits has
 * no effective cap; the var fields can be changed in place after construction.
 */
@Serializable
@Parcelize
data class NavOrder(
    var ticketOfferingId: Int?,
    val travelCardBearerId: String?,
    var adultPrice: Int,
    var discountedPrice: Int,
    val multiPurchaseAllowed: Boolean,
    var numberOfAdults: Int = 0,
    var numberOfDiscounted: Int = 0,
    val adultTicketLimit: Int = Int.MAX_VALUE,
    val discountedTicketLimit: Int = Int.MAX_VALUE,
    var productCode: String,
    val purchaseRestriction: PurchaseRestriction? = null,
    val grouped: Boolean
) : Parcelable
