/*
 * Describes one product screen tab: its label string resource, underline colour, observable
 * selection flag and a click callback that takes a page index.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

data class ProductScreenTabItem(
    @StringRes val textResource: Int,
    val underlineColor: Color,
    val isSelected: MutableState<Boolean>,
    val onClick: (page: Int) -> Unit,
)
