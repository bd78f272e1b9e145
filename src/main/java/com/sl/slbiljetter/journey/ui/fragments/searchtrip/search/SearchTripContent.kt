/*
 * Builds the search-trip header: a centred "departure to destination" line, a journey-settings
 * panel that animates in and out, and either a toggle button or a spacer at the bottom. The two
 * MutableState parameters are shared with the caller. The button writes both of them, and the
 * panel's AnimatedVisibility reads journeySettingsDisplayVisible, so a click here also changes
 * state the caller observes. The header text comes from uiState, while the departure and
 * destination parameters are passed on to the panel unchanged.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

@Composable
internal fun AnimatedVisibilityScope.SearchTripContent(
    uiState: UIState,
    smallFontSize: Boolean,
    journeySettingsDisplayVisible: MutableState<Boolean>,
    isNotCachedResults: Boolean,
    dateTime: DateAndTimeParameters?,
    eventHandler: SearchTripEventHandler,
    departure: Location,
    destination: Location,
    showBigToolbar: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.padding(top = 8.dp)
    ) {

        Row(
            modifier = Modifier.padding(bottom = 8.dp)
        ) {

            // Either end can be the device's current location; its label is then the localized
            // current_location string rather than the stored display name, so the two names are
            // resolved independently.
            val departureName = if (uiState.departure.isCurrentLocation()) {
                stringResource(R.string.current_location)
            } else {
                uiState.departure.locationDisplayableName
            }
            val destinationName = if (uiState.destination.isCurrentLocation()) {
                stringResource(R.string.current_location)
            } else {
                uiState.destination.locationDisplayableName
            }
            // Lowercased because the word sits between the two names, giving a single line of the
            // form "A to B".
            val to: String = stringResource(id = R.string.to).lowercase()

            val travelText = "$departureName $to $destinationName"
            Text(
                text = travelText,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle2
            )
        }

        // Journey settings are only shown when a via station or an excluded line is set
        if (!(uiState.viaStation == null && uiState.excludeLine.isNullOrEmpty())) {

            // The panel is composed only when the condition above holds; inside it, visibility
            // animates with journeySettingsDisplayVisible. Without a via station or excluded line,
            // the toggle still flips the state but nothing appears.
            AnimatedVisibility(visible = journeySettingsDisplayVisible.value) {
                // The call returns a function that is applied to this block's
                // AnimatedVisibilityScope, not to the outer receiver of SearchTripContent.
                SearchTripVisibleContent(
                    uiState,
                    isNotCachedResults,
                    dateTime,
                    eventHandler,
                    departure,
                    destination
                )(this)
            }
        }

        // The settings toggle exists only with the small font. Otherwise a 12dp spacer stands in,
        // and nothing in this composable changes journeySettingsDisplayVisible.
        if (smallFontSize) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Keyed on the showBigToolbar and journeySettingsDisplayVisible state objects, so
                // recompositions reuse one click lambda. A click collapses the big toolbar and
                // toggles the settings.
                TextButton(
                    onClick = remember(showBigToolbar, journeySettingsDisplayVisible) {
                        {
                            // The toolbar is collapsed on every click, not only on opening. For
                            // example, a first click gives settings=true and toolbar=false, and a
                            // second click gives settings=false while the toolbar stays false.
                            showBigToolbar.value = false
                            journeySettingsDisplayVisible.value = !journeySettingsDisplayVisible.value
                        }
                    }
                ) {
                    // The label is applied to the TextButton's RowScope and reads the same state,
                    // so it follows the current open or closed value.
                    JourneySettingsToggleContent(journeySettingsDisplayVisible)(this)
                }
            }
        } else {
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
