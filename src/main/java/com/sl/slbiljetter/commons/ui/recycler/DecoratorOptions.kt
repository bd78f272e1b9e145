package com.sl.slbiljetter.commons.ui.recycler

import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItem
import com.sl.slbiljetter.commons.ui.recycler.items.HairLineDividerItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.HeaderItemViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerHeadingViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.RecyclerViewSectionHeaderViewModel
import com.sl.slbiljetter.commons.ui.recycler.items.SectionHeaderItemViewModel

private const val HAIRLINE_MARGIN_DP = 16

/** Where [addHairline] leaves out hairlines. */
class DecoratorOptions {
    /** No hairline next to a header row. */
    var skipHeaders: Boolean = true
    /** No hairline after the last row. */
    var skipLastItem: Boolean = true
    /** No hairline before the first row. */
    var skipBeforeFirstItem: Boolean = true
}

private fun RecyclerItem.isHeader() = viewModel is SectionHeaderItemViewModel ||
    viewModel is RecyclerHeadingViewModel ||
    viewModel is HeaderItemViewModel ||
    viewModel is RecyclerViewSectionHeaderViewModel

private fun hairline() = HairLineDividerItemViewModel(HairLineDividerItem(HAIRLINE_MARGIN_DP)).toRecyclerItem()

/**
 * A copy of this list with a hairline row between the rows, and before the first and after the
 * last row as [options] say.
 */
fun List<RecyclerItem>.addHairline(options: DecoratorOptions = DecoratorOptions()): List<RecyclerItem> {
    val result = mutableListOf<RecyclerItem>()
    forEachIndexed { index, item ->
        val nextToHeader = options.skipHeaders && (item.isHeader() || (index > 0 && this[index - 1].isHeader()))
        if (index == 0) {
            if (!options.skipBeforeFirstItem && !(options.skipHeaders && item.isHeader())) result.add(hairline())
        } else if (!nextToHeader) {
            result.add(hairline())
        }
        result.add(item)
    }
    if (isNotEmpty() && !options.skipLastItem && !(options.skipHeaders && last().isHeader())) result.add(hairline())
    return result
}
