package com.sl.slbiljetter.journey.ui.fragments.addfavourite

/**
 * Suspending wrapper that calls the given navigate-up callback once, in the calling coroutine.
 */
suspend fun navigateUp(
    onNavigateUp: () -> Unit
) {
    onNavigateUp.invoke()
}
