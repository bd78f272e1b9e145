/*
 * Supplies preview content for the add-favourite screen. It returns a lambda that, when composed,
 * renders `AddFavourite` in edit mode for a fixed station location, with no priority lines and the
 * caller's filters. Every event callback and the worker-service start are empty, so interacting
 * with the preview changes nothing.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState

/**
 * Nothing is drawn when this function runs. The caller must invoke the returned lambda inside a
 * composition.
 */
@Composable
fun AddFavouritePreviewContent(
    filtersList: List<Filter>
): @Composable () -> Unit {
    return {
        // The location starts from `asEmptyLocation()`, and only the custom name and searchable
        // type are overridden. `isNearbyFavourite` is false, so the regular favourite layout is
        // shown.
        val edit = UIState.EditFavourite(
            isNearbyFavourite = false,
            location = Location.asEmptyLocation().copy(
                customName = "Slussen (Stockholm)",
                searchableType = SearchableLocation.Type.STATION
            ),
            priorityLines = emptyList(),
            availableFilters = filtersList
        )

        AddFavourite(
            favourite = edit,
            addFavouriteViewModelEvents = object : AddFavouriteViewModelEvents {
                override fun onClearClicked() {
                }

                override fun onSearch(input: String) {
                }

                override fun onLocationClicked(location: Location) {
                }

                override fun onDeleteFavourite(location: Location) {
                }

                override fun lineInputChanged(line: String) {
                }

                override fun lineSelected(
                    location: Location,
                    line: Line
                ) {

                }

                override fun lineDeselected(line: Line?) {
                }

                // `updateFavourite` would normally get the name, filters, id and state, but here
                // they are discarded.
                override fun updateFavourite(
                    location: Location,
                    customName: String?,
                    priorityLines: List<Filter>,
                    id: Long,
                    state: UIState
                ) {
                }
            },
            startWorkerService = { }
        )
    }
}
