/*
 * Holds two mutable flags, one for departure and one for destination.
 */
package com.sl.slbiljetter.journey.ui.components

data class Focus(
    var departure: Boolean,
    var destination: Boolean,
)
