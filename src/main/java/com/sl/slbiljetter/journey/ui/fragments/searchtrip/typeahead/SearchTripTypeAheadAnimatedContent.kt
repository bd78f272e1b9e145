/*
 * Renders the area under the trip search fields by picking one screen from the UI state: an error
 * text, a loading bar, an editable list of favourites, or a lazy list of departure suggestions,
 * destination suggestions or search history. The error check comes first, so an error message wins
 * over the state's own kind. In edit mode a local copy of the favourites takes each move and
 * removal, and then the whole new list is sent to the event manager. The three list screens share
 * a pattern: a remembered list state hides the software keyboard while scrolling, and the content
 * builder receives the text states and event handlers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.FavouritesDragDropList
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.RemoveFavouriteDialog
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_100

import java.util.Locale

/**
 * The state decides the branch. onNavigateToEditFavourite is read only by the edit branch, while
 * onNavigateToAddFavourite and departureHasFocusDelegate are read only by the search-history
 * branch. A null keyboardController leaves the keyboard as it is during scrolling.
 */
@Composable
internal fun SearchTripTypeAheadAnimatedContent(
    state: UIState,
    onNavigateToEditFavourite: (Location) -> Unit,
    onNavigateToAddFavourite: () -> Unit,
    departureHasFocusDelegate: MutableState<Boolean>,
    eventManager: SearchTripTypeAheadViewModelEvents,
    keyboardController: SoftwareKeyboardController?,
    journeyEventManager: JourneyViewModelEventHandler,
    departureText: MutableState<TextFieldValue>,
    destinationText: MutableState<TextFieldValue>,
) {
    // Order matters: a state of any kind whose errorMessage is non-null shows the error, and a
    // state that matches no branch renders nothing.
    when {
        state.errorMessage != null -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // errorMessage is a string resource id, and the branch condition has just checked
                // that it is non-null before the `!!` reads it again.
                Text(
                    text = stringResource(id = state.errorMessage!!),
                    color = Neutral_100,
                    textAlign = TextAlign.Center,
                )
            }
        }

        state is UIState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoadingBar()
            }
        }

        state is UIState.EditFavourites -> {
            // With no keys, remember copies the favourites once when this branch enters
            // composition. Later recompositions keep the local list and its edits even if
            // state.items changes, and the list is copied again only after the branch leaves and
            // returns.
            val favourites = remember {
                mutableStateOf(state.items.filterIsInstance<SearchTripTypeAheadModels.EditFavourite>())
            }

            // These two states work as a pair: onRemoveClicked sets the location and then opens
            // the dialog, and the dialog callbacks read them.
            val removeDialogIsShowing = remember { mutableStateOf(false) }
            val favouriteToBeRemoved = remember { mutableStateOf<Location?>(null) }

            // Precondition: items must hold a FavouriteTitle. Otherwise first throws
            // NoSuchElementException.
            val favouriteTitle = state.items
                .first { it is SearchTripTypeAheadModels.FavouriteTitle } as SearchTripTypeAheadModels.FavouriteTitle

            // The title fields are resource ids that are resolved on each composition, so the
            // strings follow the current configuration.
            val leftTitle = stringResource(id = favouriteTitle.leftTitle)
            val leftTitleContentDescription = stringResource(id = favouriteTitle.leftTitleContentDescription)
            val rightTitle = stringResource(id = favouriteTitle.rightTitle)
            val rightTitleContentDescription = stringResource(id = favouriteTitle.rightTitleContentDescription)

            // These local aliases are the values captured by the callbacks below, and
            // navigateToEditFavourite also serves as a remember key.
            val navigateToEditFavourite = onNavigateToEditFavourite
            val eventManagerHandle = eventManager

            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The confirm callback hides the dialog, then drops the location from the local
                // list, then sends the shortened list. If no favourite was selected, confirming
                // only closes the dialog.
                RemoveFavouriteDialog(
                    removeDialogIsShowing,
                    favouriteToBeRemoved.value?.locationDisplayableName.orEmpty(),
                    {
                        removeDialogIsShowing.value = false
                        // filterNot compares with ==, so every entry equal to the chosen location
                        // is dropped. For example, [A, B, A] with A chosen becomes [B]. The
                        // location stays in favouriteToBeRemoved after confirming.
                        favouriteToBeRemoved.value?.let { location ->
                            favourites.value = favourites.value.filterNot { it.favouriteLocation == location }
                            eventManagerHandle.onEditFavouritesChanged(favourites.value.map { it.favouriteLocation })
                        }
                    },
                    remember(removeDialogIsShowing) {
                        { removeDialogIsShowing.value = false }
                    },
                )
                // Header row: the weighted spacer pushes the done button to the end, and the left
                // title stays at the start.
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // Locale.ROOT makes the upper-casing the same on every device locale.
                    // clearAndSetSemantics makes screen readers hear the content description
                    // instead of the upper-cased text.
                    Text(
                        text = leftTitle.uppercase(Locale.ROOT),
                        modifier = Modifier
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                bottom = 8.dp,
                            )
                            .clearAndSetSemantics(
                                remember<SemanticsPropertyReceiver.() -> Unit>(leftTitleContentDescription) {
                                    { contentDescription = leftTitleContentDescription }
                                },
                            ),
                        color = MaterialTheme.colors.onPrimary,
                        style = MaterialTheme.typography.caption,
                    )
                    // A weight of 1f takes all the width the title and button leave free.
                    Spacer(modifier = Modifier.weight(1f))
                    // Zero content padding lets the button text line up with the row edge instead
                    // of the button's default inset.
                    TextButton(
                        onClick = {
                            eventManagerHandle.onDoneEditing()
                        },
                        contentPadding = PaddingValues(0.dp),
                    ) {
                        Text(
                            text = rightTitle,
                            modifier = Modifier.clearAndSetSemantics {
                                // As with the left title, the spoken label replaces the visible
                                // text for accessibility.
                                contentDescription = rightTitleContentDescription
                            },
                        )
                    }
                }
                // The move edits the local copy before sending the new order to the view model.
                // Because removeAt runs first, `to` indexes the shortened list. For example, [A,
                // B, C] with from 0 and to 2 becomes [B, C] and then [B, C, A].
                FavouritesDragDropList(
                    items = favourites.value.map { it.favouriteLocation },
                    onMove = { from: Int, to: Int ->
                        favourites.value = favourites.value.toMutableList().apply { add(to, removeAt(from)) }
                        eventManagerHandle.onEditFavouritesChanged(favourites.value.map { it.favouriteLocation })
                    },
                    onRemoveClicked = remember(favouriteToBeRemoved, removeDialogIsShowing) {
                        { location: Location ->
                            favouriteToBeRemoved.value = location
                            // A remove click only records the location and shows the dialog. The
                            // list and the view model change only when the dialog is confirmed.
                            removeDialogIsShowing.value = true
                        }
                    },
                    onEditClicked = remember(navigateToEditFavourite) {
                        { location: Location -> navigateToEditFavourite(location) }
                    },
                )
            }
        }

        // isScrollInProgress is read during composition, so the keyboard is hidden on the
        // recomposition that follows the start of a scroll. The 56.dp bottom padding adds empty
        // space after the last row.
        state is UIState.DepartureTypeAheadResult -> {
            val listState: LazyListState = rememberLazyListState()
            if (listState.isScrollInProgress) keyboardController?.hide()
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 56.dp),
                content = DepartureLazyListContent(
                    uiState = state,
                    departureText = departureText,
                    eventManager = eventManager,
                    journeyEventManager = journeyEventManager,
                ),
            )
        }

        // This mirrors the departure branch but hands destinationText to its content builder. Each
        // branch keeps its own remembered list state.
        state is UIState.DestinationTypeAheadResult -> {
            val listState: LazyListState = rememberLazyListState()
            if (listState.isScrollInProgress) keyboardController?.hide()
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 56.dp),
                content = DestinationLazyListContent(
                    uiState = state,
                    destinationText = destinationText,
                    eventManager = eventManager,
                    journeyEventManager = journeyEventManager,
                ),
            )
        }

        // Search history is the only branch that receives both text states, the focus state and
        // the add-favourite navigation, so its rows can act on either field.
        state is UIState.SearchHistory -> {
            val listState: LazyListState = rememberLazyListState()
            if (listState.isScrollInProgress) keyboardController?.hide()
            LazyColumn(
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 56.dp),
                content = SearchHistoryLazyListContent(
                    uiState = state,
                    onNavigateToAddFavourite = onNavigateToAddFavourite,
                    eventManager = eventManager,
                    departureText = departureText,
                    journeyEventManager = journeyEventManager,
                    destinationText = destinationText,
                    departureHasFocus = departureHasFocusDelegate,
                ),
            )
        }

        else -> {}
    }
}
