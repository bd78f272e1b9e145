/*
 * Decides which traveller category the purchase screen starts in. An explicit initial category
 * from the model wins; otherwise it is derived from the product code and the upstream offerings
 * group. The result is worked out again for each group emitted.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import com.sl.slbiljetter.domain.ticket.TravellerCategory
import com.sl.slbiljetter.domain.ticket.constants.TicketConstants
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.domain.ticket.product.isDiscounted

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductCategoryFlow(
    private val upstream: Flow<TicketOfferingsGroup?>,
    private val model: ProductComposeViewModel
) : Flow<TravellerCategory> {
    override suspend fun collect(collector: FlowCollector<TravellerCategory>) {
        upstream.collect { group ->
            val category = when (model.initialTravellerCategory) {
                TravellerCategory.UNSPECIFIED -> {
                    // School-only product codes go straight to SCHOOL without looking at the
                    // group, so a null group has no effect here.
                    if (model.productCode in TicketConstants.SCHOOL_TICKETS) {
                        // If the product is an exclusively school ticket
                        TravellerCategory.SCHOOL
                    } else {
                        val productWithCode =
                            group?.products?.find { it.productCode == model.productCode }
                        // A null group, a product code missing from the group, or a product that
                        // is not discounted all fall through to ADULT.
                        val isDiscountEligible =
                            productWithCode?.isDiscounted() == true

                        if (isDiscountEligible) {
                            TravellerCategory.REDUCED
                        } else {
                            TravellerCategory.ADULT
                        }
                    }
                }
                else -> {
                    // Any category other than UNSPECIFIED passes through unchanged, whatever the
                    // group holds.
                    model.initialTravellerCategory
                }
            }
            collector.emit(category)
        }
    }
}
