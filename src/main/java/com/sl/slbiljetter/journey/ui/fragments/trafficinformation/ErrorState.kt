/*
 * Carries an error's message, icon resource id and optional correlation id.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation

data class ErrorState(
    val message: String,
    val iconRes: Int,
    val correlationId: String? = null
)
