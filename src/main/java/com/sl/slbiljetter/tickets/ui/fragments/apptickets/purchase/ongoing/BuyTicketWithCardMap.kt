/*
 * Adapts an upstream NetworkResponse flow into a flow of BuyTicketResponse for card payments.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.ongoing

import com.sl.slbiljetter.commons.network.NetworkResponse
import com.sl.slbiljetter.repositories.tickets.purchase.BuyTicketResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class BuyTicketWithCardMap(
    private val upstream: Flow<NetworkResponse<*>>,
    private val userToken: String
) : Flow<BuyTicketResponse> {

    /**
     * Nothing upstream runs until this is collected, and each collect calls upstream.collect again
     * through a new collector.
     */
    override suspend fun collect(collector: FlowCollector<BuyTicketResponse>) {
        upstream.collect(BuyTicketWithCardMapCollector(collector, userToken))
    }

}
