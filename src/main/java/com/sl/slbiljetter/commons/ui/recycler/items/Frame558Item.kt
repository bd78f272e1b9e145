/*
 * Holds a text with optional top and bottom drawable resources.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import androidx.annotation.DrawableRes

data class Frame558Item(
    @DrawableRes val topIcon: Int?,
    val text: String,
    @DrawableRes val bottomIcon: Int?
)
