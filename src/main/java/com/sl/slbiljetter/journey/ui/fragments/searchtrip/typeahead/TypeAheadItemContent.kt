/*
 * Draws one row of the destination type-ahead list, chosen by item type. A location becomes a
 * tappable FavouriteLocationItem whose taps go to DestinationLocationClick and FavouriteClick. A
 * text item becomes an uppercase section heading. The destination text state and both handlers are
 * only passed through to those click classes.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.journey.ui.components.FavouriteLocationItem
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.TypeAheadResultItems

class TypeAheadItemContent(
    private val items: List<TypeAheadResultItems>,
    private val uiState: UIState.DestinationTypeAheadResult,
    private val destinationText: MutableState<TextFieldValue>,
    private val eventManager: SearchTripTypeAheadViewModelEvents,
    private val journeyEventManager: JourneyViewModelEventHandler
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Any other item type draws nothing, and an index outside items throws.
        when (val item = items[index]) {
            is SearchTripTypeAheadModels.TypeAHead -> {
                val location = item.location
                // The divider check uses uiState.locations, not items: with three locations,
                // indices 0 and 1 get a divider and index 2 does not.
                val isNotLast = index < uiState.locations.size - 1
                // A new DestinationLocationClick is built on each tap, while FavouriteClick
                // already matches the (Boolean, Location) callback shape and is passed as it is.
                FavouriteLocationItem(
                    favouriteLocation = location,
                    onLocationClicked = {
                        DestinationLocationClick(
                            destinationText,
                            eventManager,
                            journeyEventManager
                        ).invoke(it)
                    },
                    onFavouriteClicked = FavouriteClick(eventManager),
                    showDivider = isNotLast,
                )
            }
            is SearchTripTypeAheadModels.Text -> {
                // The text is a string resource id, resolved for the current configuration and
                // then uppercased with Kotlin's locale-invariant rules.
                val textRes = item.text
                // The bottom padding is half that of the other sides, which keeps the heading
                // closer to the rows below it.
                Text(
                    (stringResource(textRes)).uppercase(),
                    modifier = Modifier.padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
