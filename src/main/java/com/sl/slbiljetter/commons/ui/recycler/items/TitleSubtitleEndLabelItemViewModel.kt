/*
 * Wraps a TitleSubtitleEndLabelItem as a list entry for the item_title_subtitle_end_label layout,
 * with separate optional callbacks for taps on the whole row and on the label.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem

data class TitleSubtitleEndLabelItemViewModel(
        override val data: TitleSubtitleEndLabelItem,
        val onContainerClick: (() -> Unit)? = null,
        val onLabelClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Computed once at construction: it is true if either callback exists, so a row with no
     * handlers is not marked clickable.
     */
    val isClickable: Boolean = onContainerClick != null || onLabelClick != null

    fun onContainerClick() {
        onContainerClick?.invoke()
    }

    fun onLabelClick() {
        onLabelClick?.invoke()
    }

    override fun toRecyclerItem(): RecyclerItem {
        return RecyclerItem(
                viewModel = this,
                layoutId = R.layout.item_title_subtitle_end_label,
                variableId = BR.titleSubtitleEndLabelViewModel
        )
    }
}
