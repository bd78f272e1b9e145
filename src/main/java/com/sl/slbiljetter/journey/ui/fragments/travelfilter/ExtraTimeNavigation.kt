/*
 * Adapter that exposes the extra-time navigation callback as a no-argument function.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

internal class ExtraTimeNavigation(
    private val onNavigateToExtraTime: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigateToExtraTime()
    }
}
