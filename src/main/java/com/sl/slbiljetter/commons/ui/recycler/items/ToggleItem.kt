/*
 * Holds a toggle row's label, checked state and side padding in dp, which defaults to zero.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class ToggleItem(
    val leftTitle: String,
    val isChecked: Boolean,
    val paddingLeftInDP: Int = 0,
    val paddingRightInDP: Int = 0)
