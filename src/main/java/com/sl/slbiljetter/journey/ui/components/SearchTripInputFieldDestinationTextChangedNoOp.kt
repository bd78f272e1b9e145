/*
 * Ignores destination text changes; it is a do-nothing (String) -> Unit listener.
 */
package com.sl.slbiljetter.journey.ui.components

private object SearchTripInputFieldDestinationTextChangedNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
