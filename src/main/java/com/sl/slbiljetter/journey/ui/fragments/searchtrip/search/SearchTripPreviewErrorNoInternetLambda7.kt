package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * Data object singleton whose equality and hashCode stay stable across uses.
 */
private data object SearchTripPreviewErrorNoInternetLambda7 : () -> Unit {
    override fun invoke() {}
}
