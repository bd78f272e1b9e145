/*
 * Defines the fixed palette as top-level Compose Color constants, each written as a 32-bit ARGB
 * literal whose first byte is alpha, so any code in this package can use them directly.
 */
package com.sl.slbiljetter.sharedfeatures.ui.theme

import androidx.compose.ui.graphics.Color

val orange_100 = Color(0xFFFB9E53)
val orange_50 = Color(0xFFD07432)

val yellow_50 = Color(0xFFF5CF39)
val yellow_100 = Color(0xFFF7DD5F)

/**
 * In the primary and neutral scales a higher number is darker: neutral_100 is white, neutral_900
 * black.
 */
val primary_100 = Color(0xFFF3F8FC)
val primary_200 = Color(0xFFAFDFF9)
val primary_300 = Color(0xFF7AB4FF)
val primary_400 = Color(0xFF2870F0)
val primary_500 = Color(0xFF0A47C2)

val neutral_100 = Color(0xFFFFFFFF)
val neutral_200 = Color(0xFFF1F2F3)
val neutral_300 = Color(0xFFD8DADC)
val neutral_400 = Color(0xFFC0C2C6)
val neutral_500 = Color(0xFF73777D)
val neutral_600 = Color(0xFF4C5157)
val neutral_700 = Color(0xFF20252C)
val neutral_800 = Color(0xFF12151A)
val neutral_900 = Color(0xFF000000)

val shadow_gray_light = Color(0xFFC4C4C4)
val shadow_gray_dark = Color(0xFF939393)

/**
 * Alpha byte 00 makes this fully transparent; every other constant has alpha FF.
 */
val transparent = Color(0x00000000)

/**
 * These repeat palette values: highlight_light equals yellow_50, warning_dark equals orange_100.
 */
val highlight_light = Color(0xFFF5CF39)
val warning_light = Color(0xFFD07432)
val error_light = Color(0xFFCE3333)
val success_light = Color(0xFF197E50)

val highlight_dark = Color(0xFFF7DD5F)
val warning_dark = Color(0xFFFB9E53)
val error_dark = Color(0xFFF05555)
val success_dark = Color(0xFF1D9F64)

val metro_blue = Color(0xFF007DB8)
val metro_green = Color(0xFF148541)
val metro_red = Color(0xFFD71D24)

val tram_city = Color(0xFF747770)
val tram_nockebybanan = Color(0xFF627892)
val tram_lidingobanan = Color(0xFF954002)
val tram_tvarbanan = Color(0xFFB65F1F)
val tram_saltsjobanan = Color(0xFF028387)
val tram_roslagsbanan = Color(0xFF9F599A)

val rail_pendeltag = Color(0xFFCC417F)
/**
 * Boat and bus_blue share metro_blue's value, and bus_red shares metro_red's.
 */
val boat = Color(0xFF007DB8)
val bus_red = Color(0xFFD71D24)
val bus_blue = Color(0xFF007DB8)
val bus_light = Color(0xFFFFFFFF)
val bus_dark = Color(0xFF000000)
