/*
 * Bundles a receipt screen button's label, colours, optional icon resource and click action.
 */
package com.sl.slbiljetter.more.ui.receipt.models

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme

data class ReceiptScreenButtonItem(
    val text: String,
    val buttonColorScheme: ButtonColorScheme,
    val iconResource: Int? = null,
    val onClick: () -> Unit
)
