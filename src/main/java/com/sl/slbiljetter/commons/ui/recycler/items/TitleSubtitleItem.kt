/*
 * Row data that pairs a title and subtitle with the SearchableLocation it shows; one margin value
 * covers both horizontal sides.
 */
package com.sl.slbiljetter.commons.ui.recycler.items

import com.sl.slbiljetter.commons.data.appdomain.SearchableLocation

data class TitleSubtitleItem(
        val title: String,
        val subtitle: String,
        val searchableLocation: SearchableLocation,
        val hasDivider: Boolean = false,
        val marginHorizontalInDp: Int = 16
)
