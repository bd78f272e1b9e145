/*
 * Texts and two optional drawable icons for a two-button card; icon ids default to 0 when omitted.
 */
package com.sl.slbiljetter.more.ui

import androidx.annotation.DrawableRes

internal data class SecurityCentralItem(
    val title: String,
    val description: String,
    val primaryButtonText: String,
    val secondaryButtonText: String,
    @DrawableRes val primaryButtonIcon: Int = 0,
    @DrawableRes val secondaryButtonIcon: Int = 0
)
