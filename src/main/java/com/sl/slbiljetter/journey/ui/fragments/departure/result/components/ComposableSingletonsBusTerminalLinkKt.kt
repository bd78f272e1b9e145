/*
 * Holds two fixed composable lambdas. The first draws a full-width row with the terminal-maps
 * label at the start and an exit icon at the end. The second renders BusTerminalLink with an empty
 * trailing lambda. Neither takes parameters or reads outside state, so each can be reused as is.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R

object `ComposableSingletons$BusTerminalLinkKt` {

    internal val lambda_1: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This text has no end padding, because the spacer and the icon's own end padding
            // supply that gap.
            Text(
                text = stringResource(id = R.string.terminal_maps),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
            // The weighted Spacer takes all the width the text and icon leave free, which pushes
            // the icon to the end edge. Without it, Arrangement.Start would put the icon right
            // after the text.
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_exit_right_black),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(32.dp),
                tint = MaterialTheme.colors.onPrimary
            )
        }
    }

    internal val lambda_2: @Composable () -> Unit = {
        BusTerminalLink {}
    }
}
