/*
 * Shows departure search results as a full-height, scrollable lazy list drawn on the theme's
 * background colour. The caller supplies the scroll state, and this class keeps it, so the scroll
 * position can be read or kept outside. The rows themselves come from DepartureResultListContent,
 * which receives the result state, the filter and the callbacks.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.Filter
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.journey.ui.fragments.departure.result.events.UIState

internal class DepartureResultColumnContent(
    private val scrollState: LazyListState,
    private val state: UIState,
    private val selectedFilter: Filter?,
    private val onNavigateToRealTimeDeparture: (RealtimeInfo) -> Unit,
    private val context: Context,
    private val onTravelTo: (Location) -> Unit,
    private val onTravelFrom: (Location) -> Unit

) {
    @Composable
    operator fun invoke() {
        // The 56dp bottom content padding leaves empty space after the last row. The row builder
        // is created again on each composition from the current constructor values.
        LazyColumn(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxHeight(),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 56.dp),
            content = DepartureResultListContent(
                state,
                selectedFilter,
                onNavigateToRealTimeDeparture,
                context,
                onTravelTo,
                onTravelFrom
            )
        )
    }
}
