/*
 * Maps app API responses into domain models, and domain purchases into receipt and request shapes.
 * An order response becomes an OrderResult whose product name, price and ticket bundles stay null
 * when absent. Purchase history maps every entry one to one. A history item turned into a receipt
 * shows its purchase date as a local date in the device's default zone. Its price is divided from
 * minor units and formatted with the default locale, so 12345 becomes 123.45.
 */
package com.sl.slbiljetter.repositories.converters

import com.sl.slbiljetter.domain.ticket.order.Price
import com.sl.slbiljetter.domain.ticket.order.PurchaseHistoryItem
import com.sl.slbiljetter.http.objects.slappapi.OrderResponse
import com.sl.slbiljetter.http.objects.slappapi.PurchaseHistoryResponse
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.BundledTicket
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderResult
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.OrderState
import com.sl.slbiljetter.repositories.data.appdomain.mbs.purchase.ProductName

/**
 * OrderState.valueOf throws IllegalArgumentException when the state string matches no constant
 * name exactly, so an unknown state fails the whole conversion.
 */
fun OrderResponse.Root.toOrderConfirmation(): OrderResult {
	return OrderResult(
		orderId = this.orderId,
		state = OrderState.valueOf(this.state),
		productName = this.productName?.toDomainModel(),
		purchaseDate = this.purchaseDate,
		price = this.price?.toDomainModel(),
		receiptHref = this.receiptHref,
		ticketBundles = this.ticketBundles?.map {
			// Each bundle keeps only its id; a null bundle list stays null rather than becoming
			// empty.
			BundledTicket(
				ticketId = it.id
			)
		}
	)
}

private fun OrderResponse.ProductNames.toDomainModel(): ProductName {
	return ProductName(
		ticketType = this.ticketType,
		travellers = this.travellers,
		ticketTypeAccessibilityLabel = this.ticketTypeAccessibilityLabel,
		travellersAccessibilityLabel = this.travellersAccessibilityLabel
	)
}

/**
 * Keeps the order of data, and an empty list yields an empty list.
 */
fun PurchaseHistoryResponse.Root.toDomainModel(): List<PurchaseHistoryItem> {
	return this.data.map { item ->
		item.toDomainModel()
	}
}

private fun PurchaseHistoryResponse.PurchaseHistoryItem.toDomainModel(): PurchaseHistoryItem =
	PurchaseHistoryItem(
		orderId = this.orderId,
		productName = this.productName.toDomainModel(),
		purchaseDate = this.purchaseDate,
		price = this.price.toDomainModel(),
		receiptHref = this.receiptHref,
		refunded = this.refunded,
	)

private fun PurchaseHistoryResponse.Price.toDomainModel(): Price =
	Price(
		amountInMinorUnit = this.amountInMinorUnit,
		currency = this.currency
	)

/**
 * Targets the domain order ProductName, written out in full because the imported ProductName is
 * the purchase one; travellers fills the singular traveller field.
 */
private fun PurchaseHistoryResponse.ProductName.toDomainModel() =
	com.sl.slbiljetter.domain.ticket.order.ProductName(
		ticketType = this.ticketType,
		traveller = this.travellers,
		ticketTypeAccessibilityLabel = this.ticketTypeAccessibilityLabel,
		travellersAccessibilityLabel = this.travellersAccessibilityLabel
	)

/**
 * The receipt row of a purchase: the history carries no ticket id, tax or net amount, so the order
 * id stands for the ticket id and tax and net stay empty.
 */
fun PurchaseHistoryItem.asReceipt() = com.sl.slbiljetter.commons.data.appdomain.ticket.Receipt(
	orderId = orderId.toString(),
	ticketId = orderId.toString(),
	validFrom = purchaseDate,
	displayDate = purchaseDate.atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString(),
	priceRange = productName.traveller,
	priceRangeAccessibilityLabel = productName.travellersAccessibilityLabel,
	ticketType = productName.ticketType,
	ticketTypeAccessibilityLabel = productName.ticketTypeAccessibilityLabel,
	price = "%.2f".format(price.amountInMinorUnit / 100.0),
	tax = "",
	net = ""
)

/**
 * A product of a card order as the ticketing backend takes it; canBeDormant sets the order's
 * activation instead.
 */
fun com.sl.slbiljetter.commons.data.appdomain.travelcard.OrderProduct.toAPiModel() =
	com.sl.slbiljetter.http.objects.mbs.purchase.travelcard.OrderProduct(productCode, quantity)
