/*
 * Describes the order-history screen as loading, as an error, or as a list of receipt items.
 */
package com.sl.slbiljetter.more.ui.orderhistory

import com.sl.slbiljetter.more.ui.orderhistory.models.OrderHistoryContentItem

/**
 * Every subclass overrides saveButtonVisible, so callers can read the save-button flag without
 * checking which state they hold.
 */
sealed class UIState(open val saveButtonVisible: Boolean) {
    data class Loading(override val saveButtonVisible: Boolean) : UIState(saveButtonVisible)
    data class Error(val errorMsg: Int, override val saveButtonVisible: Boolean) :
        UIState(saveButtonVisible)

    data class Result(
        val receipts: List<OrderHistoryContentItem>,
        override val saveButtonVisible: Boolean,
    ) : UIState(saveButtonVisible)
}
