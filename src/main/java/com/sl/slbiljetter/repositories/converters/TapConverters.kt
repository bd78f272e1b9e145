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
	// kredType is sent as the enum constant's name.
	return CreateOrderRequest.Ticket(
		offerId = this.productCode,
		noOfTravellers = this.quantity,
		bearer = CreateOrderRequest.Bearer(
			kredId = bearer,
			kredType = bearerType.name
		)
	)
}

/**
 * Produces one cart item per product, all sharing a single bearer. An empty list gives an empty
 * cart.
 */
fun List<OrderProduct>.toSlAppApiModel(
	bearer: String,
	bearerType: TicketOfferingsResponse.BearerType
): CreateOrderRequest.GroupTicket {
	return CreateOrderRequest.GroupTicket(
		cartItems = this.map {
			CreateOrderRequest.TicketPart(
				offerIds = it.productCode,
				noOfTravellers = it.quantity
			)
		},
		bearer = CreateOrderRequest.Bearer(
			kredId = bearer,
			kredType = bearerType.name
		)
	)
}

/**
 * The order id is converted to a String for the domain model.
 */
fun CreateOrderResponse.Root.toDomainModel(): OrderResponse {
	return OrderResponse(orderId = this.orderId.toString())
}
