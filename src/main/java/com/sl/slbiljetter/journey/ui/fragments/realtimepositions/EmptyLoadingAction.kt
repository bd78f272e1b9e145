/*
 * A parameterless callback whose invoke body is empty, so calling it has no effect.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

internal object EmptyLoadingAction : () -> Unit {
    override fun invoke() {

    }
}
