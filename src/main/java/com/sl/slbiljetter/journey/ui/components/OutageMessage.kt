/*
 * Draws a warning or outage banner in two overloads. The internal one stacks the message and, when
 * showButtons is true, a single icon button whose drawable is picked by showFromButton, all on a
 * full-width coloured column. The public one lays out a rounded strip with a warning icon and the
 * message on the left. To the right it can add an underlined link button and a × close button,
 * both stretched to the strip's height. Only the public one holds state: a remembered visible flag
 * that the close button clears, after which it renders nothing. The previews show each flag
 * combination in both themes.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlBiljetterTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * The caller's modifier comes before fillMaxWidth and background, so any padding passed in lands
 * outside the coloured area while the column still fills the width.
 */
@Composable
internal fun OutageMessage(
    message: String,
    showButtons: Boolean = false,
    showFromButton: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.surface,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        Text(text = message)
        // showFromButton is read only inside this branch, so with showButtons false no button is
        // drawn whatever it says.
        if (showButtons) {
            // The two branches differ only in drawable: the leave arrow when true, the hollow
            // close cross otherwise. Both use the same content description and tint.
            if (showFromButton) {
                Button(onClick = {}) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_leave),
                        contentDescription = stringResource(R.string.close),
                        tint = MaterialTheme.accentColors.interactionPrimary
                    )
                }
            } else {
                Button(onClick = {}) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_close_circle_cross_hollow),
                        contentDescription = stringResource(R.string.close),
                        tint = MaterialTheme.accentColors.interactionPrimary
                    )
                }
            }
        }
    }
}

@Preview("404 no results")
@Composable
private fun `404 without buttons`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kg misslyckades, f\u00f6rs\u00f6k igen.",
            showButtons = false
        )
    }
}

@Preview("Fallback error")
@Composable
private fun `fallback error without buttons`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kning misslyckades, f\u00f6rs\u00f6k igen.",
            showButtons = false
        )
    }
}

@Preview("Fallback buttons")
@Composable
private fun `fallback error with buttons`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kg misslyckades, f\u00f6rs\u00f6k igen.",
            showButtons = true,
            showFromButton = false,
        )
    }
}

/**
 * Relies on the showFromButton default of false, so it takes the same close-cross branch as the
 * Fallback buttons preview.
 */
@Preview("Fallback to")
@Composable
private fun `fallback error with to buttons`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kg misslyckades, f\u00f6rs\u00f6k igen.",
            showButtons = true,
        )
    }
}

@Preview("Fallback from")
@Composable
private fun `fallback error with from button`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kg misslyckades, f\u00f6rs\u00f6k igen.",
            showButtons = true,
            showFromButton = true,
        )
    }
}

/**
 * The text and × colours come from the theme, not from backgroundColor, so changing the background
 * does not change them.
 */
@Composable
fun OutageMessage(
    message: String,
    includesUrl: Boolean = false,
    dismissible: Boolean = true,
    backgroundColor: Color = MaterialTheme.colors.background,
    onUrlClick: (() -> Unit)? = null
) {
    // Remembered without a key, so once dismissed the banner stays hidden for as long as this call
    // stays in composition, even if message or the flags change. Leaving composition and coming
    // back shows it again.
    var visible by remember { mutableStateOf(true) }
    // Returning before the Row emits nothing, so a dismissed banner takes no space in the parent
    // layout.
    if (!visible) return

    // Zero padding removes the button's default content insets around the × glyph.
    val buttonPadding = 0.dp
    // IntrinsicSize.Min makes the strip as tall as its tallest child needs, which gives the
    // buttons' fillMaxHeight a bounded height to fill. clip comes before background so the colour
    // follows the 8 dp rounded corners.
    Row(
        modifier =
            Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) hands this part all the width the buttons leave, so a long message wraps
        // within it instead of pushing the buttons out of the row.
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 8.dp, bottom = 8.dp)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_warning),
                contentDescription = "",
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = MaterialTheme.accentColors.warning
            )
            Spacer(Modifier.width(16.dp))
            // The inner weight lets the text take the width left after the icon and the 16 dp
            // spacer, so it wraps rather than overflowing.
            Text(
                modifier = Modifier.weight(1f),
                text = message,
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.body1
            )
        }
        if(includesUrl)
            // With includesUrl true and no onUrlClick the link still shows, and a click on it runs
            // an empty lambda.
            Button(
                modifier = Modifier.fillMaxHeight(),
                onClick = onUrlClick ?: { },
                elevation = ButtonDefaults.elevation(0.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor,
                ),
                contentPadding = PaddingValues(),
            ) {
                Text(
                    text = "link",
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.body1,
                    textDecoration = TextDecoration.Underline
                )
            }
        if(dismissible)
            // Same flat styling as the link: no elevation, rectangular, in the strip's own colour.
            // Clicking only sets the local visible flag, which recomposes into the early return
            // above.
            Button(
                modifier = Modifier.fillMaxHeight(),
                onClick = { visible = false },
                elevation = ButtonDefaults.elevation(0.dp),
                shape = RectangleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = backgroundColor,
                ),
                contentPadding = PaddingValues(buttonPadding),
            ) {
                Text("×", style = MaterialTheme.typography.subtitle1)
            }

    }
}

@LightDarkModePreview
@Composable
fun Preview__OutageMessage() {
    SlTheme {
        OutageMessage(
            message = "My important message",
            includesUrl = false,
            dismissible = true,
        )
    }
}

@LightDarkModePreview
@Composable
fun Preview__OutageMessage_LARGE_Font() {
    SlTheme {
        // Density with fontScale 2 and density 1 doubles text size relative to dp, to check that
        // the strip and its full-height buttons grow with the text.
        CompositionLocalProvider(
            LocalDensity provides Density(
                density = 1f,
                fontScale = 2f
            )
        ) {
            OutageMessage(
                message = "My important message",
                includesUrl = false,
                dismissible = true,
            )
        }

    }
}

/**
 * With dismissible false there is no close button, so this banner cannot be hidden by the user.
 */
@LightDarkModePreview
@Composable
fun Preview__OutageMessage_as_PSA() {
    SlTheme {
        OutageMessage(
            message = "My important message",
            includesUrl = false,
            dismissible = false,
        )
    }
}

@LightDarkModePreview
@Composable
fun Preview__OutageMessage_with_URL() {
    SlTheme {
        OutageMessage(
            message = "My important message",
            includesUrl = true,
            dismissible = false,
        )
    }
}

@LightDarkModePreview
@Composable
fun Preview__OutageMessage_with_URL_and_dismissible() {
    SlTheme {
        OutageMessage(
            message = "My important message",
            includesUrl = true,
            dismissible = true,
        )
    }
}
