/*
 * Holds a header, two labels and an accessibility content description.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class ExtendedLinkItem(
    val header: String,
    val label: String,
    val secondaryLabel: String,
    val contentDescription: String
)
