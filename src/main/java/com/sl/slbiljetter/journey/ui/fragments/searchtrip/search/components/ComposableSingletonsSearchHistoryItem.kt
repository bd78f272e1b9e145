/*
 * Renders SearchHistoryItem for one fixed history entry; the second lambda reuses the first inside
 * a Material Surface, which supplies the background and content colours.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels

object `ComposableSingletons$SearchHistoryItemKt` {
    /**
     * Each location is an empty location copied with only its station name set, and the trailing
     * lambda does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SearchHistoryItem(
            previousSearchTripModel = SearchTripTypeAheadModels.SearchTripHistory(
                from = Location.asEmptyLocation().copy(stationName = "Slussen (Stockholm)"),
                to = Location.asEmptyLocation().copy(stationName = "Gullmarsplan (Stockholm)")
            )
        ) { }
    }

    internal val lambda_2: @Composable () -> Unit = {
        Surface { lambda_1() }
    }
}
