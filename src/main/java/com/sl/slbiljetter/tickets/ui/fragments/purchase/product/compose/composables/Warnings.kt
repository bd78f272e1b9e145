/*
 * Renders warning messages in Compose, either as plain text in the theme's warning colour or as a
 * full-width row pairing a warning-tinted drawable icon with neutral body text. Both read
 * feedbackColors from MaterialTheme, so they need the app theme that provides it. The previews
 * show each form with sample text.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_400
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.tickets.R

@Composable
fun Warning(text: String) {
    Text(
        text = text,
        color = MaterialTheme.feedbackColors.warningPrimary,
        style = MaterialTheme.typography.body2
    )
}

@Preview
@Composable
fun WarningPreview() {
    Warning("This is an example warning")
}

@Composable
fun WarningWithIcon(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes icon: Int
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description makes accessibility services skip the icon, so the text alone
        // carries the message.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = MaterialTheme.feedbackColors.warningPrimary
        )
        // Weight 1f gives the text whatever width remains after the icon and the 16dp gap, so long
        // text wraps beside the icon instead of pushing it out of the row.
        Text(
            text = text,
            color = Neutral_400,
            style = MaterialTheme.typography.body1,
            modifier = Modifier.weight(1f)
        )
    }
}

@Preview
@Composable
fun WarningWithIconPreview() {
    WarningWithIcon(text = "Example of a warning", icon = R.drawable.ic_info_square)
}
