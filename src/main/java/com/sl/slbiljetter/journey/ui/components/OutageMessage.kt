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

/**
 * Shows an outage message and, when showButtons is true, one icon button. Which icon it gets
 * depends on showFromButton.
 */
@Composable
internal fun OutageMessage(
    message: String,
    showButtons: Boolean = false,
    showFromButton: Boolean = false,
    backgroundColor: Color = MaterialTheme.colors.surface,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth comes before background so the background fills the whole width, not just the
    // text.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
    ) {
        Text(text = message)
        if (showButtons) {
            // showFromButton only has an effect when showButtons is true. Otherwise no button is
            // drawn at all.
            if (showFromButton) {
                Button(onClick = {}) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_arrow_leave),
                        contentDescription = stringResource(R.string.close),
                        tint = MaterialTheme.accentColors.interactionPrimary
                    )
                }
            } else {
                // This is used when showFromButton is false, which is also its default, so it
                // shows the close-circle icon.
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
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kg misslyckades, f\u00f6rs\u00f6k igen."
        )
    }
}

@Preview("Fallback error")
@Composable
private fun `fallback error without buttons`() {
    SlBiljetterTheme {
        OutageMessage(
            message = "Tillf\u00e4lliga driftst\u00f6rningar. Om din s\u00f6kning misslyckades, f\u00f6rs\u00f6k igen."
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
 * showFromButton is left at its default of false, so this renders the same close-icon button as
 * the "Fallback buttons" preview.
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
