package com.sl.slbiljetter.sharedfeatures.ui.composables.items

/**
 * Data class holding various data to create an action in the top app bar.
 *
 * @property onPressed: Function that is run when pressing the button.
 */
data class LeftAction(
    val iconResource: Int,
    val tint: IconTint,
    val contentDescription: String,
    val onPressed: () -> Unit
)
