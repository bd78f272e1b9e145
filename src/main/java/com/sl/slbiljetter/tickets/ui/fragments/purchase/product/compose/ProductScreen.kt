package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import androidx.annotation.StringRes
import com.sl.slbiljetter.tickets.ui.fragments.purchase.shared.FareTypeColor

/**
 * Serves as a namespace: the nested types below do not extend it, so they are not cases of the
 * sealed hierarchy.
 */
sealed class ProductScreen {
    data class FareType(
        @StringRes val stringRes: Int, val colorType: FareTypeColor
    )

    data class ActivationWarning(
        val text: String, val show: Boolean
    )

    /**
     * Unlike ActivationWarning, the text is carried as a pair of ints rather than a ready string.
     */
    data class TicketLimitWarning(
        val text: Pair<Int, Int?>, val show: Boolean
    )

    data class WebLink(val webLinkType: WebLinkType, val onClick: () -> Unit)

    enum class WebLinkType {
        REDUCED, SCHOOL, NONE, WAAB_REDUCED
    }

    data class Categories(
        val showAdult: Boolean,
        @StringRes val adultStringRes: Int,
        val adultPriceString: String,
        val numberOfAdults: Int,
        val addAdultAllowed: Boolean,
        val subtractAdultAllowed: Boolean,
        val showDiscounted: Boolean,
        @StringRes
        val discountedStringRes: Int,
        val discountedPriceString: String,
        val addDiscountedAllowed: Boolean,
        val subtractDiscountedAllowed: Boolean,
        @StringRes val addButtonContentDescriptionRes: Int,
        @StringRes val subtractButtonContentDescriptionRes: Int,
        val numberOfDiscounted: Int,
        val description: List<Any>,
        val showDescription: Boolean,
    )

    data class Limitations(val multiPurchaseAllowed: Boolean)

    /**
     * Icon and title resource are each nullable on their own.
     */
    data class Product(
        val titleIconRes: Int?,
        @StringRes val titleRes: Int?,
        val description: String,
    )
}
