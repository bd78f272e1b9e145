/*
 * Renders one page of the favourites pager and picks the card by whether the list is empty. When
 * the list is not empty, the page index selects a location. A view model resolved by key then
 * supplies that favourite's UI state, and a disposable effect ties its polling to the page's time
 * in composition. Card taps update the departure and navigate, while departure taps go to the
 * journey handler.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.google.accompanist.pager.PagerScope
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.FavouriteDepartureCard
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.components.FavouriteDeparturePlaceholderCard
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.DefaultListItem
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.FavouriteDepartureViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels

import org.koin.androidx.compose.getViewModel

// Page content of the favourites pager: a placeholder card when there are no favourites,
// otherwise the departure card of the favourite at the given page.
internal class HorizontalPagerPageContent(
    val item: DefaultListItem,
    val onNavigateToAddFavourite: () -> Unit,
    val eventManager: MainDeparturesViewModelEvents,
    val onNavigateToDepartureResult: () -> Unit,
    val journeyEventHandler: JourneyViewModelEventHandler,
) : @Composable (PagerScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: PagerScope, page: Int) {
        // The item must be a FavouriteCards, or the cast throws a ClassCastException.
        if ((item as MainDepartureModels.FavouriteCards).locations.isEmpty()) {
            val title = stringResource(id = R.string.add_favorites)
            // The wrapper is kept across recompositions until the callback instance changes.
            val onClick = remember(onNavigateToAddFavourite) { NavigateToAddFavouriteClick(onNavigateToAddFavourite) }
            FavouriteDeparturePlaceholderCard(title, onClick)
        } else if (!item.locations.isEmpty()) {
            // The page must lie in 0 until locations.size; for example, three favourites give
            // pages 0 to 2.
            val location = item.locations[page]
            // One view model per favourite, keyed by its database id or display name.
            val key = (location.dbId ?: location.favouriteDisplayableName).toString()
            // The same key returns the same view model, so each favourite keeps its state.
            val viewModel: FavouriteDepartureViewModel = getViewModel(key = key)
            val uiState = viewModel.uiState.collectAsState()

            // Because the key is Unit, the effect starts once when the page enters composition and
            // disposes when the page leaves.
            DisposableEffect(Unit, DisposableEffectSetup(viewModel, location, eventManager))
            FavouriteDepartureCard(
                uiState = uiState.value,
                location = location,
                onCardClick = UpdateDepartureAndNavigate(eventManager, location, onNavigateToDepartureResult),
                onDepartureClick = DepartureClickHandler(journeyEventHandler)
            )
        }
    }
}
