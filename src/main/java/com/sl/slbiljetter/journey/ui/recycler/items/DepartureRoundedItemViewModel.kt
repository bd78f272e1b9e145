/*
 * Gives a rounded-edge row whose bind callback sets the root view's background from
 * data.background. Every bind assigns a background, either a drawable or null, so the row never
 * keeps an earlier one.
 */
package com.sl.slbiljetter.journey.ui.recycler.items

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerItemViewModel
import com.sl.slbiljetter.journey.BR
import com.sl.slbiljetter.journey.R

class DepartureRoundedItemViewModel(
        override val data: DepartureRoundedItem
) : RecyclerItemViewModel() {

    override fun toRecyclerItem() = RecyclerItem(
            this,
            R.layout.next_departure_rounded_header_item,
            BR.departureRounderItemViewModel,
            { binding -> binding.setBackground() }
    )

    private fun ViewDataBinding.setBackground() {
        // 1 sets the bottom-rounded white drawable, 2 clears the background, and any other value,
        // such as 0, sets the top-rounded drawable.
        when (data.background) {
            1 -> {
                root.background = ResourcesCompat.getDrawable(root.resources, R.drawable.roundedcorners_bottom_white, null)
            }
            2 -> {
                root.background = null
            }
            else -> {
                root.background = ResourcesCompat.getDrawable(root.resources, R.drawable.roundedcorners_10_top_white, null)
            }
        }
    }
}
