/*
 * Named zoom levels, each holding a threshold, declared from highest to lowest.
 */
package com.sl.slbiljetter.journey.util.constants

enum class ZoomLevel(
    val threshold: Float,
) {
    TMNT(17f),
    GIRAFFE(15f),
    BIRD(14f),
    PLANE(10.5f),
    SATELLITE(1f), ;
}
