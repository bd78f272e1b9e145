/*
 * Maps a transit line to a display colour. One overload turns a bare line number into a
 * BadgeColor. The other picks a Compose Color from the transport type, the line number with its
 * letters removed, and a replacement-bus flag. Line numbers that are not listed fall back to
 * neutral_900.
 */
package com.sl.slbiljetter.journey.ui.gfx

import androidx.compose.ui.graphics.Color
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.sharedfeatures.ui.theme.bus_dark
import com.sl.slbiljetter.sharedfeatures.ui.theme.boat
import com.sl.slbiljetter.sharedfeatures.ui.theme.metro_blue
import com.sl.slbiljetter.sharedfeatures.ui.theme.metro_green
import com.sl.slbiljetter.sharedfeatures.ui.theme.metro_red
import com.sl.slbiljetter.sharedfeatures.ui.theme.neutral_900
import com.sl.slbiljetter.sharedfeatures.ui.theme.orange_100
import com.sl.slbiljetter.sharedfeatures.ui.theme.rail_pendeltag
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_city
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_lidingobanan
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_nockebybanan
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_roslagsbanan
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_saltsjobanan
import com.sl.slbiljetter.sharedfeatures.ui.theme.tram_tvarbanan

class LineColorMap {
    companion object {
        /** The badge colour resource of a metro line number; every other line gets the bus colour. */
        fun getColor(lineNumber: Int): BadgeColor = when (lineNumber) {
            // Matches on the number alone, with no transport type, so any line numbered 10 or 11
            // gets BLUE.
            10, 11 -> BadgeColor.BLUE
            13, 14 -> BadgeColor.RED
            17, 18, 19 -> BadgeColor.GREEN
            else -> BadgeColor.BLACK
        }

        fun getColor(type: TransportType, lineNumber: String, isReplacementBus: Boolean = false): Color {
            // Letters anywhere are removed before matching, so "14X" and "X14" both match as "14".
            // Digits and other characters stay, so "7.1" matches no case.
            val line = Regex("[a-zA-Z]+").replace(lineNumber, "") // Strip letters from the line number

            // The when is used as a value and has no else, so it must list every TransportType. A
            // new enum constant fails to compile until it gets a branch.
            return when (type) {
                TransportType.METRO -> when (line) {
                    "10", "11" -> metro_blue
                    "13", "14" -> metro_red
                    "17", "18", "19" -> metro_green
                    else -> neutral_900
                }
                // Tram lines are grouped by number ranges, and any number outside the listed ones
                // drops to the neutral colour.
                TransportType.TRAM -> when (line) {
                    "7" -> tram_city
                    "12" -> tram_nockebybanan
                    "21" -> tram_lidingobanan
                    "25", "26" -> tram_saltsjobanan
                    "27", "28", "29" -> tram_roslagsbanan
                    "30", "31" -> tram_tvarbanan
                    else -> neutral_900
                }
                TransportType.FERRY -> boat
                TransportType.TRAIN -> rail_pendeltag
                // Only buses read isReplacementBus, and every other type ignores the flag.
                TransportType.BUS -> if (isReplacementBus) orange_100 else bus_dark
                TransportType.UNKNOWN, TransportType.WALK, TransportType.BIKE -> neutral_900
            }
        }
    }
}
