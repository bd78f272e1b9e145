@file:JvmName("TextViewExtensionsKt")

package com.sl.slbiljetter.commons.util.extensions

import android.graphics.Paint
import android.widget.TextView

/**
 * Either places a strikethrough (removal) or removes an existing one
 */
fun TextView.strikeThrough(isApplied: Boolean) {
    // Only the strikethrough bit is set or cleared, and other paint flags are kept.
    if (isApplied) paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags =
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}
