/*
 * Wraps the add-favourite navigation callback as a no-argument function object that simply calls
 * it.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

internal class AddFavouriteAction(private val onNavigateToAddFavourite: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateToAddFavourite()
    }
}
