/*
 * Encodes a byte payload as an Aztec barcode with ZXing and draws it into an ARGB bitmap where
 * each matrix module becomes a square block of black or white pixels. The error correction
 * percentage is read once at construction from remote config, falling back to 23. getBitmap picks
 * an integer module size from the requested width, getPixels builds the flat pixel array, and
 * setPixels copies it into the bitmap.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.aztec.encoder.Encoder
import com.google.zxing.common.BitMatrix
import se.sl.android.config.RemoteConfig

class Aztec(
    app: Application,
    private val data: ByteArray
) {
    private val errorCorrection: Int =
        RemoteConfig.getInstance(app).getIntValue("aztec_error_correction", AZTEC_ERROR_CORRECTION_RATIO)

    fun getBitmap(width: Int): Bitmap {
        val matrix = Encoder.encode(data, errorCorrection, Encoder.DEFAULT_AZTEC_LAYERS).matrix
        // Integer division, with the divisor never below 75: width 600 and a 45-module matrix give
        // 600/75 = 8 pixels per module and a 360-pixel bitmap, so the result can be narrower than
        // the requested width.
        val modulSize = width / if (matrix.width > MINIMUM_WIDTH) matrix.width else MINIMUM_WIDTH
        try {
            return Bitmap.createBitmap(
                matrix.width * modulSize,
                matrix.height * modulSize,
                Bitmap.Config.ARGB_8888
            ).apply {
                setPixels(matrix, this, modulSize)
            }
        } catch (error: OutOfMemoryError) {
            throw OutOfMemoryError(error.message)
        }
    }

    private fun setPixels(matrix: BitMatrix, bitmap: Bitmap, modulSize: Int) {
        // Despite the names, these are the full pixel width and height of the bitmap.
        val modulHalfX = matrix.width * modulSize
        val modulHalfY = matrix.height * modulSize
        // Stride equals the row width, so the array rows are packed back to back.
        bitmap.setPixels(
            getPixels(matrix, modulHalfX, modulHalfY, modulSize),
            0,
            modulHalfX,
            0,
            0,
            modulHalfX,
            modulHalfY
        )
    }

    private fun getPixels(
        matrix: BitMatrix,
        modulHalfX: Int,
        modulHalfY: Int,
        modulSize: Int
    ): IntArray {
        val pixels = IntArray(modulHalfX * modulHalfY)
        var index = 0
        // Each matrix module is scaled up to a modulSize x modulSize block of pixels
        for (y in 0 until matrix.height) {
            // Each matrix row is emitted modulSize times, so the index advances row-major and
            // fills exactly width*modulSize × height*modulSize entries.
            for (i in 0 until modulSize) {
                for (x in 0 until matrix.width) {
                    val color = if (matrix[x, y]) Color.BLACK else Color.WHITE
                    for (j in 0 until modulSize) {
                        pixels[index++] = color
                    }
                }
            }
        }
        return pixels
    }

    companion object {
        private const val AZTEC_ERROR_CORRECTION_RATIO = 23
        private const val MINIMUM_WIDTH = 75
    }
}
