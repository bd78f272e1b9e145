/*
 * Adapts an upstream flow into a Flow of BuyTicketResponse by collecting it through
 * BuyTicketWithSwishMapCollector each time this flow is collected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuyTicketWithSwishMap(
    private val upstream: Flow<NetworkResponse<*>>
) : Flow<BuyTicketResponse> {

    override suspend fun collect(collector: FlowCollector<BuyTicketResponse>) {
        upstream.collect(BuyTicketWithSwishMapCollector(collector))
    }

}
