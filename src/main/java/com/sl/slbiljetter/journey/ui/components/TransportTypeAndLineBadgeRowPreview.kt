/*
 * Lays out one horizontal row of TransportTypeAndLineBadge instances, one per transport type, with
 * iconOnly set on each, so the bus, metro, train, ferry and tram icons can be compared side by
 * side. Each badge gets the theme's primary colour as its background through its modifier. Each
 * Line is built with the same type as the badge's type argument and an empty second argument.
 */
package com.sl.slbiljetter.journey.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType

/**
 * Row centres the badges vertically with 4 dp between them, so icons of different heights line up
 * on one midline.
 */
private val TransportTypeAndLineBadgeRowPreview: @Composable () -> Unit = {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The type is given twice, once inside Line and once as the type parameter, and both must
        // match for the sample to stay consistent.
        TransportTypeAndLineBadge(
            modifier = Modifier.background(MaterialTheme.colors.primary),
            line = Line(TransportType.BUS, ""),
            type = TransportType.BUS,
            iconOnly = true
        )

        TransportTypeAndLineBadge(
            modifier = Modifier.background(MaterialTheme.colors.primary),
            line = Line(TransportType.METRO, ""),
            type = TransportType.METRO,
            iconOnly = true
        )

        TransportTypeAndLineBadge(
            modifier = Modifier.background(MaterialTheme.colors.primary),
            line = Line(TransportType.TRAIN, ""),
            type = TransportType.TRAIN,
            iconOnly = true
        )

        TransportTypeAndLineBadge(
            modifier = Modifier.background(MaterialTheme.colors.primary),
            line = Line(TransportType.FERRY, ""),
            type = TransportType.FERRY,
            iconOnly = true
        )

        // Tram comes last, and every block repeats the same call shape, so adding a type means
        // copying one block and changing its type in both places.
        TransportTypeAndLineBadge(
            modifier = Modifier.background(MaterialTheme.colors.primary),
            line = Line(TransportType.TRAM, ""),
            type = TransportType.TRAM,
            iconOnly = true
        )
    }
}
