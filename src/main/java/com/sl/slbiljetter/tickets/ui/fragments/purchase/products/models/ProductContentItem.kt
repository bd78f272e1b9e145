/*
 * Describes the rows of a product purchase list as immutable data. Each row type implements
 * ContentItem, MoreItem or both, so code typed to either interface can hold it. None of the nested
 * types extends ProductContentItem, which serves only as a namespace.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.sl.slbiljetter.sharedfeatures.ui.composables.ListTitleItem

sealed class ProductContentItem {

    data class Title(@StringRes override val textResource: Int) :
        ListTitleItem, ContentItem, MoreItem

    /**
     * onClick is a lambda, so the generated equals compares it by reference: two Price rows with
     * identical text but separately created lambdas are unequal. The same holds for Link.
     */
    data class Price(
        val leftTextResources: List<Any>,
        val leftTextColorIsGray: Boolean = false,
        @StringRes val leftSubTextResource: Int? = null,
        val leftSubTextColorIsGray: Boolean = false,
        @StringRes val rightTextResource: Int,
        val price: Int,
        val onClick: () -> Unit
    ) : ContentItem, MoreItem

    data class Link(
        @DrawableRes val leftIconResource: Int? = null,
        @StringRes val textResource: Int,
        @StringRes val textTalkbackResource: Int? = null,
        @StringRes val subTextResource: Int? = null,
        @StringRes val subTextTalkbackResource: Int? = null,
        val subTextFormatArgs: List<Any>? = null,
        @DrawableRes val rightIconResource: Int? = null,
        val onClick: () -> Unit
    ) : ContentItem, MoreItem

    /**
     * Info implements only ContentItem and has no onClick, so it cannot be used where a MoreItem
     * is required.
     */
    data class Info(
        @DrawableRes val leftIconResource: Int? = null,
        val iconTint: Color? = null,
        @StringRes val textResource: Int,
        val formatArgs: List<Any>? = null
    ) : ContentItem

    /**
     * Like Info, this row implements only ContentItem.
     */
    data class InfoWithBackground(
        @StringRes val textResource: Int
    ) : ContentItem

    /**
     * Both dividers are objects, so every divider of one kind is the same instance.
     */
    object HorizontalDivider : ContentItem, MoreItem
    object BroadDivider : ContentItem, MoreItem
}
