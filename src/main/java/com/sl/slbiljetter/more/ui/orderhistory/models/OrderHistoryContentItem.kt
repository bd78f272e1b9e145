/*
 * Rows of the order-history list: section headings and receipt links that carry an order id.
 */
package com.sl.slbiljetter.more.ui.orderhistory.models

sealed class OrderHistoryContentItem {
    data class HeadingItem(val heading: String, val isAllCapitalized: Boolean) :
        OrderHistoryContentItem()

    data class ReceiptLinkItem(
        val heading: String,
        val label: String,
        val secondaryLabel: String,
        val thirdLabel: String? = null,
        val contentDescription: String,
        val orderId: String,
    ) :
        OrderHistoryContentItem()
}
