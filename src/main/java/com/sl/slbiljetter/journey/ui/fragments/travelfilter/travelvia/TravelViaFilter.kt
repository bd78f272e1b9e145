/*
 * Builds a screen with an app bar, a search field and a body chosen from the UI state: a loading
 * bar, the default list or the search results. Typed text goes to the event handler through a
 * change listener. The field's controller lives in remembered state and is passed to both list
 * contents along with the handler. The search field stays above every branch, so typing is still
 * possible while loading.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.TravelViaViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.travelvia.events.UIState
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar

/**
 * Picks the via station of the trip filter: a search field over the favourites and last searches,
 * or over the search results once something is typed. initialSearchInputText is the via station
 * already chosen.
 */
@Composable
fun TravelViaFilter(
    uiState: UIState,
    eventHandler: TravelViaViewModelEvents,
    onBackClicked: () -> Unit,
    initialSearchInputText: String?,
) {
    // remember keeps one controller across recompositions, seeded once from the initial text, or
    // an empty string when that is null; a later change to initialSearchInputText does not reset
    // it.
    val searchInputState = remember { mutableStateOf(SearchInputController(initialSearchInputText.orEmpty())) }
    // With the Unit key the effect runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit, FocusSearchFieldAndMoveCursor(searchInputState))

    // The Scaffold supplies paddingValues for the app bar, and the column applies them so content
    // is not drawn under the bar.
    Scaffold(
        topBar = { DefaultAppBar(title = R.string.via_add, onNavigateUp = onBackClicked) }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
        ) {
            Box(modifier = Modifier.padding(16.dp)) {
                // The controller is read from the state value on each composition, so setting a
                // new value swaps the field's controller.
                SearchInputField(
                    hint = R.string.search_station_stop,
                    onTextChange = SearchTextChangeListener(eventHandler),
                    controller = searchInputState.value
                )
            }
            // The branch follows the current uiState on every recomposition.
            when (uiState) {
                is UIState.Loading -> LoadingBar()
                is UIState.DefaultList -> LazyColumn(content = DefaultListContent(uiState, eventHandler, searchInputState))
                is UIState.SearchResult -> LazyColumn(content = SearchResultContent(uiState, eventHandler, searchInputState))
            }
        }
    }
}
