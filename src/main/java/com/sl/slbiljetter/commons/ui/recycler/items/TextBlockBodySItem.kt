/*
 * Holds the optional title and required subtitle for one text-block row.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class TextBlockBodySItem(
    val title: String? = null,
    val subtitle: String,
)
