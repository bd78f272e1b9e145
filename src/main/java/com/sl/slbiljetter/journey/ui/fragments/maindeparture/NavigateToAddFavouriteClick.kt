/*
 * Exposes the add-favourite navigation callback as a plain click action.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

internal class NavigateToAddFavouriteClick(val onNavigateToAddFavourite: () -> Unit) : () -> Unit {
    override fun invoke() = onNavigateToAddFavourite()
}
