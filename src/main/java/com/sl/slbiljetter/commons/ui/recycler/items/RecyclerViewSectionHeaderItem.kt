/*
 * Holds a section header's title, accessibility text, start margin and bottom padding.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class RecyclerViewSectionHeaderItem(
    val title: String,
    val contentDescription: String,
    val marginStart: Int = 0,
    val paddingBottom: Int = 8
)
