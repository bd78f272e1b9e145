/*
 * Pairs visible text with a separate label for accessibility services.
 */
package com.sl.slbiljetter.domain.ticket.travelcard

data class DisplayText(val humanReadable: String, val accessibilityLabel: String)
