package com.sl.slbiljetter.commons.util.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes

/** [text] as a [SpannableString], styled by [block]. */
fun spannable(text: CharSequence, block: SpannableString.() -> Unit = {}): SpannableString =
    SpannableString(text).apply(block)

/** This text as a [SpannableString], styled by [block]. */
fun String.spannable(block: SpannableString.() -> Unit = {}): SpannableString = spannable(this, block)

/** Sets the text appearance [style] on the whole text. */
fun SpannableString.setTextAppearance(context: Context, @StyleRes style: Int): SpannableString = apply {
    setSpan(TextAppearanceSpan(context, style), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Sets the text colour [color] (a colour value) on the whole text. */
fun SpannableString.setTextColor(@ColorInt color: Int): SpannableString = apply {
    setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** Makes the first occurrence of [part] clickable; nothing changes when the text lacks it. */
fun SpannableString.setClickable(part: String, onClick: () -> Unit): SpannableString = apply {
    val start = indexOf(part)
    if (start >= 0) {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
            }
        }, start, start + part.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** The two texts one after the other, each keeping its spans. */
operator fun SpannableString.plus(other: SpannableString): SpannableString =
    SpannableString(TextUtils.concat(this, other))
