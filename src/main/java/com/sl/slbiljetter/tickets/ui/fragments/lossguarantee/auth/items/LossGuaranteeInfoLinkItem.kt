/*
 * Bundles icon and string resource ids with a click callback; all three fields are read-only.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.items

data class LossGuaranteeInfoLinkItem(
    val iconResource: Int,
    val stringResource: Int,
    val onClick: () -> Unit
)
