/*
 * Forwards each invocation to the onNavigateUp callback it was built with.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

internal class NavigateUpAction(private val onNavigateUp: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNavigateUp.invoke()
    }
}
