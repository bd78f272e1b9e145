/*
 * Holds the header text shown by a header row's view model.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class HeaderItem(
    val header: String
)
