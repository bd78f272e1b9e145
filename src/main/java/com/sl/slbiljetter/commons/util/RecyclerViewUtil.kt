/*
 * Sets a divider drawable on a DividerItemDecoration, optionally tinted, and returns the same
 * decoration through apply so the call can be chained where the decoration is created.
 */
package com.sl.slbiljetter.commons.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DividerItemDecoration
import com.sl.slbiljetter.commons.util.extensions.getColorCompat
import com.sl.slbiljetter.commons.util.extensions.getDrawableCompat
import com.sl.slbiljetter.util.extensions.toColorStateList

fun DividerItemDecoration.withDrawable(
    context: Context,
    @DrawableRes @Suppress("SameParameterValue") drawableRes: Int,
    @ColorRes colorRes: Int? = null
) = apply {
    // A null colorRes gives a null tint list, so the drawable is shown without a tint.
    val tintList = colorRes?.let { context.getColorCompat(it).toColorStateList() }
    val drawable = context.getDrawableCompat(drawableRes).apply {
        setTintList(tintList)
    }
    setDrawable(drawable)
}
