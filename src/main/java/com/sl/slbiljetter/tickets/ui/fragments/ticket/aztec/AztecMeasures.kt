/*
 * Computes the barcode's pixel width: screen width minus ticket and barcode insets on both sides,
 * capped at 1.77 inches using the horizontal dpi, or null when the screen width is not positive.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec

import android.util.DisplayMetrics
import android.util.TypedValue

object AztecMeasures {
    private const val maximumAztecWidthInches = 1.77
    const val ticketInsetHorizontalDp = 32f
    const val ticketInsetTopDp = 32f
    const val ticketSpacingDp = 16f
    const val aztecPaddingDp = 32f

    fun getAztecSizeAsPixels(displayMetrics: DisplayMetrics): Int? {
        val screenWidth = displayMetrics.widthPixels
        return if (screenWidth > 0) {
            // Example: 1080 pixels at density 3 gives insets of 96*2 + 96*2 = 384 and leaves 696;
            // at xdpi 420 that is about 1.66 inches, under the cap, so 696 is returned; at xdpi
            // 300 it is 2.32 inches, so 300 * 1.77 = 531 is returned.
            val horizontalInsets = getTicketHorizontalInsetAsPx(displayMetrics) * 2 + getAztecHorizontalInsetAsPx(displayMetrics) * 2
            val paddedScreenWidth = screenWidth - horizontalInsets
            if ((paddedScreenWidth / displayMetrics.xdpi).toDouble() > maximumAztecWidthInches) {
                (displayMetrics.xdpi * maximumAztecWidthInches).toInt()
            } else {
                paddedScreenWidth
            }
        } else {
            null
        }
    }

    private fun getAztecHorizontalInsetAsPx(displayMetrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, aztecPaddingDp, displayMetrics).toInt()

    fun getTicketHorizontalInsetAsPx(displayMetrics: DisplayMetrics): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ticketInsetHorizontalDp, displayMetrics).toInt()
}
