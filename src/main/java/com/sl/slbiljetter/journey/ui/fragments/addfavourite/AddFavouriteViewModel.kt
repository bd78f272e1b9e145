/*
 * Drives a screen for choosing a station to save as a favourite and then editing that favourite's
 * name, priority lines and priority. All output goes through one StateFlow of UIState. It starts
 * as Loading, then shows ListItems (recent stations or type-ahead results), then EditFavourite
 * once a station is picked or an existing favourite id is given. Deleting sets Done, and saving
 * sets whatever state the caller passes in. The line search, select and deselect methods work on
 * the EditFavourite state.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.model.AddFavouriteListItem
import com.sl.slbiljetter.repositories.LocationRepository
import com.sl.slbiljetter.repositories.trafficinfo.LineRepository
import com.sl.slbiljetter.repositories.trafficinfo.TravelPlannerRepository
import com.sl.slbiljetter.sharedresources.extensions.StringExtensions.isDigitsOnly
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate

internal class AddFavouriteViewModel(
	app: Application,
	private val locationRepository: LocationRepository,
	private val lineRepository: LineRepository,
) : AndroidViewModel(app), AddFavouriteViewModelEvents {

	private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
	val uiState = _uiState.asStateFlow()

	/**
	 * Holds the latest type-ahead search so that new input cancels the previous one, and a slow
	 * older result cannot overwrite a newer one.
	 */
	private var searchJob: Job? = null

	fun initialize(locationDb: Long? = null) {
		viewModelScope.launch {
			// Null and -1 both mean there is no favourite to edit. The list then shows a
			// recent-searches title followed by recently used stations that are not already
			// favourites.
			if (locationDb == null || locationDb == -1L) {
				val recentlyUsed = locationRepository.getRecentlyUsedLocation()
					.filter { it.type == SearchableLocation.Type.STATION }
					.filter { !it.isFavourite }.map { AddFavouriteListItem.LocationItem(it) }
				_uiState.getAndUpdate {
					val list = mutableListOf<AddFavouriteListItem>()
					list.add(
						AddFavouriteListItem.Title(
							R.string.recent_searches,
							R.string.content_description_add_favourite_recent_searches_title,
						)
					)
					list.addAll(recentlyUsed)
					UIState.ListItems(list)
				}
			} else {
				val favourite = locationRepository.getFavouriteById(locationDb)
				_uiState.getAndUpdate {
					UIState.EditFavourite(
						false,
						location = Location.fromFavouriteLocation(favourite),
						selectedLines = fetchLines(favourite.priorityLines)
					)
				}
			}
		}
	}

	/**
	 * Priority lines are stored as comma-separated line numbers, for example "4,55". Each number
	 * is searched and only its first match is kept, so a number with no match is dropped. A null
	 * value gives an empty list.
	 */
	private suspend fun fetchLines(priorityLines: String?): List<Filter> {
		priorityLines ?: return listOf()
		return priorityLines.split(",").mapNotNull { line ->
			lineRepository.searchLine(line).firstOrNull()
		}.map { Filter(it) }
	}

	override fun onClearClicked() {
		initialize()
	}

	override fun onLocationClicked(location: Location) {
		// Show edit view
		_uiState.getAndUpdate { UIState.EditFavourite(true, location = location) }
	}

	override fun onSearch(input: String) {
		// The cancel runs before the length check, so input shorter than three characters also
		// stops a pending search. Empty input additionally resets the screen to the recent list.
		searchJob?.cancel()
		if (input.length >= 3) {
			searchJob = viewModelScope.launch {
				try {
					val results = locationRepository.typeAheadSearch(
						query = input,
						stationsOnly = true,
						limit = 15,
						type = TravelPlannerRepository.TypeAheadType.STATIONS
					)

					val items = results
						.filter { !it.isFavourite }
						.map { AddFavouriteListItem.LocationItem(it) }
					_uiState.getAndUpdate { UIState.ListItems(items) }
				} catch (e: CancellationException) {
					throw e
				} catch (e: Exception) {
					_uiState.getAndUpdate { UIState.ListItems(listOf()) }
				}
			}
		}

		if (input.isEmpty()) {
			onClearClicked()
		}
	}

	override fun updateFavourite(
		location: Location,
		customName: String?,
		priorityLines: List<Filter>,
		priority: Long,
		state: UIState,
	) {
		val lineFilters = priorityLines.mapNotNull { it.line?.lineNumber }.joinToString(",")
		viewModelScope.launch(Dispatchers.IO) {
			locationRepository.updateFavourite(location, lineFilters, customName.orEmpty(), priority)
			// After the save, the state becomes the one supplied by the caller.
			_uiState.getAndUpdate { state }
		}
	}

	override fun onDeleteFavourite(location: Location) {
		viewModelScope.launch(Dispatchers.IO) {
			locationRepository.removeFavourite(location)
			_uiState.getAndUpdate { UIState.Done }
		}
	}

	override fun lineInputChanged(line: String) {
		// Only all-digit input triggers a search. Non-empty text containing other characters
		// leaves the current suggestions unchanged.
		if (line.isDigitsOnly()) {
			viewModelScope.launch {
				try {
					val searchResult = lineRepository.searchLine(line)
					_uiState.getAndUpdate {
						(it as UIState.EditFavourite).copy(
							lines = searchResult,
						)
					}
				} catch (e: Exception) {
					_uiState.getAndUpdate {
						(it as UIState.EditFavourite).copy(
							lines = listOf(),
						)
					}
				}
			}
		} else if (line.isEmpty()) {
			_uiState.getAndUpdate {
				(it as UIState.EditFavourite).copy(
					lines = listOf()
				)
			}
		}
	}

	override fun lineSelected(location: Location, line: Line) {
		if (_uiState.value is UIState.EditFavourite) {
			val currentState = _uiState.value as UIState.EditFavourite
			// distinctBy keeps the first occurrence, so selecting a line that is already chosen
			// adds no duplicate. The suggestion list is cleared after each selection.
			val selectedLines = currentState.selectedLines.plus(Filter(line)).distinctBy { filter ->
				filter.line?.lineNumber
			}
			_uiState.getAndUpdate {
				currentState.copy(
					lines = listOf(),
					selectedLines = selectedLines,
				)
			}
		}
	}

	override fun lineDeselected(line: Line?) {
		if (_uiState.value is UIState.EditFavourite) {
			val currentState = _uiState.value as UIState.EditFavourite
			// Removes every selected filter with a matching line number. A null line removes the
			// filters whose line is null.
			val selectedLines = currentState.selectedLines.filter {
				it.line?.lineNumber != line?.lineNumber
			}
			_uiState.getAndUpdate {
				currentState.copy(selectedLines = selectedLines)
			}
		}
	}
}
