/*
 * Ignores the destination focus flag; it is a do-nothing (Boolean) -> Unit listener.
 */
package com.sl.slbiljetter.journey.ui.components

private object SearchTripInputFieldDestinationHasFocusNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
