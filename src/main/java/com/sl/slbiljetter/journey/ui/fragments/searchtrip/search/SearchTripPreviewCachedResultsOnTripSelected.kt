/*
 * Defines a callback taking a String and a Boolean that ignores both arguments.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

private data object SearchTripPreviewCachedResultsOnTripSelected : (String, Boolean) -> Unit {
    override fun invoke(text: String, flag: Boolean) {}
}
