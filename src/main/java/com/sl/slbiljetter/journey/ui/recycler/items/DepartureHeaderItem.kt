/*
 * Holds the text shown in a departure list section header.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

data class DepartureHeaderItem(
        val header: String
)
