/*
 * Clips a ConstraintLayout's own drawing to a shape whose top two corners are rounded and whose
 * bottom corners stay square. On each onDraw the canvas clip bounds are read into the reused rect,
 * turned into a path, and clipped before the superclass draws.
 */
package com.sl.slbiljetter.util.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

class RoundedCutCornersTopLayout(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    /**
     * Reused on every draw so onDraw allocates no Rect.
     */
    private val rect = Rect()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, this.left, this.top, this.right, this.bottom)
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.getClipBounds(rect)
        canvas?.clipPath(roundedCornersRect(rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(), rect.bottom.toFloat()))
        super.onDraw(canvas)
    }

    private fun roundedCornersRect(l: Float, t: Float, r: Float, b: Float): Path {
        val cornerSize = 35f
        val path = Path()
        val width = r - l
        val height = b - t
        // The corner size is capped at half of each side, so a 50-wide, 200-tall box gives
        // roundWidth 25 and roundHeight 35, and its straight runs are 0 wide and 130 high.
        val roundWidth = if (cornerSize > width / 2) width / 2 else cornerSize
        val roundHeight = if (cornerSize > height / 2) height / 2 else cornerSize
        val straightLineWidth = width - 2 * roundWidth
        val straightLineHeight = height - 2 * roundHeight

        // Starts on the right edge and curves through the top-right corner with the corner point
        // as control. It runs along the top and curves through the top-left, then goes straight
        // down the left, across the bottom and up the right, so only the top is rounded.
        path.moveTo(r, t + roundHeight)

        path.rQuadTo(-0f, -roundHeight, -roundWidth, -roundHeight)
        path.rLineTo(-straightLineWidth, 0f)
        path.rQuadTo(-roundWidth, -0f, -roundWidth, roundHeight)
        path.rLineTo(-0f, straightLineHeight)
        path.rLineTo(-0f, roundHeight)
        path.rLineTo(width, -0f)
        path.rLineTo(-0f, -roundHeight)
        path.rLineTo(-0f, -straightLineHeight)
        path.close()//Given close, last lineto can be removed.
        return path
    }
}
