/*
 * Draws a Material text button with a label in the given text color and subtitle1 style,
 * optionally preceded by a drawable icon tinted the same color; when no button color is given, the
 * background falls back to the theme's primary color.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Default arguments read MaterialTheme where the button is called, so the default text color
 * follows the current theme's onBackground.
 */
@Composable
fun DefaultTextButton(
    text: String,
    textPadding: PaddingValues = PaddingValues(horizontal = 8.dp, vertical = 8.dp),
    textColor: Color = MaterialTheme.colors.onBackground,
    buttonColor: Color? = null,
    @DrawableRes iconResource: Int? = null,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColor ?: MaterialTheme.colors.primary,
            contentColor = textColor
        )
    ) {
        // Without an icon no spacer is added either, so the label sits directly at the start of
        // the content.
        if(iconResource != null) {
            // A null contentDescription leaves the icon decorative for accessibility, so the label
            // carries the meaning.
            Icon(
                painter = painterResource(
                    id = iconResource
                ),
                contentDescription = null,
                tint = textColor
            )
            Spacer(
                modifier = Modifier
                    .width(
                        width = 8.dp
                    )
            )
        }

        // textPadding surrounds only the label (8dp on each side by default) and adds to
        // TextButton's own content padding.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    paddingValues = textPadding
                ),
            color = textColor,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
