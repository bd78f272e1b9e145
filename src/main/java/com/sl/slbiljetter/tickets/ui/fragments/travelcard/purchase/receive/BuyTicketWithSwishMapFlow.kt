/*
 * Flow for a Swish payment that collects upstream again on each collect and routes the values
 * through a new BuyTicketWithSwishMapCollector, so nothing runs until it is collected.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.purchase.receive

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BuyTicketWithSwishMapFlow(private val upstream: Flow<NetworkResponse<*>>) :
    Flow<BuyTicketResponse> {

    override suspend fun collect(collector: FlowCollector<BuyTicketResponse>) {
        upstream.collect(BuyTicketWithSwishMapCollector(collector))
    }
}
