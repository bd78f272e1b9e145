/*
 * Defines a callback taking a String and a Boolean that discards both arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewOnTripSelected : (String, Boolean) -> Unit {
    override fun invoke(text: String, flag: Boolean) {}
}
