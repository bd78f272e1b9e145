/*
 * Models the product purchase screen as one of three states: loading, a tabbed main screen with
 * content pages, or a flat list of "more" items.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

import androidx.compose.runtime.MutableState

sealed class ProductScreenState {
    object Loading: ProductScreenState()
    /**
     * focusPage is Compose MutableState, so writing to it recomposes any reader.
     */
    data class MainScreen(
        val focusPage: MutableState<PageFocus?>,
        val focusChangedToTab: (Int) -> Unit,
        var tabs: List<ProductScreenTabItem>,
        var pages: List<List<ContentItem>>
    ) : ProductScreenState()
    data class MoreScreen(
        var items: List<MoreItem>
    ): ProductScreenState()
}
