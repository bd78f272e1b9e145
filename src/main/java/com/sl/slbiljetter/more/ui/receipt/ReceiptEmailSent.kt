/*
 * Tracks a receipt email send: NONE before any attempt, then SENT or FAIL.
 */
package com.sl.slbiljetter.more.ui.receipt

enum class ReceiptEmailSent {
    NONE,
    SENT,
    FAIL
}
