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

    @get:Bindable("numberOfAdults", "numberOfDiscounted")
    val payReadableSum: List<Any> get() = listOf(FormattedStringRes(R.string.pay_x_kr, calculateSum()))
    val readableSum: List<Any> get() = listOf(FormattedStringRes(R.string.x_kr, calculateSum()))
    /**
     * With ONLY_SINGLE_RAB no adult can be added, so only a placeholder shows. Without
     * multi-purchase, the second entry is an empty string.
     */
    val readableAdultPrice: List<Any> get() = when (purchaseRestriction) {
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
    val sum: Int get() = calculateSum()

    @get:Bindable("numberOfAdults", "numberOfDiscounted")
    val totalNumberOfTravellers: Int
        get() = numberOfAdults + numberOfDiscounted

    fun addAdult() {
        if (!isAddAdultAllowed) {
            return
        }

        numberOfAdults++
        notifyPropertyChanged(BR.numberOfAdults)

        // Without multi-purchase the order holds one ticket at most: 0 adults and 1 discounted
        // become 1 adult and 0 discounted.
        if (!multiPurchaseAllowed) {
            numberOfDiscounted = 0
            notifyPropertyChanged(BR.numberOfDiscounted)
        }
    }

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

        // Mirror of addAdult: picking a discounted ticket drops any adult ticket.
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
            // Without multi-purchase only the first adult may be added. The Int.MAX_VALUE default
            // leaves the count effectively unbounded.
            return purchaseRestriction != ONLY_SINGLE_RAB &&
                    (if (multiPurchaseAllowed) numberOfAdults < adultTicketLimit else numberOfAdults == 0)
        }

    @get:Bindable("numberOfAdults")
    val isSubtractAdultAllowed: Boolean
        get() {
            // Grouped orders may bring this count down to zero; otherwise subtracting stops at
            // one. addDiscounted without multi-purchase can still set it to zero.
            return if (grouped) numberOfAdults > 0 else numberOfAdults > 1
        }

    @get:Bindable("numberOfDiscounted")
    val isAddDiscountedAllowed: Boolean
        get() {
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
     * Reading the sum also rewrites productCode, so each read of sum, readableSum or
     * payReadableSum keeps the code in step with the counts. Example: 2 adults at 40 and 1
     * discounted at 25 give 105.
     */
    private fun calculateSum(): Int {
        updateProductCode()
        return adultPrice * numberOfAdults + discountedPrice * numberOfDiscounted
    }

    // Switches between the adult (VUX) and discounted (RAB) product code depending on whether adults are included.
    private fun updateProductCode() {
        // Only these three VUX/RAB pairs are swapped, and any other code passes through unchanged.
        // Example: VUX72H with no adults becomes RAB72H. It returns to VUX72H once an adult is
        // counted and the sum is read again.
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
