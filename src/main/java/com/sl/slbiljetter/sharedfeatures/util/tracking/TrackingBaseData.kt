/*
 * Holds the device and accessibility values that are sent as Matomo custom dimensions with each
 * hit, and copies them onto a TrackMe. The three accessibility flags and the keyboard flag default
 * to "false", while the app version and color scheme default to null.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

import org.matomo.sdk.TrackMe
import org.matomo.sdk.extra.CustomDimension

data class TrackingBaseData(
    val appVersion: AppDimension? = null,
    val isScreenReaderEnabled: AppDimension = AppDimension(
        Dimension.IS_SCREEN_READER_ENABLED,
        "false"
    ),
    val isHighContrastEnabled: AppDimension = AppDimension(
        Dimension.IS_HIGH_CONTRAST_ENABLED,
        "false"
    ),
    val isInvertedColorsEnabled: AppDimension = AppDimension(
        Dimension.IS_INVERTED_COLORS_ENABLED,
        "false"
    ),
    val colorScheme: AppDimension? = null,
    val isExternalKeyboardEnabled: AppDimension = AppDimension(
        Dimension.IS_EXTERNAL_KEYBOARD_ENABLED,
        "false"
    )
) {

    /**
     * Writes each field's dimension id and value onto trackMe. appVersion and colorScheme are
     * skipped when null, so a default-constructed instance sets four dimensions, all of them
     * "false". Callers apply this before adding their own dimensions.
     */
    fun applyAsCustomDimensions(trackMe: TrackMe) {
        appVersion?.let {
            CustomDimension.setDimension(
                trackMe,
                it.dimension.id,
                it.value
            )
        }
        CustomDimension.setDimension(
            trackMe,
            isScreenReaderEnabled.dimension.id,
            isScreenReaderEnabled.value
        )
        CustomDimension.setDimension(
            trackMe,
            isHighContrastEnabled.dimension.id,
            isHighContrastEnabled.value
        )
        CustomDimension.setDimension(
            trackMe,
            isInvertedColorsEnabled.dimension.id,
            isInvertedColorsEnabled.value
        )
        colorScheme?.let {
            CustomDimension.setDimension(
                trackMe,
                it.dimension.id,
                it.value
            )
        }
        CustomDimension.setDimension(
            trackMe,
            isExternalKeyboardEnabled.dimension.id,
            isExternalKeyboardEnabled.value
        )
    }
}
