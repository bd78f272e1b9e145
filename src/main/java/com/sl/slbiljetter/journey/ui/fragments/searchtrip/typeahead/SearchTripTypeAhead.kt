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

    // Read once here and handed to the body. It can be null when no software keyboard controller
    // is provided.
    val softwareKeyboardController = LocalSoftwareKeyboardController.current

    // The top bar and the body share one visibility state but fade at different speeds: 1000 ms
    // here and 2000 ms for the body. The body therefore finishes appearing or disappearing a
    // second later.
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
                TopBarContent(onBackClicked)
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
            // remember has no key, so this text is read only on first composition. Later changes
            // to departure or isDestinationInFocus do not reset the field while this screen stays
            // in composition.
            val departureState = remember { mutableStateOf(TextFieldValue(departureText)) }


            // Mirrors the departure rule: the destination is prefilled only when the departure is
            // the field being edited. A null location or a null name gives an empty field.
            val destinationText = if (!isDestinationInFocus && destination != null) destination.name ?: "" else ""
            val destinationState = remember { mutableStateOf(TextFieldValue(destinationText)) }

            // Starts false and is then driven only by onFocusChanged. It may differ from
            // isDestinationInFocus, which only decides the initial texts.
            val isDestinationFocused = remember {
                mutableStateOf(false)
            }

            Box(modifier = Modifier
                .padding(horizontal = 16.dp)
            ) {

                // Keyed on the state holder, so the same lambda instance is reused across
                // recompositions instead of a new one being passed each time.
                val onFocusChanged: (Boolean) -> Unit = remember(isDestinationFocused) {
                    { hasFocus: Boolean -> isDestinationFocused.value = hasFocus }
                }

                SearchTripInputField(
                    focus = focus,
                    departureState = departureState,
                    destinationState = destinationState,
                    onFocusChanged = onFocusChanged,
                    onClearClicked = {
                        departureState.value = TextFieldValue("")
                        destinationState.value = TextFieldValue("")
                        journeyEventManager.onClear()
                    },
                    onDepartureSearch = { text ->
                        journeyEventManager.onDepartureTextChanged(text)
                    },
                    onDestinationSearch = { text ->
                        journeyEventManager.onDestinationTextChanged(text)
                    },
                    departureInputActions = KeyboardActions(onAny = {
                        journeyEventManager.onDepartureTextChanged(departureState.value.text)
                    }),
                    destinationInputActions = KeyboardActions(onAny = {
                        journeyEventManager.onDestinationTextChanged(destinationState.value.text)
                    })
                )
            }

            AnimatedVisibility(
                visibleState = animationVisibleState,
                enter = fadeIn(
                    animationSpec = tween(2000)
                ),
                exit = fadeOut(
                    animationSpec = tween(2000)
                )
            ) {
                // The body gets the same state holders as the input fields. Changes it makes to
                // the texts or focus flag show up in the fields directly.
                SearchTripBody(
                    uiState = uiState,
                    keyboardController = softwareKeyboardController,
                    onNavigateToEditFavourite = onNavigateToEditFavourite,
                    events = eventManager,
                    departureState = departureState,
                    handler = journeyEventManager,
                    destinationState = destinationState,
                    onNavigateToAddFavourite = onNavigateToAddFavourite,
                    isDestinationFocused = isDestinationFocused
                )
            }
        }
    }
}

/**
 * Only the name varies; latitude and longitude are always "0.0".
 */
private fun getMyLocation(locationName: String): Location {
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
    // One entry of each row type, so the preview shows every kind of history row.
    val dummyData = listOf<SearchHistoryItems>(
        SearchTripTypeAheadModels.MyLocation,
        SearchTripTypeAheadModels.FavouriteTitle(R.string.favourites, actionText = R.string.edit),
        SearchTripTypeAheadModels.Favourite(Location.asEmptyLocation().copy(name = "Gullmarsplan (Stockholm)")),
        SearchTripTypeAheadModels.Text(R.string.search_history),
        SearchTripTypeAheadModels.LocationItem(Location.asEmptyLocation().copy(name = "Gullmarsplan (Stockholm)")),
    )

    val mockedUiState = UIState.SearchHistory(items = dummyData)
    // A single object implements both interfaces. It serves as the type-ahead event manager, while
    // a second handler below serves as the journey handler. All methods do nothing, so
    // interactions in the preview have no effect.
    val fakeEventManager = object : SearchTripTypeAheadViewModelEvents, JourneyViewModelEventHandler {

        // Journey Handler

        override fun changeDepartureToMyLocation() {
        }

        override fun doRestoreStationBoardDepartureToMyLocation() {

        }

        override fun onDepartureTextChanged(text: String) {
        }

        override fun onDestinationTextChanged(text: String) {
        }

        override fun onClear() {
        }

        override fun onSwitch() {
        }

        override fun onDepartureChanged(departure: Location) {
        }

        override fun onDestinationChanged(destination: Location) {
        }

        override fun onNavigateToSearchTripResult() {
        }

        override fun onNavigateToSearchTripTypeAhead(isDestinationEvent: Boolean) {
        }

        override fun selectMyLocationAsDeparture(location: Location) {
        }

        override fun onDestinationIsInChangingMode(haveFocus: Boolean) {
        }

        override fun onSearchJourneyModalDismiss() {
        }

        override fun addFavouriteDeparture(name: String) {
        }

        //Search Trip Type Ahead

        override fun onDepartureClicked(departure: Location) {
        }

        override fun onDestinationClicked(destination: Location) {
        }

        override fun onNavigateToAddFavourite() {
        }

        override fun onNavigateToEditFavourite(location: Location?) {
        }

        override fun deleteFavourite(id: Int) {
        }

        override fun selectLocationAsDeparture(location: Location) {
        }

        override fun selectLocationAsDestination(location: Location) {
        }

        override fun onDepartureDone(departure: Location, destination: Location) {
        }

        override fun onDestinationDone(
            departure: Location,
            destination: Location
        ) {
        }

    }

    val fakeJourneyEventManager = object : JourneyViewModelEventHandler {

        override fun changeDepartureToMyLocation() {
        }

        override fun doRestoreStationBoardDepartureToMyLocation() {
        }

        override fun onDepartureTextChanged(text: String) {
        }

        override fun onDestinationTextChanged(text: String) {
        }

        override fun onClear() {
        }

        override fun onSwitch() {
        }

        override fun onDepartureChanged(departure: Location) {
        }

        override fun onDestinationChanged(destination: Location) {
        }

        override fun onNavigateToSearchTripResult() {
        }

        override fun onNavigateToSearchTripTypeAhead(isDestinationEvent: Boolean) {
        }

        override fun selectMyLocationAsDeparture(location: Location) {
        }

        override fun onDestinationIsInChangingMode(haveFocus: Boolean) {
        }

        override fun onSearchJourneyModalDismiss() {
        }

        override fun addFavouriteDeparture(name: String) {

        }
    }
    // The theme wraps the Surface so the preview picks up the app's colours in both light and dark
    // mode.
    SlTheme {
        Surface {
            SearchTripPreviewContent(mockedUiState, fakeEventManager, fakeJourneyEventManager)
        }
    }
}
