/*
 * Base for polyline styling; subclasses supply their own thickness value.
 */
package com.sl.slbiljetter.journey.ui.components

abstract class PolylineSettings(open val thickness: Float)
