/*
 * Turns a byte payload into an Aztec barcode bitmap sized to fit the screen width. getBitmap
 * encodes the bytes with the ZXing encoder and picks a whole-number scale from the given width,
 * display density and side margins. setPixels then fills a new bitmap from the array that
 * getPixels builds by blowing up each module into a square block of pixels.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color.BLACK
import android.graphics.Color.WHITE
import com.google.zxing.aztec.encoder.Encoder
import com.google.zxing.common.BitMatrix

class Aztec(private val data: ByteArray) {

    companion object {
        private const val AZTEC_ERROR_CORRECTION_RATIO = 10
        private const val MINIMUM_SCREEN_MARGIN_DP = 58f
        private const val MINIMUM_WIDTH = 75
    }

    fun getBitmap(width: Int, context: Context): Bitmap {
        // The ZXing encoder takes 10 as the minimum error-correction percentage, and 0 layers lets
        // it choose the symbol size.
        val matrix = Encoder.encode(data, AZTEC_ERROR_CORRECTION_RATIO,0).matrix
        val displayDensity = context.resources.displayMetrics.density

        val matrixWidthZone = if (matrix.width > MINIMUM_WIDTH) matrix.width
        else MINIMUM_WIDTH
        // Matrices narrower than MINIMUM_WIDTH are scaled as if they were that wide, so small
        // codes don't fill the screen. Example: width 1080 at density 3 leaves 1080 - 2*174 = 732
        // px, and a 45-module matrix uses 75, so the ratio is 732/75 = 9.76, cut to 9.
        val matrixRatio = ((width - 2 * (displayDensity * MINIMUM_SCREEN_MARGIN_DP)) / matrixWidthZone).toInt()

        try {
            val bitmap = Bitmap.createBitmap(matrix.width * matrixRatio, matrix.height * matrixRatio, Bitmap.Config.ARGB_8888)
            setPixels(matrix, bitmap, matrixRatio)
            return bitmap
        }
        catch (e: OutOfMemoryError) {
            throw OutOfMemoryError(e.message)
        }
    }

    private fun setPixels(matrix: BitMatrix, bitmap: Bitmap, ratio: Int) {
        val width = matrix.width * ratio
        val height = matrix.height * ratio
        // The stride equals the bitmap width, so each pixel row follows the previous one in the
        // array.
        bitmap.setPixels(getPixels(matrix, width, height, ratio), 0, width, 0, 0, width, height)
    }

    // Each matrix module is scaled up to a ratio x ratio block of pixels.
    private fun getPixels(matrix: BitMatrix, width: Int, height: Int, ratio: Int): IntArray {
        val pixels = IntArray(width * height)
        val h = matrix.height
        val w = matrix.width

        for (y in 0 until h) {
            for (i in 0 until ratio) {
                for (x in 0 until w) {
                    val pixel = if (matrix.get(x, y)) BLACK else WHITE
                    for (j in 0 until ratio) {
                        // Row y of modules starts at width*y*ratio, i moves down one pixel row
                        // inside the block, and x*ratio+j moves across it. With ratio 2, module
                        // (1,0), i=1 and j=0 land at index width+2.
                        pixels[width * y * ratio + i * width + x * ratio + j] = pixel
                    }
                }
            }
        }

        return pixels
    }
}
