package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * A data class representing various feedback colors that will be used consistently throughout
 * the application.
 *
 * @property errorPrimary Primary color used for errors.
 * @property errorSecondary Secondary color used for errors.
 * @property warningPrimary Primary color used for warnings.
 * @property warningSecondary Secondary color used for warnings.
 * @property successPrimary Primary color used for successful states.
 * @property successSecondary Secondary color used for successful states.
 * @property highLightPrimary Primary color used to highlight.
 * @property highLightSecondary Secondary color used to highlight.
 */
data class FeedbackColors(
    val errorPrimary: Color,
    val errorSecondary: Color,

    val warningPrimary: Color,
    val warningSecondary: Color,

    val successPrimary: Color,
    val successSecondary: Color,

    val highLightPrimary: Color,
    val highLightSecondary: Color
)
