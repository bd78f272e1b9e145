/*
 * Singleton no-argument callback whose invocation has no effect at all.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal object SearchTripPreviewConfirm : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
