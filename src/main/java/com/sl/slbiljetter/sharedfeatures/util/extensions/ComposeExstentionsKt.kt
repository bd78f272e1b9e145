@file:JvmName("ComposeExstentionsKt")

package com.sl.slbiljetter.sharedfeatures.util.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 *  Helper function to update the text in a TextFieldValue object.
 *
 */
fun MutableState<TextFieldValue>.copyText(text: String) {
    // The cursor is collapsed at the end, e.g. for "abc" it sits at 3, so further typing appends.
    value = value.copy(
        text = text,
        selection = TextRange(text.length)
    )
}
