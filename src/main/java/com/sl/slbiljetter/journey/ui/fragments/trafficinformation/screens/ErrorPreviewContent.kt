/*
 * Renders DeviationsScreen in the Compose preview with the Error UI state, inside MaterialTheme
 * and Surface so themed colours and text resolve. The events object and the trailing lambda are
 * empty, so nothing done in the preview changes any state.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.DeviationsViewModelEvents

@Preview
@Composable
private fun DeviationsScreenErrorPreview() {
    // Error is built from a lambda. It is left empty here, so calling it from the screen has no
    // effect in the preview.
    val state = DeviationsViewModel.UIState.Error {}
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
