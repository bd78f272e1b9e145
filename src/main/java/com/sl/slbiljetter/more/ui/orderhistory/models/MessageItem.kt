/*
 * A titled message with an error flag, each field having a default.
 */
package com.sl.slbiljetter.more.ui.orderhistory.models

data class MessageItem(
    val title: String = "",
    val message: String = "",
    val isError: Boolean = false,
)
