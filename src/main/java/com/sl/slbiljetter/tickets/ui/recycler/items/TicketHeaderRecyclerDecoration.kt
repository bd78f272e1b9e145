package com.sl.slbiljetter.tickets.ui.recycler.items

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sl.slbiljetter.tickets.R

/**
 * Gives each section header row of the ticket list the given top and bottom margins, in pixels;
 * the first row gets no top margin.
 */
class TicketHeaderRecyclerDecoration(private val topMargin: Int, private val bottomMargin: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION ||
            parent.adapter?.getItemViewType(position) != R.layout.item_recycler_view_section_header
        ) return
        if (position > 0) outRect.top = topMargin
        outRect.bottom = bottomMargin
    }
}
