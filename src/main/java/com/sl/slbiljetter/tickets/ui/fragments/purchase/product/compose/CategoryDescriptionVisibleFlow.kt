/*
 * Adapts the upstream flow to a Boolean flow by collecting it through a
 * CategoryDescriptionVisibleCollector created for each collect call.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CategoryDescriptionVisibleFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(CategoryDescriptionVisibleCollector(collector))
}
