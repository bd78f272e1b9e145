/*
 * Row data with title and accessibility text; start and end icons and description are optional and
 * default to null, and the divider defaults to off.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.DrawableRes

data class IconTitleIconItem(@DrawableRes val startIconRes: Int? = null,
                             val text: String,
                             @DrawableRes val endIconRes: Int? = null,
                             val contentDescription: String,
                             val description: String? = null,
                             val showDivider: Boolean = false)
