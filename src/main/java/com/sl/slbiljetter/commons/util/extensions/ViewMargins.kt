package com.sl.slbiljetter.commons.util.extensions

/**
 * Class to set positions of margins
 *
 * @param left Set left margin position in dp
 * @param top Set top margin position in dp
 * @param right Set right margin position in dp
 * @param bottom Set bottom margin position in dp
 */
data class ViewMargins(
    val left: Float?,
    val top: Float?,
    val right: Float?,
    val bottom: Float?
)
