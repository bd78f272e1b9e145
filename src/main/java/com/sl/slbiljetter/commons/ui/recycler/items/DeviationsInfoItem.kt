/*
 * Holds a title, details, a date already given as a string, and an icon.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class DeviationsInfoItem(
    val title: String,
    val deviationDetails: String,
    val deviationDate: String,
    val icon: Int
)
