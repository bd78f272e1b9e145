package com.sl.slbiljetter.commons.util.extensions

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

/**
 * Sets view visibility to [View.VISIBLE] if [show] is true or
 * [View.GONE] otherwise.
 *
 * @param show indicates if view becomes visible.
 * */
fun View.show(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

/**
 * @return Int, color resolved with the context of this [View].
 * @param idRes id of the color resource.
 * */
fun View.getColorCompat(@ColorRes idRes: Int): Int {
    return ContextCompat.getColor(context, idRes)
}

/**
 * @return Drawable from [View].
 * @throws [android.content.res.Resources.NotFoundException] if resource is not found
 * @param idRes id of the Drawable in the resource folder.
 * */
fun View.getDrawableCompat(@DrawableRes idRes: Int): Drawable {
    // ContextCompat.getDrawable can return null, so a missing drawable becomes a NotFoundException
    // and callers always get a non-null Drawable.
    return ContextCompat.getDrawable(context, idRes)
        ?: throw Resources.NotFoundException("Can not find resource with id: ($idRes)")
}


/**
 * Sets margins for [View]. If parameters is not defined
 * it will use current margin value.
 * @param margins Class to set positions of margins
 */
fun View.setMargins(margins: ViewMargins) {
    val layoutParam = this.layoutParams
    // ConstraintLayout.LayoutParams are changed in place, and any margin passed as null keeps its
    // current value.
    if (layoutParam is ConstraintLayout.LayoutParams) {
        margins.left?.let { layoutParam.leftMargin = this.context.dpToPx(it) }
        margins.top?.let { layoutParam.topMargin = this.context.dpToPx(it) }
        margins.right?.let { layoutParam.rightMargin = this.context.dpToPx(it) }
        margins.bottom?.let { layoutParam.bottomMargin = this.context.dpToPx(it) }
        this.layoutParams = layoutParam
    } else {
        // Any other parent must supply MarginLayoutParams, or this cast throws.
        val marginLayoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        // A null side keeps the existing pixel margin; a non-null side is given in dp and goes
        // through dpToPx.
        val left =
            margins.left?.let { this.context.dpToPx(it) } ?: marginLayoutParams.leftMargin
        val top =
            margins.top?.let { this.context.dpToPx(it) } ?: marginLayoutParams.topMargin
        val right =
            margins.right?.let { this.context.dpToPx(it) } ?: marginLayoutParams.rightMargin
        val bottom =
            margins.bottom?.let { this.context.dpToPx(it) } ?: marginLayoutParams.bottomMargin
        marginLayoutParams.setMargins(left, top, right, bottom)
        // Assigning the params back makes the view request a new layout, so the new margins take
        // effect.
        this.layoutParams = marginLayoutParams
    }
}

/**
 * Sets view visibility to [View.VISIBLE] if [isVisible] is true or
 * [View.GONE] otherwise.
 *
 * @param isVisible indicates if view becomes visible.
 * */
fun View.isGoneUnless(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * Sets view visibility to [View.VISIBLE] if [isVisible] is true or
 * [View.INVISIBLE] otherwise.
 *
 * @param isVisible indicates if view becomes visible.
 * */
fun View.isInvisibleUnless(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}
