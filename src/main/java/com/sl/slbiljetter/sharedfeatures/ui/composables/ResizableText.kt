/*
 * Shows single-line text that shrinks until it fits. Each layout that overflows cuts the font size
 * by ten percent and triggers another layout, and the text stays hidden until a layout fits.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun ResizableText(
    text: String,
    color: Color,
    textStyle: TextStyle,
    fontSize: TextUnit
) {
    var readyToDraw by remember { mutableStateOf(false) }
    // Not keyed, so the shrunk size survives recomposition even if fontSize or textStyle change.
    // For example, 20sp becomes 18sp, then 16.2sp.
    var scalingTextStyle by remember { mutableStateOf(textStyle.copy(fontSize = fontSize)) }

    // Skips drawing while readyToDraw is false, so oversized in-between sizes never show.
    val modifier = Modifier.drawWithContent {
        if (readyToDraw) {
            drawContent()
        }
    }

    Text(
        text = text,
        modifier = modifier,
        color = color,
        overflow = TextOverflow.Visible,
        softWrap = false,
        maxLines = 1,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.hasVisualOverflow) {
                scalingTextStyle =
                    scalingTextStyle.copy(fontSize = scalingTextStyle.fontSize * 0.9)
            } else {
                readyToDraw = true
            }
        },
        style = scalingTextStyle
    )
}
