/*
 * Back handler that hands each press to the view model together with the navigate-up callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products

internal class BackButtonAction(
    private val viewModel: ProductsViewModel,
    private val onNavigateUp: () -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.handleAndroidBackButtonPressed(onNavigateUp)
    }
}
