/*
 * Renders DeviationsScreen in the Compose design-time preview, once for each DeviationsResult
 * state that DeviationsScreenPreviewState yields. Each preview is wrapped in MaterialTheme and
 * Surface so themed colours and text resolve. The screen gets the subway string resource as its
 * transport type and an events object whose callbacks are all empty, so taps and search input in
 * the preview change nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents

@Preview
@Composable
private fun DeviationsScreenPreview(
    @PreviewParameter(DeviationsScreenPreviewState::class) state: DeviationsViewModel.UIState.DeviationsResult
) {
    MaterialTheme {
        Surface {
            DeviationsScreen(
                transportType = R.string.subway,
                state = state,
                event = object : DeviationsViewModelEvents {
                    override fun lineSelected(line: Line) {}
                    override fun stationSelected(location: Location) {}
                    override fun filterUnselected(filter: Filter) {}

                    override fun onSearchTextChanged(query: String) {}
                },
            ) {}
        }
    }
}
