/*
 * Zone codes for SL, three Uppsala zones and Arlanda, as short strings.
 */
package com.sl.slbiljetter.commons.util.constants

object ZonesConstants {
    const val ZONE_SL = "S"
    const val ZONE_UL1 = "UL1"
    const val ZONE_UL2 = "UL2"
    const val ZONE_UL5 = "UL5"
    const val ZONE_ARLANDA = "P"
}
