package com.sl.slbiljetter.more.ui.purchasesettings

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Sets the Swish row, the list's first row, apart from the card rows below it by a bottom margin.
 */
class PurchaseSettingsItemDecoration(private val bottomPaddingSwish: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) outRect.bottom = bottomPaddingSwish
    }
}
