/*
 * A parameterless callback that does nothing when invoked and changes no state.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

internal object EmptyStartAction : () -> Unit {
    override fun invoke() {

    }
}
