/*
 * Applies a chosen location. It puts the location's name in the search field with the cursor at
 * the end, shows the clear button and then navigates with that same location.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.components.SearchInputController

internal class OnLocationSelected(
    private val onNavigateToDepartureResult: (Location) -> Unit,
    private val searchInputState: MutableState<SearchInputController>
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // For example, the name "Odenplan" puts the cursor at offset 8, while a null name gives
        // empty text with the cursor at 0.
        val name = location.name.orEmpty()
        searchInputState.value.textFieldValue =
            searchInputState.value.textFieldValue.copy(
                text = name,
                selection = TextRange(name.length)
            )

        searchInputState.value.showClearButton = true

        onNavigateToDepartureResult(location)
    }
}
