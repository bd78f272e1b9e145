/*
 * Parcelable favourite location: an optional id and location plus mutable priority, priority lines
 * and custom name, which default to empty or 0.
 */
package com.sl.slbiljetter.domain.journey.favourite

import android.os.Build
import android.os.Parcelable
import androidx.annotation.RequiresApi
import com.sl.slbiljetter.domain.journey.SearchableLocation
import kotlinx.parcelize.Parcelize

@RequiresApi(Build.VERSION_CODES.O)
@Parcelize
class FavouriteLocation(
    val id: Long?,
    var priorityLines: String = "",
    var priority: Long = 0,
    var customName: String = "",
    val location: SearchableLocation?
) : Parcelable
