/*
 * Describes one theme option: its label string, left icon drawable and selection callback.
 */
package com.sl.slbiljetter.more.ui.colortheme

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ThemeModel(
    @StringRes val label: Int,
    @DrawableRes val iconLeft: Int,
    val action: () -> Unit
)
