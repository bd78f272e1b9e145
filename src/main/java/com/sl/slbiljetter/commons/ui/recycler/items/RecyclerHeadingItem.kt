/*
 * Holds the title, accessibility text, four margins and background color resource for a heading
 * row; only title and description lack defaults.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.R

data class RecyclerHeadingItem(
    val title: String,
    val contentDescription: String,
    val marginStart: Int = 16,
    val marginTop: Int = 28,
    val marginEnd: Int = 0,
    val marginBottom: Int = 12,
    val backgroundColor: Int = R.color.neutral_900
)
