/*
 * Backs the exclude-lines screen. On creation it reads the stored travel filter, resolves each
 * excluded line number through the line repository, and publishes the resulting selection.
 * Digits-only search input shows matching lines alongside the selection. Tapping or deselecting a
 * line edits the in-memory selectedLines, which init, search and the event handlers all share, and
 * then writes their line numbers back to the travel filter as a comma-separated string.
 */
package com.sl.slbiljetter.journey.ui.fragments.travelfilter.excludelines.impl

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.repositories.more.travelfilter.TravelFilterRepository
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import com.sl.slbiljetter.sharedresources.extensions.isDigitsOnly
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ExcludeLinesViewModel(
    app: Application,
    private val travelFilterRepository: TravelFilterRepository,
    private val lineRepository: LineRepository
) : AndroidViewModel(app), ExcludeLinesViewModelEvents {

    /* -------- UiState -------- */

    private val _uiState = MutableStateFlow<ExcludeLinesUiState>(ExcludeLinesUiState.Loading)
    val uiState: StateFlow<ExcludeLinesUiState> = _uiState.asStateFlow()

    /* -------- Internal fields -------- */

    private val selectedLines = mutableListOf<Filter>()

    /**
     * Holds the latest search coroutine so the next input can cancel it.
     */
    private var searchJob: Job? = null

    /* -------- Init -------- */

    init {
        viewModelScope.launch {
            try {
                val filter = travelFilterRepository.getTravelFilter()
                val lines = fetchLines(filter.excludedLines)
                selectedLines.addAll(lines)

                _uiState.value =
                    ExcludeLinesUiState.DefaultList(selectedLines)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope is not reported as an Error state.
                throw e
            } catch (e: Exception) {
                _uiState.value = ExcludeLinesUiState.Error
            }
        }
    }

    /* -------- Search -------- */

    override fun onSearchInputChange(input: String) {
        // Cancelled first, even for blank input, so a slower earlier search cannot overwrite the
        // state for newer input.
        searchJob?.cancel()
        if (input.isBlank()) {
            _uiState.value = ExcludeLinesUiState.DefaultList(selectedLines)
            return
        }

        // Input with any non-digit character, such as "4a", launches no search and leaves the
        // current state unchanged.
        if (input.isDigitsOnly()) {
            searchJob = viewModelScope.launch {
                try {
                    val results = lineRepository.searchLine(input)
                    // Emit Loading for a moment before showing the results
                    _uiState.value = ExcludeLinesUiState.Loading
                    delay(1)
                    _uiState.value = ExcludeLinesUiState.SearchList(
                        selectedLines,
                        results
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _uiState.value = ExcludeLinesUiState.Error
                }
            }
        }
    }

    /* -------- Helpers -------- */

    private suspend fun fetchLines(priorityLines: String?): List<Filter> {
        // For "4,17" this searches "4" and "17" and keeps the first hit for each. Numbers with no
        // match are dropped, and null yields an empty list.
        return priorityLines
            ?.split(",")
            ?.mapNotNull { lineRepository.searchLine(it).firstOrNull() }
            ?.map { Filter(it) }
            ?: emptyList()
    }

    /* -------- UI Events -------- */

    override fun onLineItemClicked(line: Line) {
        val filter = Filter(line)
        // Acts as a toggle: it removes every entry whose line equals the tapped one, or adds the
        // line if none matched. It does not update uiState.
        val wasRemoved = selectedLines.removeIf { it.line == line }

        if (!wasRemoved) {
            selectedLines.add(filter)
        }

        updateTravelFilter()
    }

    override fun onLineDeselected(line: Line) {
        // Loading is emitted at once, before the launched coroutine edits the list.
        _uiState.value = ExcludeLinesUiState.Loading
        viewModelScope.launch {
            // Matches on lineNumber alone, so a Line instance that differs but has the same number
            // is still removed.
            selectedLines.removeIf {
                it.line?.lineNumber == line.lineNumber
            }

            updateTravelFilter()

            // Emit Loading for a moment before showing the updated list
            _uiState.value = ExcludeLinesUiState.Loading
            delay(1)
            _uiState.value = ExcludeLinesUiState.DefaultList(selectedLines)
        }
    }

    /* -------- Persistence -------- */

    private fun updateTravelFilter() {
        // Runs in its own coroutine, so callers continue before the store completes. Only
        // excludedLines is replaced in the stored filter.
        viewModelScope.launch {
            val travelFilter = travelFilterRepository.getTravelFilter()
            travelFilter.excludedLines = selectedLines.joinToString(",") {
                // An entry without a line contributes an empty slot, for example "4,,17".
                it.line?.lineNumber ?: ""
            }
            travelFilterRepository.storeTravelFilter(travelFilter)
        }
    }
}
