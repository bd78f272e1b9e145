/*
 * Shows a centred text button that opens the school ticket information link from a string resource
 * in a custom tab, with the label and arrow icon in the brand secondary accent colour.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.other

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import com.sl.slbiljetter.tickets.R

@Composable
fun SchoolTicketInfoButton() {
    // Context and URL are read here, during composition, because the onClick lambda is not
    // composable and cannot read CompositionLocals or resources itself.
    val context = LocalContext.current
    val schoolTicketInfoUrl = stringResource(R.string.link_to_school_ticket_info)

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        // The first argument is the background colour and the second is the content colour, so the
        // button matches the screen background.
        val colors = ButtonDefaults.buttonColors(
            MaterialTheme.colors.background,
            MaterialTheme.accentColors.brandSecondary,
        )

        TextButton(
            onClick = {
                context.launchCustomTabs(schoolTicketInfoUrl)
            },
            colors = colors,
        ) {
            Text(
                text = stringResource(R.string.ticket_information),
                modifier = Modifier.padding(
                    horizontal = 8.dp,
                    vertical = 8.dp
                ),
                color = MaterialTheme.accentColors.brandSecondary,
                style = MaterialTheme.typography.subtitle1
            )
            // The TextButton lays out its content as a row, so this spacer puts 4 dp between the
            // label and the icon.
            Spacer(modifier = Modifier.width(4.dp))
            // A null content description marks the arrow as decorative, so accessibility services
            // announce only the label.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_leave),
                contentDescription = null,
                tint = MaterialTheme.accentColors.brandSecondary,
            )
        }
    }
}
