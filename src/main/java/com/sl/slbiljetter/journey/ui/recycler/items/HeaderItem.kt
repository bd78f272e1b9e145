/*
 * Data for a header row; isLargeHeader defaults to false.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class HeaderItem(val header: String, val isLargeHeader: Boolean = false)
