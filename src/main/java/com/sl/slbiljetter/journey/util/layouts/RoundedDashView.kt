/*
 * Custom view that draws a straight line of round dots through its centre, either vertical or
 * horizontal. The paint draws zero-length dashes with round caps, so gap sets the dot diameter and
 * width sets the spacing between dot centres. With the defaults, that gives 3-pixel dots every 8
 * pixels. The three-argument constructor reads attributes before init builds the paint, and onDraw
 * rebuilds the path from the current size on every draw.
 */
package com.sl.slbiljetter.journey.util.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.sl.slbiljetter.journey.R

class RoundedDashView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    var color: Int = resources.getColor(R.color.neutral_100)
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }
    private var gap = 3F
    /**
     * This shadows View's width property, so the code below reads the view's own size through
     * getWidth().
     */
    private var width = 8F

    private var orientation: Int = HORIZONTAL

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAt: Int) : super(
        context,
        attrs,
        defStyleAt

    ) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedDashView,
            defStyleAt,
            R.style.RoundedDasViewDefault
        ).apply {
            // Defaults to VERTICAL when the attribute is absent, while the one-argument
            // constructor keeps HORIZONTAL.
            orientation = getInt(
                R.styleable.RoundedDashView_orientation, VERTICAL
            )
            color = getColor(
                R.styleable.RoundedDashView_dividerDashColor, color
            )
            gap = getFloat(
                R.styleable.RoundedDashView_dividerDashGap, gap
            )
            width = getFloat(
                R.styleable.RoundedDashView_dividerDashWidth, width
            )

            // Runs after the reads because the stroke width and the dash interval come from gap
            // and width.
            init()
            recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun init() {
        paint.apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = gap
            color = this@RoundedDashView.color
            pathEffect = DashPathEffect(floatArrayOf(0f, width), 0f)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // applyOrientation appends to the path, so without this reset each draw would add another
        // segment.
        path.reset()

        applyOrientation()

        canvas.drawPath(path, paint)
    }

    fun setOrientation(orientation: Int) {
        this.orientation = orientation
        applyOrientation()
        invalidate()
    }

    fun applyOrientation() {
        when (orientation) {
            VERTICAL -> {
                path.moveTo(getWidth() / 2f, 0f)
                path.quadTo(
                    getWidth() / 2f,
                    this.height / 2f,
                    getWidth() / 2f,
                    this.height.toFloat()
                )
            }

            HORIZONTAL -> {
                path.moveTo(0f, height / 2f)
                // The control point lies on the line, so the curve is straight: in a 100×8 view it
                // runs from (0, 4) to (100, 4). Any other orientation value leaves the path empty.
                path.quadTo(
                    getWidth() / 2f,
                    height / 2f,
                    getWidth().toFloat(),
                    height / 2f
                )
            }
        }
    }

    companion object {
        private const val VERTICAL = 1
        private const val HORIZONTAL = 0

    }
}
