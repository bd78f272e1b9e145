/*
 * Ignores every Boolean it receives, so destination focus changes have no effect.
 */
package com.sl.slbiljetter.journey.ui.components

internal object SearchTripInputPreviewReadOnlyDestinationFlagHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
