package com.sl.slbiljetter.commons.ui.tooltip

/**
 * An enumeration with the possible orientations of the arrow.
 */
enum class ArrowOrientation {

    TOP,

    /**
     * Only vertical orientations exist.
     */
    BOTTOM

}
