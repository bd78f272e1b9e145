/*
 * Renders, inside an animated visibility block, a column listing the filters active on the current
 * trip search: a via-station row and an excluded-lines row. Each row appears only when the UI
 * state holds that filter. Each row's close button gets its own clear action, built from the same
 * date-time, event handler, departure and destination, and that action asks the handler to drop
 * just that filter. The isNotCachedResults flag is passed to both rows as showActionButton.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ViaStationInfo
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.ExcludeLineInfo
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.SearchTripEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.events.UIState

/**
 * All inputs are fixed at construction, so the clear actions it creates capture these values and
 * do not see later state.
 */
internal class SearchTripVisibleContent(
    private val uiState: UIState,
    private val isNotCachedResults: Boolean,
    private val dateTime: DateAndTimeParameters?,
    private val eventHandler: SearchTripEventHandler,
    private val departure: Location,
    private val destination: Location
) : (@Composable (AnimatedVisibilityScope) -> Unit) {

    @Composable
    @Suppress("LongMethod")
    override fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The via row text formats the station's displayable name into the via_text string,
            // and extra time from the state is passed through unchanged.
            uiState.viaStation?.let { viaStation ->
                ViaStationInfo(
                    viaStationName = stringResource(R.string.via_text, viaStation.locationDisplayableName),
                    extraTimeInfo = uiState.extraTime,
                    onCloseClicked = ViaFilterClearAction(
                        dateTime,
                        eventHandler,
                        departure,
                        destination
                    ),
                    showActionButton = isNotCachedResults
                )
            }
            // Both a null and an empty excludeLine skip the row; comparing with true turns the
            // null case into false.
            if (uiState.excludeLine?.isNotEmpty() == true) {
                // The label is the do_not_show_lines string, a space, then excludeLine as rendered
                // by string interpolation.
                ExcludeLineInfo(
                    excludeLineInfo = "${stringResource(R.string.do_not_show_lines)} ${uiState.excludeLine}",
                    onCloseClicked = ExcludedLinesFilterClearAction(
                        dateTime,
                        eventHandler,
                        departure,
                        destination
                    ),
                    showActionButton = isNotCachedResults
                )
            }
        }
    }
}
