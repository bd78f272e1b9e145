/*
 * Handles a click on a location row. It writes the clicked location's name into the search field,
 * places the cursor after that name, shows the clear button and then navigates.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DefaultItems
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem

internal class LocationItemClick(
    private val onNavigateToDepartureResult: (Location) -> Unit,
    private val item: DefaultItems,
    private val searchInputState: MutableState<SearchInputController>,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // A null name becomes an empty string, so the field is cleared and the cursor lands at
        // offset 0.
        val name = location.name.orEmpty()
        searchInputState.value.textFieldValue =
            searchInputState.value.textFieldValue.copy(
                text = name,
                selection = TextRange(name.length)
            )

        searchInputState.value.showClearButton = true

        // The location passed on comes from the stored item, which must be a LocationItem or the
        // cast throws ClassCastException.
        onNavigateToDepartureResult(
            (item as DepartureTypeAheadListItem.LocationItem).location
        )
    }
}
