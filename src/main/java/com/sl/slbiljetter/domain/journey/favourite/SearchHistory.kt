/*
 * Parcelable record of one searched trip between two nullable locations, with an id defaulting to
 * 0 and a mutable favourite flag.
 */
package com.sl.slbiljetter.domain.journey.favourite

import android.os.Parcelable
import com.sl.slbiljetter.domain.journey.SearchableLocation
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchHistory(
    val id: Long = 0,
    val fromLocation: SearchableLocation?,
    val toLocation: SearchableLocation?,
    var isFavourite: Boolean = false
): Parcelable
