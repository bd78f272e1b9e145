/*
 * Pairs a transport type with string and drawable resource IDs for one filter option.
 */
package com.sl.slbiljetter.domain.journey.departure

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.sl.slbiljetter.domain.journey.shared.TransportType

data class Filter (
    val type: TransportType,
    @StringRes val text: Int,
    @DrawableRes val icon: Int
)
