/*
 * Shows a transit line number as a text badge whose tint and background shape depend on the
 * transport mode and the line number. Both values come from XML attributes at construction or from
 * the two setters, and every change reruns updateBackgroundAndText, which rebuilds tint,
 * background, padding and text from the current pair. Color is chosen by transport type first,
 * then by a numeric line number through LineColorMap, then a bus default. A background appears
 * only when the line number is non-blank.
 */
package com.sl.slbiljetter.journey.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.sl.slbiljetter.commons.R
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.getDrawableCompat
import com.sl.slbiljetter.journey.ui.gfx.BadgeColor
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.util.extensions.dpToPixels

class TransportationBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.sl.slbiljetter.commons.R.attr.transportationBadgeStyle
) : MaterialTextView(context, attrs, defStyleAttr) {

    /**
     * The XML attribute is read as an index into values(), so position in the enum, not the value
     * field, decides which type an attribute maps to; reordering entries changes that mapping.
     */
    enum class TransportationType(val value: Int) {
        COMMUTER(0),
        BOAT(1),
        BUS(2),
        FERRY(3),
        METRO(4),
        TRAIN(5),
        TRAM(6),
        OTHER(7)
    }

    private var _lineNumber: String? = null
    private var _transportationType: TransportationType? = null

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.TransportationBadgeView,
            0,
            0
        )
        _lineNumber =
            typedArray.getString(R.styleable.TransportationBadgeView_lineNumber)
        _transportationType =
            typedArray.getInt(
                R.styleable.TransportationBadgeView_transportationType,
                -1
            )
                .takeIf { index -> index >= 0 }?.let { index -> TransportationType.values()[index] }
        // The TypedArray is recycled once both attributes are read and must not be used
        // afterwards.
        typedArray.recycle()

        // Text (and background) setup.
        updateBackgroundAndText()
    }

    fun setLineNumber(newNumber: String) {
        _lineNumber = newNumber
        updateBackgroundAndText()

        // Ask for a layout update.
        invalidate()
        requestLayout()
    }

    fun setTransportationType(transportationType: TransportationType) {
        _transportationType = transportationType
        updateBackgroundAndText()

        // Ask for a layout update.
        invalidate()
        requestLayout()
    }

    private fun updateBackgroundAndText() {
        // Find a color resource.
        val color = getColorBasedOn(_transportationType)
            ?: getColorBasedOn(_lineNumber)
            ?: R.color.bus_dark

        // A background is only shown when there is a line number.
        val backgroundRes = if (!_lineNumber.isNullOrBlank()) {
            // Types without their own shape, and a null type, fall back to the generic rounded
            // drawable; for example, BUS with line "4" gets roundedcorners_legicon.
            getBackgroundBasedOn(_transportationType) ?: R.drawable.roundedcorners_legicon
        } else {
            null
        }

        // Set the color and background.
        if (backgroundRes != null) {
            // The chosen drawable is tinted with the color resource resolved above before it
            // becomes the background.
            val drawable = getDrawableCompat(backgroundRes)
            drawable.setTint(getColorCompat(color))

            this.background = drawable

            // Set padding.
            this.setPadding(
                DEPARTURE_TEXT_PADDING_HORIZONTAL_DP.dpToPixels(),
                DEPARTURE_TEXT_PADDING_VERTICAL_DP.dpToPixels(),
                DEPARTURE_TEXT_PADDING_HORIZONTAL_DP.dpToPixels(),
                DEPARTURE_TEXT_PADDING_VERTICAL_DP.dpToPixels()
            )
        } else {
            // Removing the background leaves in place whatever padding was set earlier.
            this.background = null
        }

        // Set text
        this.text = _lineNumber.orEmpty()
    }

    /**
     * Only three types have a fixed color; the others return null so the line-number lookup
     * decides.
     */
    private fun getColorBasedOn(transportationType: TransportationType?): Int? {
        return when (transportationType) {
            TransportationType.COMMUTER -> BadgeColor.PINK.color
            TransportationType.BOAT -> BadgeColor.BLUE2.color
            TransportationType.BUS -> BadgeColor.BLACK.color
            else -> null
        }
    }

    /**
     * Only all-digit line numbers get a color: "17" is looked up in LineColorMap, "17X" returns
     * null, and an empty string passes isDigitsOnly but toIntOrNull then gives null.
     */
    private fun getColorBasedOn(lineNumber: String?): Int? {
        // Find a color.
        return lineNumber
            ?.takeIf { line -> TextUtils.isDigitsOnly(line) }?.toIntOrNull()
            ?.let { intLineId ->
                LineColorMap.getColor(intLineId).color
            }
    }

    /**
     * Only TRAIN, TRAM and BOAT have their own shape; every other case returns null, so the caller
     * uses the generic rounded drawable.
     */
    private fun getBackgroundBasedOn(transportationType: TransportationType?): Int? {
        return when (transportationType) {
            TransportationType.FERRY -> null
            TransportationType.METRO -> null
            TransportationType.BUS -> null
            TransportationType.OTHER -> null
            TransportationType.TRAIN -> R.drawable.roundedcorners_legicon_train
            TransportationType.TRAM -> R.drawable.legicon_other_rail
            TransportationType.COMMUTER -> null
            TransportationType.BOAT -> R.drawable.legicon_boat
            else -> null
        }
    }

    companion object {
        /**
         * Badges get 4 dp of side padding and no vertical padding, converted to pixels by
         * dpToPixels when applied.
         */
        private const val DEPARTURE_TEXT_PADDING_VERTICAL_DP = 0
        private const val DEPARTURE_TEXT_PADDING_HORIZONTAL_DP = 4
    }
}
