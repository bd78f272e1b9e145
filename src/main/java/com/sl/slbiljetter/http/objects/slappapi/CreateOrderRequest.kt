/*
 * Serializable data classes form a create-order request: Root holds an amount plus single and
 * group tickets, each tied to a Bearer.
 */
package com.sl.slbiljetter.http.objects.slappapi

import kotlinx.serialization.Serializable

object CreateOrderRequest {
    @Serializable
    data class Root(
        val amount: Int,
        val tickets: List<Ticket>,
        val groupTickets: List<GroupTicket>
    )

    @Serializable
    data class Ticket(
        val productCode: String,
        val quantity: Int,
        val bearer: Bearer
    )

    /**
     * Product codes and quantities sit in the parts, all under one bearer.
     */
    @Serializable
    data class GroupTicket(
        val ticketParts: List<TicketPart>,
        val bearer: Bearer
    )

    @Serializable
    data class TicketPart(
        val productCode: String,
        val quantity: Int
    )

    @Serializable
    data class Bearer(
        val id: String,
        val type: String
    )
}
