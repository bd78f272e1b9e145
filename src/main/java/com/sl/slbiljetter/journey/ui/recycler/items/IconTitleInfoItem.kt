/*
 * Holds the title, info and date text for one list row.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class IconTitleInfoItem(
    val title: String,
    val info: String,
    val date: String
)
