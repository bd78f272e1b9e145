/*
 * Plain data for a list row: optional drawable icon, title text, end label text and accessibility
 * description.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.DrawableRes

data class IconTitleEndLabelItem(@DrawableRes val iconRes: Int?,
                                 val text: String,
                                 val endLabelText: String,
                                 val contentDescription: String)
