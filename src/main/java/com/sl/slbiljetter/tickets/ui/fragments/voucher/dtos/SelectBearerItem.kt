/*
 * Models the rows of a bearer selection list as one sealed type, so a `when` over it can cover
 * every kind: a string-resource heading, voucher text lines, selectable bearers and added cards.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.sl.slbiljetter.domain.ticket.voucher.Bearer

sealed class SelectBearerItem {
    data class Heading(@StringRes val titleRes: Int) : SelectBearerItem()
    data class VoucherContentItem(
        val heading: String,
        val headingAccessibility: String,
        val secondLine: String?,
        val secondLineAccessibility: String?,
        val thirdLine: String?
    ) : SelectBearerItem()

    /**
     * Selection is held in a Compose MutableState rather than a plain Boolean, so toggling it
     * updates readers in place without copying the item; bearer may be null here, unlike in
     * CardAddedItem.
     */
    data class BearerItem(
        val bearer: Bearer?,
        val isEnabled: Boolean = true,
        val isSelected: MutableState<Boolean> = mutableStateOf(false),
        @DrawableRes val iconResource: Int,
        val heading: String,
        val secondHeading: String? = null,
        val thirdHeading: String? = null,
        val errorHeadings: List<String>? = null,
        val onClick: () -> Unit,
    ) : SelectBearerItem()

    data class CardAddedItem(
        val bearer: Bearer,
        val isValidForRedeem: Boolean,
        @DrawableRes val iconResource: Int,
        val heading: String,
        val secondHeading: String? = null,
        val thirdHeading: String? = null,
        val errorHeadings: List<String>? = null,
    ) : SelectBearerItem()
}
