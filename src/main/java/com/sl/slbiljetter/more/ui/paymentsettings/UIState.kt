/*
 * Payment settings screen state is either Loading, whose items and Swish flag default to empty and
 * false, or Result.
 */
package com.sl.slbiljetter.more.ui.paymentsettings

import com.sl.slbiljetter.more.ui.paymentsettings.models.PaymentSettingItem

sealed class UIState(open val items: List<PaymentSettingItem> = emptyList(), open val hasSwish: Boolean = false) {
    data class Loading(
        override val items: List<PaymentSettingItem> = listOf(),
        override val hasSwish: Boolean = false
    ) : UIState(items, hasSwish)

    /**
     * Result has no defaults, so callers must give both values.
     */
    data class Result(
        override val items: List<PaymentSettingItem>,
        override val hasSwish: Boolean
    ) : UIState(items, hasSwish)
}
