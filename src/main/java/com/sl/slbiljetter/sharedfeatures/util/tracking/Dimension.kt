/*
 * Tracking dimensions, each with a numeric id and a string key. The ids are not consecutive, so
 * the ordinal cannot stand in for the id.
 */
package com.sl.slbiljetter.sharedfeatures.util.tracking

enum class Dimension(val id: Int, val key: String) {
    IS_SCREEN_READER_ENABLED(1, "isScreenReaderEnabled"),
    NEW_VALUE(2, "newValue"),
    OLD_VALUE(3, "oldValue"),
    OPTION_CATEGORY(4, "optionCategory"),
    OPTION_KEY(5, "optionKey"),
    IS_HIGH_CONTRAST_ENABLED(9, "isHighContrastEnabled"),
    IS_INVERTED_COLORS_ENABLED(10, "isInvertedColorsEnabled"),
    COLOR_SCHEME(11, "colorScheme"),
    IS_EXTERNAL_KEYBOARD_ENABLED(12, "isExternalKeyboardEnabled"),
    APP_VERSION(13, "appVersion")
}
