package com.sl.slbiljetter.sharedfeatures.ui.composables.items

/**
 * Enum used to manage and create the color scheme of a button.
 */
enum class ButtonColorScheme {
    /** Used when the action the button triggers is to confirm or accept something. */
    CONFIRM,

    /** Used when the action the button triggers is to cancel or deny something. */
    DENY,
}
