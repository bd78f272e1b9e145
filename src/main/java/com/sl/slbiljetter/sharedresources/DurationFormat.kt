package com.sl.slbiljetter.sharedresources

/**
 * Format patterns for [java.time.Duration] string representation.
 */
enum class DurationFormat {
    /**
     * Represents a duration in hours (HH).
     */
    HH,

    /**
     * Represents a duration in minutes (mm).
     */
    mm,

    /**
     * Represents a duration in minutes and seconds (mm:ss).
     */
    mmss,

    /**
     * Represents a duration in seconds and milliseconds.
     */
    ssSSS,

    /**
     * Represents a duration in hours and minutes (HH:mm).
     */
    HHmm,

    /**
     * Represents a duration in hours, minutes, and seconds (HH:mm:ss).
     */
    HHmmss,

    /**
     * Represents a duration in either hours, minutes, and seconds (HH:mm:ss) or in minutes and seconds (mm:ss).
     */
    HHmmssOrmmss
}
