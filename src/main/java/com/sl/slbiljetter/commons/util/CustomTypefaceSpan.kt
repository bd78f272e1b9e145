/*
 * Applies the given font to text when measuring and drawing, so layout widths match the painted
 * text.
 */
package com.sl.slbiljetter.commons.util

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CustomTypefaceSpan(private val font: Typeface?) : MetricAffectingSpan() {

    override fun updateMeasureState(paint: TextPaint) {
        update(paint)
    }

    override fun updateDrawState(paint: TextPaint?) {
        update(paint)
    }

    fun update(textPaint: TextPaint?) {
        textPaint?.run{
            // Keeps the paint's existing style, or plain (0) when it has no typeface.
            typeface = Typeface.create(font, typeface?.style ?: 0)
        }
    }
}
