/*
 * Holds a string-resource label, an optional left drawable resource, and an action to run.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LinkModel(
    @StringRes val label: Int,
    @DrawableRes val iconLeft: Int? = null,
    val action: () -> Unit,
)
