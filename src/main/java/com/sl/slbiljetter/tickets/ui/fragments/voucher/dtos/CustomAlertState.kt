/*
 * Represents an alert's state: None means no alert, while AlertItem holds its title, message,
 * button texts and click callbacks, with the cancel pair optional.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.dtos

sealed class CustomAlertState{
    object None : CustomAlertState()

    data class AlertItem(
        val title: String,
        val message: String,
        val confirmButtonText: String,
        val onConfirmClick: ()-> Unit,
        val cancelButtonText: String? = null,
        val onCancelClick: (()-> Unit)? = null
    ) : CustomAlertState()


}
