/*
 * Ignores departure text changes; it is a do-nothing (String) -> Unit listener.
 */
package com.sl.slbiljetter.journey.ui.components

private object SearchTripInputFieldDepartureTextChangedNoOp : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
