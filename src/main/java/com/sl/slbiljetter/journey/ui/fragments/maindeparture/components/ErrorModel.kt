/*
 * Describes an error message as string resource ids, defaulting to a generic try-again text, along
 * with a request id and links.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.annotation.StringRes
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel

data class ErrorModel(
    @StringRes val text: Int = R.string.something_went_wrong_try_again_later,
    @StringRes val extraText: Int? = null,
    val requestId: String = "",
    val links: List<LinkModel>
)
