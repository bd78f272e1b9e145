package com.sl.slbiljetter.sharedfeatures.ui.composables.items

import androidx.compose.ui.text.font.FontFamily

/**
 * Sealed class holding the subclasses for the different existing actions that can be taken
 * in the top bar.
 */
@Suppress("unused")
sealed class TopAppBarAction {
    /**
     * Data class holding various data to create a close action in the top app bar.
     *
     * @property onPressed: Function that is run when pressing the button.
     */
    data class Close(
        val contentDescriptionStringResource: Int,
        val tint: IconTint,
        val onPressed: () -> Unit
    ) : TopAppBarAction()
    /**
     * Data class holding various data to create a custom icon action in the top app bar.
     *
     * @property onPressed: Function that is run when pressing the button.
     */
    data class CustomIcon(
        val iconResource: Int,
        val contentDescriptionStringResource: Int,
        val tint: IconTint,
        val onPressed: () -> Unit
    ) : TopAppBarAction()

    /**
     * Data class holding various data to create a custom text action in the top app bar.
     *
     * @property onPressed: Function that is run when pressing the button.
     */
    data class CustomText(
        val textStringResource: Int,
        val fontFamily: FontFamily,
        val contentDescriptionStringResource: Int,
        val tint: IconTint,
        val onPressed: () -> Unit
    ) : TopAppBarAction()
}
