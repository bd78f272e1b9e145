/*
 * Layout directions for arranging a transport type and line badge.
 */
package com.sl.slbiljetter.journey.ui.components

enum class TransportTypeAndLineBadgeAlignment {
    HORIZONTAL,
    VERTICAL,
}
