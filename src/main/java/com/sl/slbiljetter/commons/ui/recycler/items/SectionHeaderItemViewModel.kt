/*
 * Wraps a SectionHeaderItem as a list row. It works out the display values once, when it is built,
 * and toRecyclerItem binds it to the section header layout.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.BR
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import java.util.Locale

data class SectionHeaderItemViewModel(
    override val data: SectionHeaderItem,
    val onClick: (() -> Unit)? = null
) : RecyclerItemViewModel() {

    /**
     * Uses the device's default locale, so the casing rules follow the current language setting.
     */
    val formattedTitle: String = data.title.uppercase(Locale.getDefault())

    /**
     * True only when an onClick handler is supplied.
     */
    val importantForAccessibility: Boolean = onClick != null

    override fun toRecyclerItem(): RecyclerItem =
        RecyclerItem(
            viewModel = this,
            layoutId = R.layout.item_section_header,
            variableId = BR.sectionHeaderItemViewModel
        )
}
