/*
 * Lays out a vertical stack of tram badge samples so that several line designations can be
 * compared in one column. Each sample is drawn by TransportTypeAndBadgePreview with the VERTICAL
 * alignment. The lambda is held in a private value of composable type, so it can only be invoked
 * from a composable context inside this file.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.shared.TransportType

/**
 * Column centres every child horizontally and puts 4 dp between neighbours, so badges of different
 * widths share one vertical axis.
 */
private val TransportTypeAndLineBadgeColumnPreview: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every call passes the same type and alignment and changes only the line text, so any
        // visual difference comes from that text alone.
        TransportTypeAndBadgePreview(TransportType.TRAM, "7", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "21", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "25", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "26", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "27", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "28", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "29", TransportTypeAndLineBadgeAlignment.VERTICAL)
        // Suffixed designations such as "27x" add one character to the two-digit labels above,
        // which shows how a three-character label fits.
        TransportTypeAndBadgePreview(TransportType.TRAM, "27x", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "28x", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "29x", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "30", TransportTypeAndLineBadgeAlignment.VERTICAL)
        TransportTypeAndBadgePreview(TransportType.TRAM, "31", TransportTypeAndLineBadgeAlignment.VERTICAL)
    }
}
