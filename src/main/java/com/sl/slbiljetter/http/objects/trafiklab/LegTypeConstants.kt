/*
 * Groups transport-mode code strings by leg category.
 */
package com.sl.slbiljetter.http.objects.trafiklab

object LegTypeConstants {
    /**
     * Entries differ in case, such as "blåbuss" against "BUS".
     */
    val bus = listOf("BUS", "blåbuss", "NARBUSS", "NAR")
    val ferry = listOf("FERRY", "FER", "SHIP", "SHP", "BOAT")
    val tram = listOf("TRAM", "TRM")
    val metro = listOf("METRO", "MET")
    val train = listOf("TRAIN", "TRN")
    val walk = listOf("WALK")
    val bike = listOf("BIKE")
}
