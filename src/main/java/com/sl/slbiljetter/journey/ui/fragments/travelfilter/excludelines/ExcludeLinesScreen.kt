/*
 * Renders the screen for choosing transit lines to exclude, driven entirely by an
 * ExcludeLinesUiState supplied by the caller. User actions are forwarded to an
 * ExcludeLinesViewModelEvents handler rather than changing anything locally, so the handler must
 * produce a new state for the screen to change. A search field stays at the top in every state.
 * Below it the state picks the content: removable chips for lines already chosen, or a scrollable
 * list of search results. The four preview functions at the end render fixed states with handlers
 * that do nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.accompanist.flowlayout.FlowRow
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.components.SelectableLineItem
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables.Filter
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesUiState
import com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl.ExcludeLinesViewModelEvents
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * Only the search controller is held locally; whether chips or search results appear depends
 * solely on which subclass of state arrives.
 */
@ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    @Composable
    fun ExcludeLinesScreen(
        state: ExcludeLinesUiState,
        eventHandler: ExcludeLinesViewModelEvents,
        onNavigateUpClicked: () -> Unit
    ) {
        // Remembering the controller keeps the typed text across recompositions when a new state
        // arrives, instead of resetting it to the empty string each time.
        val searchInputState = remember {
            mutableStateOf(SearchInputController(""))
        }

        // The Scaffold's content lambda receives padding for the app bar, which the Column applies
        // so the search field is not drawn underneath it.
        Scaffold(
            topBar = {
                DefaultAppBar(
                    title = R.string.exclude_lines,
                    onNavigateUp = onNavigateUpClicked)
            }) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)) {

                // The primary-colour background with no top padding lets the search area continue
                // visually from the app bar.
                Box(modifier = Modifier
                    .background(MaterialTheme.colors.primary)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                ) {
                    // Each keystroke goes straight to onSearchInputChange; choosing DefaultList or
                    // SearchList in response is left to the handler.
                    SearchInputField(
                        controller = searchInputState.value,
                        hint = R.string.search_lines,
                        onTextChange = { newText ->
                            eventHandler.onSearchInputChange(newText)
                        })
                }

                // Error and Loading draw nothing here, so in those states only the app bar and the
                // search field are visible.
                when (state) {
                    is ExcludeLinesUiState.DefaultList -> {

                            // FlowRow wraps the chips onto new lines when they overflow the width,
                            // and shows them in list order without removing duplicates.
                            FlowRow(
                                modifier = Modifier
                                    .padding(16.dp)
                            ) {
                                state.selectedLines.forEach {
                                    // Clicking a chip passes the Filter's line through a non-null
                                    // assertion, so each selected filter shown here is expected to
                                    // hold a line.
                                    Filter(filter = it,
                                        onClick = {
                                            eventHandler.onLineDeselected(it.line!!)
                                        }
                                    )
                                }
                            }
                        }
                    is ExcludeLinesUiState.SearchList -> {
                            Column(
                                modifier = Modifier.verticalScroll(rememberScrollState())
                            ) {
                                state.searchResult.forEach {
                                    // The starting selection compares only lineNumber, ignoring
                                    // transport type. For example, with a selected train "20", a
                                    // result "20" starts selected, while "21" to "23" start
                                    // unselected. The outer `it` inside `any` is the result line,
                                    // because the inner lambda names its parameter `selected`.
                                    SelectableLineItem(
                                        item = it,
                                        showDivider = true,
                                        onClick = { item ->
                                            eventHandler.onLineItemClicked(item)
                                        },

                                        initialSelectableSate = state.selectedLines.any {selected ->
                                            selected.line?.lineNumber == it.lineNumber }
                                    )
                                }
                            }
                    }
                    ExcludeLinesUiState.Error -> {

                    }
                    ExcludeLinesUiState.Loading -> {

                    }
                }
            }
        }
    }





/**
 * Shows the default state with no chosen lines, so only the app bar and the search field appear.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ExcludeLinesPreviewEmptyList() {
    // The handler does nothing, so clicks and typing in this preview change nothing on screen.
    val events = object : ExcludeLinesViewModelEvents {
        override fun onLineDeselected(line: Line) {
        }

        override fun onLineItemClicked(line: Line) {
        }

        override fun onSearchInputChange(input: String) {
        }
    }

    SlTheme {
        ExcludeLinesScreen(
            ExcludeLinesUiState.DefaultList(emptyList()),
            events,
            onNavigateUpClicked =  {})
    }
}
/**
 * Shows four chips of mixed transport types; the first and last are identical, which shows that
 * the screen does not remove duplicates.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ExcludeLinesPreviewStart() {
    val events = object : ExcludeLinesViewModelEvents {
        override fun onLineDeselected(line: Line) {
        }

        override fun onLineItemClicked(line: Line) {
        }

        override fun onSearchInputChange(input: String) {
        }
    }

    SlTheme {
        ExcludeLinesScreen(
            ExcludeLinesUiState.DefaultList(listOf(Filter(line = Line(TransportType.TRAIN, "20", null, "Slussen")),
                                                    Filter(line = Line(TransportType.FERRY, "200", null, "Fridhemsplan")),
                                                    Filter(line = Line(TransportType.TRAM, "200x", null, "Slussen")),
                                                    Filter(line = Line(TransportType.TRAIN, "20", null, "Slussen"))
                                                ),
                            ),
            events,
            onNavigateUpClicked =  {})
    }
}

/**
 * Search results with nothing selected, so all four line items start unselected.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ExcludeLinesPreviewSearchList() {
    val events = object : ExcludeLinesViewModelEvents {
        override fun onLineDeselected(line: Line) {
        }

        override fun onLineItemClicked(line: Line) {
        }

        override fun onSearchInputChange(input: String) {
        }
    }

    SlTheme {
        ExcludeLinesScreen(
            ExcludeLinesUiState.SearchList(emptyList(),
                listOf(
                    Line(TransportType.TRAIN, "20", null, "Slussen"),
                    Line(TransportType.TRAIN, "21", null, "Fridhemsplan"),
                    Line(TransportType.TRAIN, "22", null, "Norsborg"),
                    Line(TransportType.TRAIN, "23", null, "Stockholm"),
                   ),
            ),
            events,
            onNavigateUpClicked =  {})
    }
}

/**
 * Train "20" is both selected and in the results, so only that item starts selected, which
 * exercises the lineNumber match.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun ExcludeLinesPreviewSearchListWithSelected() {
    val events = object : ExcludeLinesViewModelEvents {
        override fun onLineDeselected(line: Line) {
        }

        override fun onLineItemClicked(line: Line) {
        }

        override fun onSearchInputChange(input: String) {
        }
    }

    SlTheme {
        ExcludeLinesScreen(
            ExcludeLinesUiState.SearchList(listOf(Filter(Line(TransportType.TRAIN, "20", null, "Slussen"))),
                listOf(
                    Line(TransportType.TRAIN, "20", null, "Slussen"),
                    Line(TransportType.TRAIN, "21", null, "Fridhemsplan"),
                    Line(TransportType.TRAIN, "22", null, "Norsborg"),
                    Line(TransportType.TRAIN, "23", null, "Stockholm"),
                ),
            ),
            events,
            onNavigateUpClicked =  {})
    }
}
