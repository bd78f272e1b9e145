/*
 * A parcelable search entry that refers to its from and to locations by id, with a favourite flag.
 */
package com.sl.slbiljetter.database.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchHistory(
    val id: Long = 0L,

    val fromLocationId: Long,
    val toLocationId: Long,
    val isFavourite: Boolean
) : Parcelable
