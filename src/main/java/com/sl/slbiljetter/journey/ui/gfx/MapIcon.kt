/*
 * Renders map markers as bitmaps and wraps each one in a Google Maps BitmapDescriptor. Markers can
 * be a single or paired drawable, optionally next to a rounded text label, a circular route dot,
 * or an outlined stop name. Each function builds its own ARGB_8888 bitmap and Canvas and draws
 * scaled drawables into fixed pixel rectangles taken from the constants, sharing no state between
 * calls. Text uses a paint from applyDefaultStyle, whose centre alignment makes every drawText x
 * coordinate the text's horizontal centre. Most functions recycle their working bitmap right after
 * building the descriptor.
 */
package com.sl.slbiljetter.journey.ui.gfx

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

import androidx.core.graphics.drawable.toBitmap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MapIcon {
    private const val TEXT_SIZE = 40.0f
    private const val TEXT_HORIZONTAL_PADDING = 20

    /**
     * Size of one icon slot, used as the horizontal step between side-by-side icons.
     */
    private const val RECTANGULAR_ICONS_HEIGHT = 60
    private const val RECTANGULAR_ICONS_WIDTH = 60

    private const val CANVAS_WIDTH = 60
    private const val CANVAS_HEIGHT = 60

    private const val CIRCULAR_ICON_DIAMETER_L = 40
    private const val CIRCULAR_ICON_DIAMETER_M = 30
    private const val CIRCULAR_ICON_DIAMETER_S = 20

    /**
     * Equals two 60 px slots, so in the two-icon label it marks where the text box starts. In
     * drawIcon it enlarges the circular icon.
     */
    private const val CIRCULAR_ICONS_WIDTH = 120
    private const val CIRCULAR_ICONS_HEIGHT = 80

    /**
     * This is taller than the 60 px icons, so the labelled variants get a 65 px canvas with each
     * icon inset 2.5 px from the top and bottom.
     */
    private const val TEXT_BOX_HEIGHT = 65

    /**
     * Draws at the drawable's intrinsic size, so the drawable must report a positive intrinsic
     * width and height or creating the bitmap fails.
     */
    fun drawRectangularIcon(vectorDrawable: Drawable): BitmapDescriptor {

        vectorDrawable.setBounds(
            0, 0,
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )

        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    fun drawIconWithText(
        vectorDrawable: Drawable,
        titleText: String,
        textColor: Int,
        backgroundColor: Int,
    ): BitmapDescriptor {

        val textPaint = TextPaint().applyDefaultStyle()
        textPaint.color = textColor

        val textBounds = Rect()
        textPaint.getTextBounds(titleText, 0, titleText.length, textBounds)

        val bitmap = vectorDrawable.toBitmap()

        // Icon slot plus text plus 20 px of padding on each side. For example, text 100 px wide
        // gives 60 + 100 + 40 = 200 px.
        val canvasWidth = textBounds.width() + RECTANGULAR_ICONS_WIDTH + TEXT_HORIZONTAL_PADDING * 2
        val canvasHeight = Integer.max(RECTANGULAR_ICONS_HEIGHT, TEXT_BOX_HEIGHT)

        val combinedBitmap = Bitmap.createBitmap(
            canvasWidth,
            canvasHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(combinedBitmap)

        // Icon rectangle is 60 px square, centred vertically: y runs from 2.5 to 62.5 on the 65 px
        // canvas.
        val rect = RectF(
            0f,
            (canvasHeight - RECTANGULAR_ICONS_HEIGHT) / 2f,
            RECTANGULAR_ICONS_WIDTH.toFloat(),
            (canvasHeight + RECTANGULAR_ICONS_HEIGHT) / 2f
        )

        canvas.drawBitmap(
            bitmap, // Bitmap
            null, // src
            rect, // dst
            null
        )
        // The drawable's bitmap is only needed until it is drawn onto the combined canvas.
        bitmap.recycle()

        val textBoxPaint = Paint()
        textBoxPaint.color = backgroundColor
        val textBoxWidth = textBounds.width() + TEXT_HORIZONTAL_PADDING * 2
        // Box runs from the icon's right edge (x = 60) to the canvas's right edge, covers the full
        // 65 px height, and has 10 px corner radii.
        canvas.drawRoundRect(
            RECTANGULAR_ICONS_WIDTH.toFloat(),
            (canvasHeight - TEXT_BOX_HEIGHT) / 2f,
            (RECTANGULAR_ICONS_WIDTH + textBoxWidth).toFloat(),
            (canvasHeight + TEXT_BOX_HEIGHT) / 2f,
            10f,
            10f,
            textBoxPaint
        )

        // Midpoint of the text box, which centres the label given centre alignment. For a 200 px
        // canvas this is 60 + 140 / 2 = 130.
        val leftCorner = RECTANGULAR_ICONS_WIDTH.toFloat() + (canvasWidth - RECTANGULAR_ICONS_WIDTH) / 2f
        // Baseline sits 20 px above the bottom, at y = 45 on the 65 px canvas.
        canvas.drawText(
            titleText,
            leftCorner,
            (canvas.height - TEXT_HORIZONTAL_PADDING).toFloat(),
            textPaint
        )

        val res = BitmapDescriptorFactory.fromBitmap(combinedBitmap)
        combinedBitmap.recycle()
        return res
    }




    fun drawDoubleIconWithText(
        firstVectorDrawable: Drawable,
        secondVectorDrawable: Drawable,
        titleText: String,
        textColor: Int,
        backgroundColor: Int,
    ): BitmapDescriptor {

        val textPaint = TextPaint().applyDefaultStyle()
        textPaint.color = textColor

        val textBounds = Rect()
        textPaint.getTextBounds(titleText, 0, titleText.length, textBounds)

        val firstBitmap = firstVectorDrawable.toBitmap()
        val secondBitmap = secondVectorDrawable.toBitmap()

        // Reserves 120 px for the two icons, then the text and its padding. For example, text 100
        // px wide gives 260 px.
        val canvasWidth = textBounds.width() + CIRCULAR_ICONS_WIDTH + TEXT_HORIZONTAL_PADDING * 2

        val canvasHeight = Integer.max(RECTANGULAR_ICONS_HEIGHT, TEXT_BOX_HEIGHT)

        val combinedBitmap = Bitmap.createBitmap(
            canvasWidth,
            canvasHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(combinedBitmap)

        val firstIconRect = RectF(
            0f,
            (canvasHeight - RECTANGULAR_ICONS_HEIGHT) / 2f,
            RECTANGULAR_ICONS_WIDTH.toFloat(),
            (canvasHeight + RECTANGULAR_ICONS_HEIGHT) / 2f
        )

        canvas.drawBitmap(
            firstBitmap, // Bitmap
            null,// src
            firstIconRect, // dst
            null
        )

        // Second icon takes the slot directly right of the first, x from 60 to 120, at the same
        // height.
        val secondIconRect = RectF(
            RECTANGULAR_ICONS_WIDTH.toFloat(),
            (canvasHeight - RECTANGULAR_ICONS_HEIGHT) / 2f,
            RECTANGULAR_ICONS_WIDTH * 2f,
            (canvasHeight + RECTANGULAR_ICONS_HEIGHT) / 2f,
        )

        canvas.drawBitmap(
            secondBitmap, // Bitmap
            null, // src
            secondIconRect, // dst
            null
        )


        val textBoxPaint = Paint()
        textBoxPaint.color = backgroundColor
        val textBoxWidth = textBounds.width() + TEXT_HORIZONTAL_PADDING * 2

        val textBoxRightCornerX = CIRCULAR_ICONS_WIDTH.toFloat()
        // Adding textBoxWidth back makes the right edge equal canvasWidth, so the box spans from x
        // = 120 to the canvas's right edge.
        val textBoxLeftCornerX = canvasWidth - textBoxWidth
        canvas.drawRoundRect(
            textBoxRightCornerX,
            (canvasHeight - TEXT_BOX_HEIGHT) / 2f,
            (textBoxLeftCornerX + textBoxWidth).toFloat(),
            (canvasHeight + TEXT_BOX_HEIGHT) / 2f,
            10f,
            10f,
            textBoxPaint
        )

        // Box midpoint. For a 260 px canvas this is 120 + 140 / 2 = 190.
        val leftCorner = CIRCULAR_ICONS_WIDTH.toFloat() + (canvasWidth - CIRCULAR_ICONS_WIDTH) / 2

        canvas.drawText(
            titleText,
            leftCorner, // centre of the text box
            (canvasHeight - TEXT_HORIZONTAL_PADDING).toFloat(),
            textPaint
        )

        val res = BitmapDescriptorFactory.fromBitmap(combinedBitmap)
        combinedBitmap.recycle()
        return res
    }

    /**
     * Always yields a 60 x 60 image, whatever the icon shape.
     */
    fun drawIcon(
        vectorDrawable: Drawable,
        isCircularIcon: Boolean
    ): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(
            CANVAS_HEIGHT,
            CANVAS_WIDTH,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)

        val defaultIconHeight = RECTANGULAR_ICONS_HEIGHT.toFloat()
        val defaultIconWidth = RECTANGULAR_ICONS_WIDTH.toFloat()

        // Circular icons are drawn into a 120 x 80 target instead of the 60 x 60 slot.
        val adjustedDefaultIconHeight =
            when (isCircularIcon) {
                false -> defaultIconHeight
                else -> CIRCULAR_ICONS_HEIGHT.toFloat()
            }


        val adjustedDefaultIconWidth = when (isCircularIcon) {
            false -> defaultIconWidth
            else -> CIRCULAR_ICONS_WIDTH.toFloat()
        }
        val iconBitmap = vectorDrawable.toBitmap()

        val centerScreen = defaultIconHeight / 2f

        // For rectangular icons the rectangle is (0, 0, 60, 60) and fills the canvas. For circular
        // icons it is (-30, -20, 90, 100), a 120 x 120 area centred on (30, 40), so only the part
        // overlapping the 60 px canvas is kept.
        canvas.drawBitmap(
            iconBitmap,
            null,
            RectF(
                centerScreen - adjustedDefaultIconWidth / 2,
                defaultIconHeight - adjustedDefaultIconHeight,
                centerScreen + adjustedDefaultIconWidth / 2,
                defaultIconHeight + if (isCircularIcon) adjustedDefaultIconHeight / 2 else 0f,
            ),
            null
        )
        iconBitmap.recycle()
        val res = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap.recycle()
        return res
    }

    /**
     * Places the two drawables side by side in 60 px slots on a 120 x 60 canvas. Since the icon
     * height equals the canvas height, both start at y = 0.
     */
    fun drawDoubleIcon(
        firstDrawable: Drawable,
        secondDrawable: Drawable,
    ): BitmapDescriptor {
        val imageHeight = CANVAS_HEIGHT
        val imageWidth = 2 * CANVAS_WIDTH
        val bitmap = Bitmap.createBitmap(
            imageWidth,
            imageHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val defaultIconHeight = RECTANGULAR_ICONS_HEIGHT.toFloat()
        val defaultIconWidth = RECTANGULAR_ICONS_WIDTH.toFloat()
        val firstRoundedIcon = firstDrawable.toBitmap()
        canvas.drawBitmap(firstRoundedIcon,
            null,
            RectF(
                0f,
                imageHeight - defaultIconHeight,
                defaultIconWidth,
                imageHeight.toFloat()
            )
            ,
            null
        )

        val secondRoundedIcon = secondDrawable.toBitmap()
        canvas.drawBitmap(
            secondRoundedIcon,
            null,
            RectF(
                defaultIconWidth,
                imageHeight - defaultIconHeight,
                2 * defaultIconWidth,
                imageHeight.toFloat()),
            null
        )

        val res = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap.recycle()
        return res
    }

    /**
     * Scales the drawable to fill a square whose side is picked by size: 20, 30 or 40 px.
     */
    fun drawRouteCircularIcon(vectorDrawable: Drawable, iconSize: IconSize): BitmapDescriptor {
        val canvas: Canvas = Canvas()
        val diameter: Int = when (iconSize) {
            IconSize.SMALL -> CIRCULAR_ICON_DIAMETER_S
            IconSize.MEDIUM -> CIRCULAR_ICON_DIAMETER_M
            IconSize.LARGE -> CIRCULAR_ICON_DIAMETER_L
        }

        val bitmap = Bitmap.createBitmap(
            diameter,
            diameter,
            Bitmap.Config.ARGB_8888
        )
        // The canvas is created empty and only gets its bitmap here, once the diameter is known.
        canvas.setBitmap(bitmap)
        vectorDrawable.setBounds(
            0, 0,
            diameter,
            diameter
        )

        vectorDrawable.draw(canvas)
        val res = BitmapDescriptorFactory.fromBitmap(bitmap)
        bitmap.recycle()
        return res
    }


    /** A stop's name in textColor with an outline in outlineColor, on a transparent canvas. */
    fun drawTextForRouteStop(text: String, textColor: Int, outlineColor: Int): BitmapDescriptor {
        // The 6 px stroke is drawn first and the fill on top, so the fill hides the stroke's inner
        // half and leaves a 3 px halo around each glyph.
        val outline = TextPaint().applyDefaultStyle().apply {
            color = outlineColor
            style = Paint.Style.STROKE
            strokeWidth = 6f
        }
        val fill = TextPaint().applyDefaultStyle().apply { color = textColor }
        val bounds = Rect().also { outline.getTextBounds(text, 0, text.length, it) }
        // Width is the measured text plus 20 px on each side, and height is always 65 px.
        val bitmap = Bitmap.createBitmap(bounds.width() + TEXT_HORIZONTAL_PADDING * 2, TEXT_BOX_HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Centres the measured glyph height in the 65 px box. Text 30 px tall gives a baseline at
        // (65 + 30) / 2 = 47.5.
        val baseline = (TEXT_BOX_HEIGHT + bounds.height()) / 2f
        canvas.drawText(text, bitmap.width / 2f, baseline, outline)
        canvas.drawText(text, bitmap.width / 2f, baseline, fill)
        return BitmapDescriptorFactory.fromBitmap(bitmap).also { bitmap.recycle() }
    }

    /**
     * Sets 40 px bold, centre-aligned text and returns the same paint so it can be chained after
     * the constructor.
     */
    private fun TextPaint.applyDefaultStyle(): TextPaint {
        textSize = TEXT_SIZE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD

        return this
    }

    /**
     * Selects the diameter used by drawRouteCircularIcon.
     */
    enum class IconSize {
        SMALL, MEDIUM, LARGE
    }


}
