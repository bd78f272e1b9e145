/*
 * Adapter that wraps the exclude-line navigation callback as a no-argument function.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter

internal class ExcludeLineNavigation(
    private val onNavigateToExcludeLine: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onNavigateToExcludeLine()
    }
}
