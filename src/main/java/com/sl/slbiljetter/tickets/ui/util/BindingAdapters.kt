/*
 * Data-binding adapter for the textWithALink attribute: sets the spannable text and makes its
 * links clickable, and leaves the view unchanged when the text is null.
 */
package com.sl.slbiljetter.tickets.ui.util

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.widget.TextView

import androidx.databinding.BindingAdapter

@BindingAdapter("textWithALink")
fun setTextViewWithALink(view: TextView, text: SpannableString?) {
    text?.let {
        view.movementMethod = LinkMovementMethod.getInstance()
        view.text = text
    }
}
