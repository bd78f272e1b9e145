/*
 * Holds the current text and the placeholder for a text field.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class EditTextItem(
    val text: String,
    val placeholder: String
)
