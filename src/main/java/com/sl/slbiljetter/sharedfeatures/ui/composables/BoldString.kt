/*
 * Converts a string with <b>...</b> markup into an AnnotatedString, where the bold parts also take
 * the theme's onPrimary colour; everything else is appended unchanged.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

@Composable
fun String.parseHtmlBoldToBoldAndBright(): AnnotatedString {
    // Segments alternate between plain text and text that was inside <b>...</b>
    var isBold = false
    return buildAnnotatedString {
        // The toggle ignores which tag was matched, so position alone decides the style; e.g.
        // "<b>Hi</b> there" splits into "", "Hi", " there", and the leading empty segment keeps
        // "Hi" on a bold turn.
        this@parseHtmlBoldToBoldAndBright.split("<b>", "</b>").forEach { txt ->
            if (isBold) {
                withStyle(
                    style = SpanStyle(
                        color = MaterialTheme.colors.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(txt)
                }
            } else {
                append(txt)
            }
            isBold = !isBold
        }
    }
}
