/*
 * Wraps a navigation callback in a named function object that runs it on each invoke.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

internal class NavigateToAddFavourite(private val onNavigateToAddFavourite: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        onNavigateToAddFavourite.invoke()
    }
}
