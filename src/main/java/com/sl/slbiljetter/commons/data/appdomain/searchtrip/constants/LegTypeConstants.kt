/*
 * Groups string codes into one list per travel mode, so a leg's type string can be matched by
 * checking which list contains it; walk and bike hold one code each.
 */
package com.sl.slbiljetter.commons.data.appdomain.searchtrip.constants

object LegTypeConstants {

    val bus: List<String> = listOf(
        "BUS",
        "bl\u00e5buss",
        "NARBUSS",
        "NAR"
    )

    val ferry: List<String> = listOf(
        "FERRY",
        "FER",
        "SHIP",
        "SHP"
    )

    val tram: List<String> = listOf(
        "TRAM",
        "TRM"
    )

    val metro: List<String> = listOf(
        "METRO",
        "MET"
    )

    val train: List<String> = listOf(
        "TRAIN",
        "TRN"
    )

    val walk = listOf("WALK")

    val bike = listOf("BIKE")
}
