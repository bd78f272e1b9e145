/*
 * Row data with a title, a subtitle and an end label; the end margin defaults to the start margin.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class TitleSubtitleEndLabelItem(
        val title: String,
        val subtitle: String,
        val label: String,
        val hasDivider: Boolean = false,
        val marginStartInDp: Int = 16,
        val marginEndInDp: Int = marginStartInDp
)
