/*
 * Models a ticket order of adult and discounted travellers as a parcelable,
 * data-binding-observable object. The add and subtract methods change the counts only when the
 * matching Bindable allowed-flags permit it, then call notifyPropertyChanged so that dependent
 * Bindable getters such as sums and flags are recomputed. Reading a sum through calculateSum also
 * rewrites productCode to match whether any adults are included. Top-level extensions derive limit
 * checks, the total price and the string resource ids for the ticket name.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.data

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.sl.slbiljetter.sharedfeatures.util.resource.FormattedStringRes
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.BR
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction.ONLY_SINGLE_ADULT
import com.sl.slbiljetter.tickets.ui.fragments.travelcard.data.PurchaseRestriction.ONLY_SINGLE_RAB
import kotlinx.parcelize.Parcelize
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup

@Parcelize
@SuppressLint("ParcelCreator")
data class Order(
    var ticketOfferingId: Int?,
    val travelCardBearerId: String?,
    @get:Bindable var adultPrice: Int,
    @get:Bindable var discountedPrice: Int,
    val multiPurchaseAllowed: Boolean,
    @get:Bindable var numberOfAdults: Int = 0,
    @get:Bindable var numberOfDiscounted: Int = 0,
    val adultTicketLimit: Int = Int.MAX_VALUE,
    val discountedTicketLimit: Int = Int.MAX_VALUE,
    var productCode: String,
    val purchaseRestriction: PurchaseRestriction? = null,
    val grouped: Boolean
) : BaseObservable(), Parcelable {

    /**
     * Declared dependent on both counts and both prices, so any notifyPropertyChanged for them
     * refreshes this text; reading it also rewrites productCode through calculateSum.
     */
    @get:Bindable("numberOfAdults", "numberOfDiscounted", "adultPrice", "discountedPrice")
    val payReadableSum: List<Any> get() = listOf(FormattedStringRes(R.string.pay_x_kr, calculateSum()))
    /**
     * Not Bindable, so views do not update it automatically when counts or prices change.
     */
    val readableSum: List<Any> get() = listOf(FormattedStringRes(R.string.x_kr, calculateSum()))
    val readableAdultPrice: List<Any> get() = when (purchaseRestriction) {
        // ONLY_SINGLE_RAB blocks adults entirely, so the adult price is replaced by a
        // not-available label.
        ONLY_SINGLE_RAB -> listOf(StringRes(R.string.not_available))
        else -> {
            listOf(
                FormattedStringRes(R.string.x_kr, adultPrice),
                if (multiPurchaseAllowed) StringRes(R.string.ea) else ""
            )
        }
    }
    val readableDiscountedPrice: List<Any> get() = when (purchaseRestriction) {
        ONLY_SINGLE_ADULT -> listOf(StringRes(R.string.not_available))
        else -> listOf(
            FormattedStringRes(R.string.x_kr, discountedPrice),
            if (multiPurchaseAllowed) StringRes(R.string.ea) else ""
        )
    }
    /**
     * Goes through calculateSum, so reading it has the productCode side effect that getTotalPrice
     * avoids.
     */
    val sum: Int get() = calculateSum()

    @get:Bindable("numberOfAdults", "numberOfDiscounted")
    val totalNumberOfTravellers: Int
        get() = numberOfAdults + numberOfDiscounted

    /**
     * A disallowed add is a silent no-op.
     */
    fun addAdult() {
        if (!isAddAdultAllowed) {
            return
        }

        numberOfAdults++
        notifyPropertyChanged(BR.numberOfAdults)

        // Without multi-purchase the order holds one traveller of one type. For example, with 1
        // discounted and 0 adults, addAdult yields 1 adult and 0 discounted.
        if (!multiPurchaseAllowed) {
            numberOfDiscounted = 0
            notifyPropertyChanged(BR.numberOfDiscounted)
        }
    }

    /**
     * Non-grouped orders stop at 1, while grouped orders may go down to 0.
     */
    fun subtractAdult() {
        if (!isSubtractAdultAllowed) return

        numberOfAdults--
        notifyPropertyChanged(BR.numberOfAdults)
    }

    fun addDiscounted() {
        if (!isAddDiscountedAllowed) {
            return
        }

        numberOfDiscounted++
        notifyPropertyChanged(BR.numberOfDiscounted)

        if (!multiPurchaseAllowed) {
            numberOfAdults = 0
            notifyPropertyChanged(BR.numberOfAdults)
        }
    }

    fun subtractDiscounted() {
        if (!isSubtractDiscountedAllowed) return

        numberOfDiscounted--
        notifyPropertyChanged(BR.numberOfDiscounted)
    }

    /**
     * Notifying adultPrice makes payReadableSum recompute, because it lists adultPrice as a
     * dependency.
     */
    fun updateAdultPrice(price: Int) {
        adultPrice = price
        notifyPropertyChanged(BR.adultPrice)
    }

    fun updateDiscountedPrice(price: Int) {
        discountedPrice = price
        notifyPropertyChanged(BR.discountedPrice)
    }

    @get:Bindable("numberOfAdults")
    val isAddAdultAllowed: Boolean
        get() {
            // With multi-purchase and limit 3, adding is allowed at 2 adults and refused at 3;
            // without multi-purchase, it is allowed only from 0.
            return purchaseRestriction != ONLY_SINGLE_RAB &&
                    (if (multiPurchaseAllowed) numberOfAdults < adultTicketLimit else numberOfAdults == 0)
        }

    @get:Bindable("numberOfAdults")
    val isSubtractAdultAllowed: Boolean
        get() {
            // Grouped orders may drop to zero of a type, but a non-grouped order keeps at least
            // one. At 1 non-grouped adult, subtract is refused.
            return if (grouped) numberOfAdults > 0 else numberOfAdults > 1
        }

    @get:Bindable("numberOfDiscounted")
    val isAddDiscountedAllowed: Boolean
        get() {
            // Mirrors isAddAdultAllowed, with ONLY_SINGLE_ADULT blocking discounted tickets.
            return purchaseRestriction != ONLY_SINGLE_ADULT &&
                    (if (multiPurchaseAllowed) numberOfDiscounted < discountedTicketLimit else numberOfDiscounted == 0)
        }

    @get:Bindable("numberOfDiscounted")
    val isSubtractDiscountedAllowed: Boolean
        get() {
            return if (grouped) numberOfDiscounted > 0 else numberOfDiscounted > 1
        }

    @get:Bindable("numberOfAdults")
    val hasAdultTickets: Boolean
        get() {
            return numberOfAdults > 0
        }

    @get:Bindable("numberOfDiscounted")
    val hasDiscountedTickets: Boolean
        get() {
            return numberOfDiscounted > 0
        }

    /**
     * Updates productCode before pricing. For example, adultPrice 40 with 2 adults and
     * discountedPrice 25 with 1 discounted gives 105.
     */
    private fun calculateSum(): Int {
        updateProductCode()
        return adultPrice * numberOfAdults + discountedPrice * numberOfDiscounted
    }

    // Switches between the adult (VUX) and discounted (RAB) product code depending on whether adults are included.
    private fun updateProductCode() {
        // With zero adults, including an empty order, a VUX code becomes its RAB form, for example
        // "VUX24H" becomes "RAB24H". With one or more adults it is converted back.
        productCode = when {
            numberOfAdults == 0 -> {
                when {
                    productCode == "VUX24H" -> {
                        "RAB24H"
                    }
                    productCode == "VUX72H" -> {
                        "RAB72H"
                    }
                    productCode == "VUX" -> {
                        "RAB"
                    }
                    else -> {
                        // Codes outside the three listed pairs are left unchanged, whatever the
                        // counts.
                        productCode
                    }
                }
            }
            else -> {
                when {
                    productCode == "RAB24H" -> {
                        "VUX24H"
                    }
                    productCode == "RAB72H" -> {
                        "VUX72H"
                    }
                    productCode == "RAB" -> {
                        "VUX"
                    }
                    else -> {
                        productCode
                    }
                }
            }
        }
    }
}

/**
 * Uses >= so a count already above the limit still counts as reached.
 */
fun Order.adultTicketLimitReached(): Boolean =
    numberOfAdults >= adultTicketLimit

fun Order.discountedTicketLimitReached(): Boolean =
    numberOfDiscounted >= discountedTicketLimit

/**
 * True if either type is at its limit, even when the other type still has room.
 */
fun Order.ticketLimitReached(): Boolean =
    adultTicketLimitReached() || discountedTicketLimitReached()

/**
 * Returns whether at least one of the ticket types is empty
 */
fun Order.hasOnlyOneTypeOfTicket(): Boolean =
    numberOfAdults == 0 || numberOfDiscounted == 0

/**
 * Requires at least one adult, so an empty order is false here, unlike hasOnlyOneTypeOfTicket.
 */
fun Order.hasOnlyAdultTickets(): Boolean =
    numberOfDiscounted == 0 && numberOfAdults > 0

fun Order.hasOnlyDiscountedTickets(): Boolean =
    numberOfAdults == 0 && numberOfDiscounted > 0

/**
 * Same formula as calculateSum but without rewriting productCode.
 */
fun Order.getTotalPrice(): Int =
    numberOfAdults * adultPrice + numberOfDiscounted * discountedPrice

/**
 * Returns one name resource id, plus a group suffix id for grouped "S" orders, so the list always
 * holds one or two entries.
 */
fun Order.getTicketNameResIds(
    ticketZones: String,
    validityPeriod: String
): List<Int> {
    val list = mutableListOf<Int>()

    // Zone strings are matched exactly, so a different order or spacing such as "UL2,UL1,UL5"
    // falls through to the generic ticket string. For "S", the ISO 8601 validity period chooses
    // the name, and productCode refines the 90-day, 120-day and unrecognised-period cases.
    @androidx.annotation.StringRes
    val name: Int = when (ticketZones) {
        "W" -> when {
            // In "W" zones, the RAB and VUX variants of each code share one name, and grouping
            // only selects the _group string.
            !this.grouped -> when (this.productCode) {
                "WTAX1RAB", "WTAX1VUX" -> R.string.wtax1vux
                "WTAX2RAB", "WTAX2VUX" -> R.string.wtax2vux
                "WTAX3RAB", "WTAX3VUX" -> R.string.wtax3vux
                "WTAX4RAB", "WTAX4VUX" -> R.string.wtax4vux
                "WTAX5RAB", "WTAX5VUX" -> R.string.wtax5vux
                "WTAX6RAB", "WTAX6VUX" -> R.string.wtax6vux
                else -> R.string.ticket
            }

            else -> when (this.productCode) {
                "WTAX1RAB", "WTAX1VUX" -> R.string.wtax1vux_group
                "WTAX2RAB", "WTAX2VUX" -> R.string.wtax2vux_group
                "WTAX3RAB", "WTAX3VUX" -> R.string.wtax3vux_group
                "WTAX4RAB", "WTAX4VUX" -> R.string.wtax4vux_group
                "WTAX5RAB", "WTAX5VUX" -> R.string.wtax5vux_group
                "WTAX6RAB", "WTAX6VUX" -> R.string.wtax6vux_group
                else -> R.string.ticket
            }
        }

        "S" -> when (validityPeriod) {
            "PT2H" -> R.string.ticket_aztec_single_ticket
            "PT24H" -> R.string.ticket_aztec_24_hour_ticket
            "PT72H" -> R.string.ticket_aztec_72_hour_ticket
            "P7D" -> R.string.ticket_aztec_7_day_ticket
            "P30D" -> R.string.ticket_aztec_30_day_ticket
            "P90D" -> when (this.productCode) {
                "SKOL90D" -> R.string.ticket_school_90_days
                "FRI90D" -> R.string.ticket_school_free_90_days
                else -> R.string.ticket_aztec_90_day_ticket
            }

            "P120D" -> when (this.productCode) {
                "SKOL120D" -> R.string.ticket_school_120_days
                "FRI120D" -> R.string.ticket_school_free_120_days
                else -> R.string.ticket_aztec_120_day_ticket
            }

            "P1Y" -> R.string.ticket_aztec_365_day_ticket
            "PT1H15M" -> R.string.ticket_aztec_single_ticket
            else -> when (this.productCode) {
                "SKOLVT" -> R.string.ticket_school_spring
                "SKOLHT" -> R.string.ticket_school_autumn
                "FRIVT" -> R.string.ticket_leisure_spring
                "FRIHT" -> R.string.ticket_leisure_autumn
                else -> R.string.ticket
            }
        }

        "UL1,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_ul_zone_1_2_5_ticket
            else R.string.ticket_aztec_ul_zone_1_2_5_group_ticket

        "UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_ul_zone_2_5_ticket
            else R.string.ticket_aztec_ul_zone_2_5_group_ticket

        "P,S" ->
            if (!this.grouped) R.string.ticket_aztec_arlanda_passage_plus_sl_ticket
            else R.string.ticket_aztec_arlanda_passage_plus_sl_group_ticket

        "P" ->
            if (!this.grouped) R.string.ticket_aztec_arlanda_passage_ticket
            else R.string.ticket_aztec_arlanda_passage_group_ticket

        "UL1" -> R.string.ticket_start_single_ticket_ul
        "S,UL1" -> R.string.ticket_start_single_ticket_sl_ul
        "S,UL1,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_sl_ul_zone_1_2_5_ticket
            else R.string.ticket_aztec_sl_ul_zone_1_2_5_group_ticket

        "S,UL2,UL5" ->
            if (!this.grouped) R.string.ticket_aztec_sl_ul_zone_2_5_ticket
            else R.string.ticket_aztec_sl_ul_zone_2_5_group_ticket

        else -> R.string.ticket
    }

    list.add(name)
    // Grouped variants for the other zones are already chosen inside the when, but the "S" names
    // have none, so a separate suffix marks them as group tickets.
    if (ticketZones == "S" && this.grouped)
        list.add(R.string.ticket_aztec_group_suffix)

    return list
}

/**
 * Returns the first offering with the matching id, or null when none matches or the list is empty.
 */
fun List<TicketOfferingsGroup>.findOfferingForOrder(id: Int): TicketOfferingsGroup? {
    return find { it.ticketOfferingId == id }
}
