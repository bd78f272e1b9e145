/*
 * Pairs a ticket type with products and the amount for each product.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.quickpurchase.dtos

import com.sl.slbiljetter.commons.data.appdomain.Product

data class ProductContainer(
        val ticketType: TicketType,
        val productsAndAmount: List<Pair<Product, Int>>
)
