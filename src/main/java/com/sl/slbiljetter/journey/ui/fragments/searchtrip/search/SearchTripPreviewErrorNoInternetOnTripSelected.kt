/*
 * Defines a callback taking a String and a Boolean that discards both unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewErrorNoInternetOnTripSelected : (String, Boolean) -> Unit {
    override fun invoke(text: String, flag: Boolean) {}
}
