/*
 * Models the row kinds of the notification settings list: spacers, delimiters, titles and switch
 * rows that carry their own state and toggle callback.
 */
package com.sl.slbiljetter.more.ui.notifications

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState

sealed class NotificationItem {
    object Spacer : NotificationItem()

    data class Delimiter(val leftPadding: Boolean) : NotificationItem()

    data class Title(@StringRes val titleRes: Int) : NotificationItem()

    /**
     * isChecked is Compose MutableState, so the switch value can change without replacing the row.
     */
    data class NotificationRowItem(
        val productCodeType: String,
        val heading: String,
        val description: String,
        val talkbackString: String,
        val isChecked: MutableState<Boolean>,
        val onSwitch: (Boolean) -> Unit
    ) : NotificationItem()
}
