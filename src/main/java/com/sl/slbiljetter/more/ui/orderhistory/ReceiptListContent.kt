/*
 * Fills a lazy list from a Result UI state: resultItems runs ReceiptListContent on the receiving
 * LazyListScope, which adds one unkeyed item per entry. Headings become header rows, receipt links
 * become link rows followed by a divider, and any other entry type renders nothing.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem

private class ReceiptListContent(
    private val uiState: UIState,
    private val onNavigateToReceipt: (String) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(
        `$this$LazyColumn`: LazyListScope,
    ) {
        // The cast throws ClassCastException unless uiState is UIState.Result, so only that state
        // may be passed in.
        val receipts = (uiState as UIState.Result).receipts
        `$this$LazyColumn`.items(
            receipts.size,
            null,
            ItemsIndexedContentType(
                receipts,
            ),
            itemContent =
            { index ->
                when (val item = receipts[index]) {
                    is OrderHistoryContentItem.HeadingItem -> {
                        PurchaseHistoryHeaderItem(item.heading)
                    }

                    is OrderHistoryContentItem.ReceiptLinkItem -> {
                        PurchaseHistoryReceiptLinkItem(item, onNavigateToReceipt)
                        // Skips the divider after the final entry; for example, with 3 entries a
                        // link at index 2 gets none.
                        if (index != receipts.lastIndex) {
                            Divider(
                                color = MaterialTheme.colors.surface,
                                thickness = 1.dp,
                            )
                        }
                    }

                    else -> {}
                }
            },
        )
    }
}

/** The receipt list of a Result state. */
internal fun LazyListScope.resultItems(uiState: UIState, onNavigateToReceipt: (String) -> Unit) =
    ReceiptListContent(uiState, onNavigateToReceipt)(this)
