/*
 * Gives the notification screen state: loading, or loaded with its list items.
 */
package com.sl.slbiljetter.more.ui.notifications

sealed class UIState {
    data class Data(val items: List<NotificationItem>) : UIState()
    object Loading : UIState()
}
