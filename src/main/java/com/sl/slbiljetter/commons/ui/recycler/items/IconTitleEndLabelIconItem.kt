/*
 * Holds start and end icons, a title, an end label, a content description and a divider flag that
 * defaults to shown.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

data class IconTitleEndLabelIconItem(
    val startIconRes: Int?,
    val text: String,
    val endIconRes: Int?,
    val endLabel: String,
    val contentDescription: String,
    val showDivider: Boolean = true
)
