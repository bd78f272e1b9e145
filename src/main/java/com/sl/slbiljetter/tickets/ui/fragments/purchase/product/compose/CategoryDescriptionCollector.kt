/*
 * Maps each emitted pair of adult and reduced counts to the description texts shown for the chosen
 * traveller category.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.sharedfeatures.util.resource.StringRes
import com.sl.slbiljetter.tickets.R

import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDescriptionCollector<T>(
    private val downstream: FlowCollector<List<Any>>,
    private val viewModel: ProductComposeViewModel,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val (adultCount, reducedCount) = value as Pair<Int,Int>

        // A SCHOOL initial category ignores both counts.
        return downstream.emit(
            if (viewModel.initialTravellerCategory == TravellerCategory.SCHOOL) listOf(StringRes(R.string.school_youth_fare_apply_to))
            else buildList {
                if (adultCount > 0) add(StringRes(R.string.adult_pricing_applies_to))
                // The separator appears only between both texts: counts (2, 1) give adult,
                // separator, reduced; (0, 0) give an empty list.
                if (adultCount > 0 && reducedCount > 0) add("\n\n")
                if (reducedCount > 0) add(StringRes(R.string.discounted_fare_apply_to))
            }
        )
    }
}
