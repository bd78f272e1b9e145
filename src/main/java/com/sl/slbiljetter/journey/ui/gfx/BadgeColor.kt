/*
 * Maps badge colour names to colour resources. TransportTypeColorMap uses only BLACK, BLUE2 and
 * PINK from this list.
 */
package com.sl.slbiljetter.journey.ui.gfx

import com.sl.slbiljetter.journey.R

enum class BadgeColor(val color: Int) {
    GREEN(R.color.deprecated_green_line),
    RED(R.color.deprecated_red_line),
    BLUE(R.color.deprecated_blue_line),
    BLUE2(R.color.deprecated_blue_line_2),
    GRAY(R.color.deprecated_gray_line),
    GRAY2(R.color.deprecated_gray_line_2),
    BLACK(R.color.bus_dark),
    BROWN(R.color.deprecated_brown_line),
    ORANGE_BROWN(R.color.deprecated_orange_brown_line),
    TURQUOISE(R.color.deprecated_turquoise_line),
    PURPLE(R.color.deprecated_purple_line),
    PINK(R.color.deprecated_pink_line),
    DEFAULT(R.color.deprecated_light_text)
}
