/*
 * Screen states for the FAQ view: loading, failed, or a list of items to show.
 */
package com.sl.slbiljetter.more.ui.faq

import com.sl.slbiljetter.more.ui.faq.models.FaqItem

internal sealed class UIState {
    object Loading : UIState()
    object Error : UIState()
    data class Result(val items: List<FaqItem>) : UIState()
}
