/*
 * Builds the trip search type-ahead screen in Jetpack Compose: an app bar, a pair of departure and
 * destination fields, and content below them driven by uiState, plus a preview. The two field
 * texts are remembered MutableState objects passed by reference to both SearchTripInputField and
 * SearchTripTypeAheadAnimatedContent, so a write by either is seen by the other. The departure
 * field's focus flows up through a callback into a third shared state that the content reads. The
 * app bar and the content fade on one animationVisibleState, and text edits, swaps and keyboard
 * actions are routed to the two event managers.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.Focus
import com.sl.slbiljetter.journey.ui.components.SearchTripInputField
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.SearchTripTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchHistoryItems
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.typeahead.model.SearchTripTypeAheadModels
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * Stateless toward its callers: the initial field texts come from departure, destination and
 * isDestinationInFocus, and after the first composition the fields keep their own remembered
 * state.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@Composable
fun SearchTripTypeAhead(
    uiState: UIState,
    eventManager: SearchTripTypeAheadViewModelEvents,
    journeyEventManager: JourneyViewModelEventHandler,
    departure: Location?,
    destination: Location?,
    onBackClicked: () -> Unit,
    focus: Focus,
    onNavigateToEditFavourite: (Location) -> Unit,
    onNavigateToAddFavourite: () -> Unit,
    animationVisibleState: MutableTransitionState<Boolean>,
    isDestinationInFocus: Boolean
) {

    // Read once per composition. It may be null when no keyboard controller is available, and it
    // is passed on to the content.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = {
            AnimatedVisibility(
                visibleState = animationVisibleState,
                enter = fadeIn(
                    animationSpec = tween(1000)
                ),
                exit = fadeOut(
                    animationSpec = tween(1000)
                )
            ) {
                // The app bar factory returns a function, which is called here with the
                // AnimatedVisibility scope as its argument.
                SearchTripTypeAheadAppBar(onBackClicked)(this)
            }
        },
        backgroundColor = MaterialTheme.colors.background
    ) { paddingContent ->
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.background)
                .padding(paddingContent)
        ) {

            // Only the field that is not being edited starts with the location's name
            val departureText = if (isDestinationInFocus && departure != null) departure.name ?: "" else ""
            // remember has no keys, so this text is set only on first composition. For example,
            // with isDestinationInFocus true and a departure named "Gullmarsplan", the field
            // starts as "Gullmarsplan". Later changes to departure or isDestinationInFocus do not
            // reset it.
            val departureState = remember { mutableStateOf(TextFieldValue(departureText)) }


            // Mirror of the departure rule. With isDestinationInFocus false, the destination's
            // name is used, and a null name becomes an empty string.
            val destinationText = if (!isDestinationInFocus && destination != null) destination.name ?: "" else ""
            val destinationState = remember { mutableStateOf(TextFieldValue(destinationText)) }

            // Starts false and is then driven only by the departure field's onFocusChanged. It may
            // differ from isDestinationInFocus, which only decides the initial texts.
            val departureHasFocus = remember {
                mutableStateOf(false)
            }

            // The horizontal padding applies only to the input fields. The content below them
            // spans the full width.
            Box(modifier = Modifier
                .padding(horizontal = 16.dp)
            ) {

                // Keyed on a state object that is itself remembered, so the lambda is created once
                // and keeps the same identity across recompositions.
                val onFocusChanged: (Boolean) -> Unit = remember(departureHasFocus) {
                    { hasFocus: Boolean -> departureHasFocus.value = hasFocus }
                }

                // Both text states and both event managers are shared with the swap handler. This
                // lets a swap change the two fields and notify the view models from one place.
                SearchTripInputField(
                    focus = focus,
                    departureText = departureState,
                    destinationText = destinationState,
                    departureHasFocus = onFocusChanged,
                    onSwapPositionsClicked = SwapDirectionAction(departureState, destinationState, eventManager, journeyEventManager),
                    onDepartureTextChanged = DepartureTextChanged(journeyEventManager, eventManager),
                    onDestinationTextChanged = DestinationTextChanged(journeyEventManager, eventManager),
                    departureTextKeyboardActions = KeyboardActions(onAny = DepartureKeyboardAction(uiState, departureState, eventManager, journeyEventManager)),
                    destinationTextKeyboardActions = KeyboardActions(onAny = DestinationKeyboardAction(uiState, destinationState, eventManager, journeyEventManager))
                )
            }

            // Shares animationVisibleState with the app bar, so both start together. The content
            // fades over 2000 ms against the bar's 1000 ms, so it finishes later.
            AnimatedVisibility(
                visibleState = animationVisibleState,
                enter = fadeIn(
                    animationSpec = tween(2000)
                ),
                exit = fadeOut(
                    animationSpec = tween(2000)
                )
            ) {
                SearchTripTypeAheadAnimatedContent(
                    state = uiState,
                    keyboardController = softwareKeyboardController,
                    onNavigateToEditFavourite = onNavigateToEditFavourite,
                    eventManager = eventManager,
                    departureText = departureState,
                    journeyEventManager = journeyEventManager,
                    destinationText = destinationState,
                    onNavigateToAddFavourite = onNavigateToAddFavourite,
                    departureHasFocusDelegate = departureHasFocus
                )
            }
        }
    }
}

/**
 * Passes the given name to Location.asCurrentLocation together with fixed coordinate strings, so
 * the result depends only on locationName.
 */
internal fun getMyLocation(locationName: String): Location {
    return Location.asCurrentLocation(
        latitude = "0.0",
        longitude = "0.0",
        name = locationName
    )
}
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun SearchTripTypeAheadPreview() {
    // Five rows cover the list's model kinds in order: a my-location row, a favourites header with
    // an edit action, a favourite, a history header and a history entry.
    val dummyData = listOf<SearchHistoryItems>(
        SearchTripTypeAheadModels.MyLocation,
        SearchTripTypeAheadModels.FavouriteTitle(R.string.favourites, rightTitle = R.string.edit),
        SearchTripTypeAheadModels.Favourite(Location.asEmptyLocation().copy(name = "Gullmarsplan (Stockholm)")),
        SearchTripTypeAheadModels.Text(R.string.search_history),
        SearchTripTypeAheadModels.LocationItem(Location.asEmptyLocation().copy(name = "Gullmarsplan (Stockholm)")),
    )

    // Supplies the sample rows as the search-history state, so the preview shows that state
    // without a view model.
    val mockedUiState = UIState.SearchHistory(history = dummyData)
    // Event managers whose methods do nothing, so interactions in the preview have no effect.
    val fakeEventManager = SearchTripTypeAheadPreviewEventManager()
    val fakeJourneyEventManager = SearchTripTypeAheadPreviewJourneyEventManager()
    SlTheme {
        Surface {
            // The content factory returns a composable lambda, which is invoked at once inside the
            // theme and surface.
            SearchTripTypeAheadPreviewContent(mockedUiState, fakeEventManager, fakeJourneyEventManager)()
        }
    }
}
