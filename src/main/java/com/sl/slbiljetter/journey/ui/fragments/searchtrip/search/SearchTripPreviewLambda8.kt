package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * Distinct from Lambda7 because a data object compares equal only to itself.
 */
private data object SearchTripPreviewLambda8 : () -> Unit {
    override fun invoke() {}
}
