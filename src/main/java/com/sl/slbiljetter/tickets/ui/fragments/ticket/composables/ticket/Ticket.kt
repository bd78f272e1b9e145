/*
 * Lays out one ticket as a vertical stack: header, a thin inset divider, body, a full-width
 * divider, then footer. Each content object goes straight to its own section, and isLightMode sets
 * the drop shadow and is passed on to the header and body.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.composables.ticket

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.sharedfeatures.ui.theme.borderColors
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.BodyContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.FooterContent
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.HeaderContent

@Composable
fun Ticket(
    ticketWidth: Dp,
    ticketHeight: Dp,
    headerContent: HeaderContent,
    bodyContent: BodyContent,
    footerContent: FooterContent,
    isLightMode: Boolean,
) {
    // defaultMinSize keeps the column at least ticketWidth by ticketHeight but lets larger content
    // grow it. Light mode gets an 8 dp shadow; dark mode gets 0 dp, so no shadow.
    Column(
        modifier = Modifier
            .defaultMinSize(minWidth = ticketWidth, minHeight = ticketHeight)
            .shadow(if (isLightMode) 8.dp else 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Of the three sections, only the header receives ticketWidth.
        Header(
            ticketWidth = ticketWidth,
            headerContent = headerContent,
            isLightMode = isLightMode,
        )

        // Separate the header from the body
        Divider(
            modifier = Modifier.padding(horizontal = 8.dp),
            color = MaterialTheme.borderColors.secondary,
            thickness = 0.5.dp
        )

        Body(
            data = bodyContent,
            isLightMode = isLightMode,
        )

        // This divider has no horizontal padding, unlike the first one, so it runs the full width
        // of the column.
        Divider(
            color = MaterialTheme.borderColors.secondary,
            thickness = 0.5.dp
        )

        // Footer gets no isLightMode, unlike Header and Body.
        Footer(footerContent = footerContent)
    }
}
