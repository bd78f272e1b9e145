package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps every checkout row the given margin, in pixels, from the list's sides.
 */
class CheckoutRecyclerDecorator(private val margin: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = margin
        outRect.right = margin
    }
}
