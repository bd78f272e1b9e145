package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

/**
 * No-op; a distinct instance even though its behaviour matches Lambda7.
 */
private data object SearchTripPreviewErrorNoInternetLambda8 : () -> Unit {
    override fun invoke() {}
}
