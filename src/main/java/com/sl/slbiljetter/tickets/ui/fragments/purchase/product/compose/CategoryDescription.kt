/*
 * Pairs the adult count with the discounted count and builds no description text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

internal fun categoryDescription(numberOfAdults: Int, numberOfDiscounted: Int) =
    numberOfAdults to numberOfDiscounted
