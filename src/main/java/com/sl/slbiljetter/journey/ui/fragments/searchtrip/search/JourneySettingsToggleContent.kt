/*
 * Draws the inside of a row that toggles the journey settings panel: a chevron icon followed by a
 * label, both tinted with the primary interaction accent colour.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors

/**
 * Only reads the shared MutableState and never writes it; whoever owns the state flips it. Because
 * the value is read during composition, a change triggers recomposition and swaps the chevron.
 */
internal class JourneySettingsToggleContent(
    private val journeySettingsDisplayVisibleState: MutableState<Boolean>
) : (@Composable (RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            painter = painterResource(
                if (journeySettingsDisplayVisibleState.value) {
                    R.drawable.ic_chevron_up_small
                } else {
                    R.drawable.ic_chevron_down_small
                }
            ),
            contentDescription = stringResource(id = R.string.travel_settings_show),
            modifier = Modifier.padding(end = 8.dp),
            tint = MaterialTheme.accentColors.interactionPrimary
        )
        // The label uses the same string resource as the icon's content description, so the text
        // stays the same whether the panel is open or closed.
        Text(
            text = stringResource(id = R.string.travel_settings_show),
            color = MaterialTheme.accentColors.interactionPrimary,
            style = MaterialTheme.typography.subtitle1
        )
    }
}
