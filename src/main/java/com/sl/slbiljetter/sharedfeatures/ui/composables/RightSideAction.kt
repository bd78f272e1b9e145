package com.sl.slbiljetter.sharedfeatures.ui.composables

/**
 * Bundles a click handler with an icon resource id and an optional content description.
 */
data class RightSideAction(
    val onClick: () -> Unit,
    val iconResource: Int,
    val contentDescription: String? = null
)
