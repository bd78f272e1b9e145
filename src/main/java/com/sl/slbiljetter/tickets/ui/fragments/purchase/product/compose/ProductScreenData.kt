/*
 * Bundles the seven ProductScreen values for the product screen into one immutable data class, so
 * they can be passed and compared together.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

data class ProductScreenData(
    val product: ProductScreen.Product,
    val limitations: ProductScreen.Limitations,
    val category: ProductScreen.Categories,
    val webLink: ProductScreen.WebLink,
    val ticketLimitWarning: ProductScreen.TicketLimitWarning,
    val activationWarning: ProductScreen.ActivationWarning,
    val fareType: ProductScreen.FareType
)
