/*
 * Builds create-order request bodies from domain order products and reads the order id back from
 * the create-order response. A single product becomes a Ticket, while a list becomes one
 * GroupTicket whose parts share a single bearer.
 */
package com.sl.slbiljetter.repositories.converters

import com.sl.slbiljetter.domain.ticket.travelcard.OrderProduct
import com.sl.slbiljetter.http.objects.mbs.tickets.TicketOfferingsResponse
import com.sl.slbiljetter.http.objects.slappapi.CreateOrderRequest
import com.sl.slbiljetter.http.objects.slappapi.CreateOrderResponse
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResponse

fun OrderProduct.toSlAppApiModel(
	bearer: String,
	bearerType: TicketOfferingsResponse.BearerType
): CreateOrderRequest.Ticket {
	// The bearer type is sent as the enum constant's name.
	return CreateOrderRequest.Ticket(
		productCode = this.productCode,
		quantity = this.quantity,
		bearer = CreateOrderRequest.Bearer(
			id = bearer,
			type = bearerType.name
		)
	)
}

/**
 * Each product becomes a part with only its code and quantity; an empty list still produces a
 * group ticket with no parts.
 */
fun List<OrderProduct>.toSlAppApiModel(
	bearer: String,
	bearerType: TicketOfferingsResponse.BearerType
): CreateOrderRequest.GroupTicket {
	return CreateOrderRequest.GroupTicket(
		ticketParts = this.map {
			CreateOrderRequest.TicketPart(
				productCode = it.productCode,
				quantity = it.quantity
			)
		},
		bearer = CreateOrderRequest.Bearer(
			id = bearer,
			type = bearerType.name
		)
	)
}

/**
 * Converts the order id to its string form for the domain response.
 */
fun CreateOrderResponse.Root.toDomainModel(): OrderResponse {
	return OrderResponse(orderId = this.orderId.toString())
}
