/*
 * Describes a plain text row whose content description defaults to its text. The margins default
 * to 8 bottom, 16 top and 60 left.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class TextItem(
    val text: String,
    val contentDescription: String = text,
    val bottomMargin: Int = 8,
    val topMargin: Int = 16,
    val leftMargin: Int = 60
)
