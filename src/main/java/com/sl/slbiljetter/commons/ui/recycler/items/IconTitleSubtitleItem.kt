/*
 * Icon, title and subtitle row data; right padding copies left padding (default 16), and the
 * divider is shown by default.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.DrawableRes

data class IconTitleSubtitleItem(@DrawableRes val icon: Int, val title: String, val subtitle: String, val paddingLeftInDp: Int = 16, val paddingRightInDp: Int = paddingLeftInDp, val hasDivider: Boolean = true)
