package com.sl.slbiljetter.sharedfeatures.ui.composables

/** The corner of a ticket shape that a [QuarterCircle] cuts out, by compass direction. */
enum class QuarterCircleDirection {
    NW, NE, SW, SE
}
