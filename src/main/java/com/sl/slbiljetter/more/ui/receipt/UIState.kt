/*
 * Receipt screen states: Loading first, then the receipt HTML with a send flag, or an error
 * message with its retry button.
 */
package com.sl.slbiljetter.more.ui.receipt

import com.sl.slbiljetter.more.ui.receipt.models.ReceiptScreenButtonItem

sealed class UIState {
    object Loading : UIState()
    data class ShowReceipt(val html: String, val canSendReceipt: Boolean) : UIState()
    data class Error(
        val message: String,
        val buttonItem: ReceiptScreenButtonItem
    ) : UIState()
}
