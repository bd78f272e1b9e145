package com.sl.slbiljetter.commons.ui.recycler.items

/**
 * The label of the older switch row, whose state lives in its view model's switchState.
 */
data class SwitchOldItem(
    val text: String
)
