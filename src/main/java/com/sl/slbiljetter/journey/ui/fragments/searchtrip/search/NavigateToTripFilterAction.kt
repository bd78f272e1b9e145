/*
 * Function object that forwards each invocation to the navigation callback given at construction.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal class NavigateToTripFilterAction(private val onNavigateToTripFilter: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateToTripFilter()
    }
}
