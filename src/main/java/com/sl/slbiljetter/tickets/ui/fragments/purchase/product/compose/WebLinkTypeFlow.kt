/*
 * Maps each upstream pair of offerings group and traveller category to the web link type chosen by
 * WebLinkTypeCollector.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class WebLinkTypeFlow(
    private val upstream: Flow<Any?>,
) : Flow<ProductScreen.WebLinkType> {
    override suspend fun collect(collector: FlowCollector<ProductScreen.WebLinkType>) =
        upstream.collect(WebLinkTypeCollector(collector))
}
