/*
 * Turns an HTML string into a Compose AnnotatedString. HtmlCompat parses the markup into Android
 * spans, and the plain text is copied into the builder. Each span of a handled type then becomes a
 * Compose style over the same character range, built by one of the private spanStyle helpers.
 * Other span types, such as links or colors, are skipped, so their text stays but loses that
 * formatting.
 */
package com.sl.slbiljetter.sharedfeatures.ui.html

import android.graphics.Typeface
import android.text.style.BulletSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

/**
 * Parses this HTML string and maps the supported Android spans to Compose styles.
 */
fun String.asHTML(fontSize: TextUnit, flags: Int): AnnotatedString {
    return buildAnnotatedString {
        val spanned = HtmlCompat.fromHtml(this@asHTML, flags)
        // Asking for Any over the whole length returns every attached span, so the when below has
        // to filter them by type.
        val spans = spanned.getSpans(0, spanned.length, Any::class.java)

        // The text is appended before any style is added, so span offsets from the Spanned line up
        // one-to-one with positions in the builder.
        append(spanned.toString())
        for (span in spans) {
            val start = spanned.getSpanStart(span)
            val end = spanned.getSpanEnd(span)

            when (span) {
                is RelativeSizeSpan -> addStyle(span.spanStyle(fontSize), start, end)
                is BulletSpan -> addStyle(span.spanStyle(), start, end)
                is StyleSpan -> addStyle(span.spanStyle(), start, end)
                is UnderlineSpan -> addStyle(span.spanStyle(), start, end)
                is StrikethroughSpan -> addStyle(span.spanStyle(), start, end)
                is SuperscriptSpan -> addStyle(span.spanStyle(), start, end)
                is SubscriptSpan -> addStyle(span.spanStyle(), start, end)
            }
        }
    }
}

/**
 * Scales the caller's base size by the span's factor and always returns sp. For example, a 16.sp
 * base with a sizeChange of 1.5 gives 24.sp. The base's number is read as sp, whatever its unit.
 */
private fun RelativeSizeSpan.spanStyle(fontSize: TextUnit) : SpanStyle {
    return SpanStyle(
        fontSize = (fontSize.value * this.sizeChange).sp
    )
}

/**
 * A bullet becomes only a paragraph indent, 16.sp on the first line and 32.sp on the following
 * lines. The style itself draws no bullet mark.
 */
private fun BulletSpan.spanStyle() : ParagraphStyle {
    return ParagraphStyle(
        textIndent = TextIndent(16.sp, 32.sp)
    )
}

private fun StyleSpan.spanStyle() : SpanStyle {
    // Any other style value, such as normal, maps to an empty SpanStyle that leaves the text
    // unchanged.
    return when(style) {
        Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
        Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
        else -> SpanStyle()
    }
}

private fun UnderlineSpan.spanStyle() : SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.Underline)
}

private fun StrikethroughSpan.spanStyle() : SpanStyle {
    return SpanStyle(textDecoration = TextDecoration.LineThrough)
}

private fun SuperscriptSpan.spanStyle() : SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Superscript)
}

private fun SubscriptSpan.spanStyle() : SpanStyle {
    return SpanStyle(baselineShift = BaselineShift.Subscript)
}
