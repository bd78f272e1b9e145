/*
 * Applies a chosen traveller category to the view model, then, on the default dispatcher, presets
 * adult and discounted counts only when the counter holds no values yet.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TravellerCategorySelection(
    private val model: ProductComposeViewModel,
    private val category: TravellerCategory
) {
    suspend fun apply() {
        // Set before the counts so the category changes even when existing counts skip the preset
        // below.
        model.travellerCategory.value = category

        withContext(Dispatchers.Default) {
            // Preselect passenger counts for the category unless counts are already set
            if (!model.counterState.hasValues())
                when (category) {
                    TravellerCategory.ADULT -> {
                        model.setAdults(1)
                        model.setDiscounted(0)
                    }

                    TravellerCategory.REDUCED, TravellerCategory.SCHOOL -> {
                        model.setAdults(0)
                        model.setDiscounted(1)
                    }

                    // A group starts with both counts at zero; categories not listed here leave
                    // the counts untouched.
                    TravellerCategory.GROUP -> {
                        model.setAdults(0)
                        model.setDiscounted(0)
                    }

                    else -> {}
                }
        }
    }
}
