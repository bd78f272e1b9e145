/*
 * Singleton no-argument callback that ignores every call and returns immediately.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

internal object SearchTripPreviewDismiss : Function0<Unit> {
    override fun invoke() {
        // noop
    }
}
