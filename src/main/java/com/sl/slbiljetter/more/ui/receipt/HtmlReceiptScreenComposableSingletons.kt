/*
 * Keeps the send-receipt button label as one stored composable lambda, exposed through an internal
 * getter so every caller reuses the same instance.
 */
package com.sl.slbiljetter.more.ui.receipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object HtmlReceiptScreenComposableSingletons {
    private val sendReceiptLabelLambda: @Composable RowScope.() -> Unit =
        SendReceiptLabelLambda
    internal val sendReceiptLabel: @Composable RowScope.() -> Unit
        get() = sendReceiptLabelLambda
}
