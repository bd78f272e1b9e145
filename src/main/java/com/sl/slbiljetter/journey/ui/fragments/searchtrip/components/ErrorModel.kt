/*
 * Bundles what an error display shows; every field has a default, so a bare ErrorModel() gives the
 * cloud-off icon with the generic try-again message.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel

data class ErrorModel(
    @DrawableRes val icon: Int = R.drawable.ic_cloud_off_24px,
    @StringRes val text: Int = R.string.something_went_wrong_try_again_later,
    val extraText: AnnotatedString? = null,
    val clickableTextHandler: ((id: Int) -> Unit)? = null,
    val links: List<LinkModel>? = null
)
