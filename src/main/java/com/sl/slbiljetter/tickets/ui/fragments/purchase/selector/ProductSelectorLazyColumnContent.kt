/*
 * Fills a lazy column with one entry per item of a Ready screen state, choosing what to draw by
 * each item's subtype and passing ticket-row clicks, with a String, to the given callback.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.selector

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class ProductSelectorLazyColumnContent(
    private val state: ScreenState,
    private val onProductClick: (String) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The cast requires the state to be Ready; any other state throws when invoked.
        val items: List<ScrollableItem> = (state as ScreenState.Ready).items
        lazyColumn.items(items) { item ->
            when (item) {
                is ScrollableItem.TicketItem -> {
                    TicketItemRow(item, onProductClick)
                }

                is ScrollableItem.TicketDescription -> {
                    TicketDescription(item)
                }

                is ScrollableItem.Link -> {
                    Link(item.textRes, item.iconRes, item.url, item.openBrowser)
                }

                else -> {}
            }
        }
    }
}
