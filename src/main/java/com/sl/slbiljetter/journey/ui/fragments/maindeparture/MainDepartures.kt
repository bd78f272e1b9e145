/*
 * Builds the main departures screen in Compose: a search field on top and, below it, a fading body
 * chosen by the UIState passed in (a loading bar, the default list, or a favourites editor). State
 * flows in as a parameter, while user actions flow out through MainDeparturesViewModelEvents or
 * the caller's navigation lambdas, so the screen keeps only local remembered state such as the
 * pager position and the favourites being edited. TitleRow draws the editor's header row with its
 * own accessibility text, and the preview functions feed fixed fixtures and fakes into
 * MainDepartures.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModelEventHandler
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.FavouritesDragDropList
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.RemoveFavouriteDialog
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.MainDeparturesViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.model.MainDepartureModels
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun MainDepartures(
    state: UIState,
    eventManager: MainDeparturesViewModelEvents,
    onNavigateToDepartureResult: () -> Unit,
    onNavigateToEditFavourite: (Location) -> Unit,
    onNavigateToAddFavourite: () -> Unit,
    onNavigateToDepartures: () -> Unit,
    animationState: MutableTransitionState<Boolean>,
    journeyEventHandler: JourneyViewModelEventHandler
) {
    // Keyed on Unit, so initialize is launched once when MainDepartures enters composition and is
    // not relaunched when later recompositions bring a new state.
    LaunchedEffect(key1 = Unit) {
        eventManager.initialize()
    }

    Column(modifier = Modifier.background(MaterialTheme.colors.background)) {
        // Search field.
        Box(modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            // The order is kept on purpose: the departure is reset to null before the departures
            // screen is opened, not after.
            SearchInputField(
                hint = R.string.search_station_stop,
                onTextFieldFromClicked = {
                    eventManager.updateDeparture(null)
                    onNavigateToDepartures()
                }
            )
        }
        // Only the body below the search field is animated; the caller's transition state drives
        // it, and both showing and hiding fade over 1000 ms.
        AnimatedVisibility(
            visibleState = animationState,
            enter = fadeIn(tween(1000)),
            exit = fadeOut(tween(1000))
        ) {
            // Remembered inside the animated content, so the pager starts at page 0 and keeps its
            // page across state changes only while this content stays composed; it is handed on to
            // the default list's content.
            val pagerState = remember { PagerState(0) }
            when (state) {
                is UIState.Loading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        LoadingBar()
                    }
                }

                is UIState.DefaultList -> {
                    // The rows come from MainDeparturesLazyContent, which gets the same state,
                    // events and pager plus a fixed 0 argument; the 56 dp bottom padding adds
                    // empty scroll space after the last row.
                    LazyColumn(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 56.dp),
                        content = MainDeparturesLazyContent(
                            state, eventManager, pagerState, onNavigateToAddFavourite, 0,
                            onNavigateToDepartureResult, journeyEventHandler
                        )
                    )
                }

                is UIState.EditFavourites -> {

                    // remember has no key, so the EditFavourite entries are read from the state
                    // the first time this branch composes; after that the same holder is the one
                    // given to the move and delete-confirm handlers below.
                    val items = remember { mutableStateOf(state.items.filterIsInstance<MainDepartureModels.EditFavourite>()) }
                    val removeFavouriteDialogState = remember { mutableStateOf(false) }
                    val favouriteToRemove = remember { mutableStateOf<Location?>(null) }
                    // first throws NoSuchElementException when no Title is present, so an
                    // EditFavourites state must always carry one Title item.
                    val title = state.items.first { it is MainDepartureModels.Title } as MainDepartureModels.Title
                    Column(modifier = Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxSize()) {
                        // With no favourite selected the dialog gets an empty name; the dismiss
                        // handler is remembered per dialog-state holder, so it is not rebuilt on
                        // each recomposition.
                        RemoveFavouriteDialog(
                            removeFavouriteDialogState,
                            locationName = favouriteToRemove.value?.locationDisplayableName ?: "",
                            onPositiveButtonClicked = DeleteFavouriteConfirmed(
                                removeFavouriteDialogState,
                                eventManager,
                                items,
                                favouriteToRemove
                            ),
                            onDismiss = remember(removeFavouriteDialogState) {
                                DismissDeleteDialog(removeFavouriteDialogState)
                            }
                        )
                        // In this state the right-hand button of the header finishes editing.
                        TitleRow(title, DoneEditingAction(eventManager))
                        // The list reads items.value, so replacing the holder's value recomposes
                        // the list with the new order; only the Location of each entry is passed
                        // down.
                        FavouritesDragDropList(
                            items = items.value.map { it.favouriteLocation },
                            onMove = EditFavouritesMoveListener(eventManager, items),
                            onRemoveClicked = remember(favouriteToRemove, removeFavouriteDialogState) {
                                // Gets the same selection and dialog holders that the dialog above
                                // reads, which is how a remove click connects to the confirmation
                                // dialog.
                                DeleteFavouriteListener(favouriteToRemove, removeFavouriteDialogState)
                            },
                            onEditClicked = remember(onNavigateToEditFavourite) {
                                NavigateToEditFavouriteListener(onNavigateToEditFavourite)
                            }
                        )
                    }


                }
            }
        }
    }
}

/**
 * Draws a header row with the left title, stretched by weight 1f so an optional right-hand button
 * is pushed to the end; both texts are shown uppercased, but screen readers get separate
 * descriptions.
 */
@Composable
internal fun TitleRow(title: MainDepartureModels.Title, onClick: () -> Unit) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Resolved here because stringResource is composable and cannot be called inside the
        // non-composable semantics block below.
        val leftTitleContentDescription = stringResource(id = title.leftTitleContentDescription)

        Text(
            text = stringResource(title.leftTitle).uppercase(),
            modifier = Modifier
                .clearAndSetSemantics {
                    // Clearing the semantics replaces the uppercased visible text, so a screen
                    // reader announces a heading with the description string instead.
                    heading()
                    contentDescription = leftTitleContentDescription
                }
                .weight(1f)
                .padding(
                    all = 16.dp
                ),
            color = MaterialTheme.colors.onSecondary,
            style = MaterialTheme.typography.caption
        )

        // The button exists only when rightTitle is non-null; its spoken text uses
        // rightTitleContentDescription when set, otherwise the rightTitle string itself, read
        // before uppercasing, e.g. a null description makes it read the plain right title.
        title.rightTitle?.let { rightTitle ->

            val rightTitleText =
                stringResource(title.rightTitleContentDescription ?: rightTitle)

            TextButton(
                onClick = { onClick() },
                modifier = Modifier
                    .clearAndSetSemantics {
                        // The semantics are cleared here too, so the role has to be set again for
                        // the button to be announced as one.
                        this.role = Role.Button
                        contentDescription = rightTitleText

                    },
                contentPadding = PaddingValues(0.dp),
            ) {
                Text(
                    text = stringResource(rightTitle).uppercase(),
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}

/**
 * The only public preview, showing the loading state; it uses fakes so no real view model or
 * journey handler is needed.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun MainDeparturesPreviewLoading() {
    SlTheme {
        MainDepartures(
            state = UIState.Loading,
            eventManager = MainDeparturesViewModelEvents.fake(),
            onNavigateToDepartureResult = {},
            onNavigateToEditFavourite = {},
            onNavigateToAddFavourite = {},
            onNavigateToDepartures = {},
            animationState = MutableTransitionState(true),
            journeyEventHandler = JourneyViewModelEventHandler.fake()

        )
    }
}

/**
 * Previews the default list using a fixture that contains favourites.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
private fun MainDeparturesPreview() {
    SlTheme {
        MainDepartures(
            state = TestFixtures.uiStateWithFavourites,
            eventManager = MainDeparturesViewModelEvents.fake(),
            onNavigateToDepartureResult = {},
            onNavigateToEditFavourite = {},
            onNavigateToAddFavourite = {},
            onNavigateToDepartures = {},
            animationState = MutableTransitionState(true),
            journeyEventHandler = JourneyViewModelEventHandler.fake()
        )
    }
}

/**
 * Previews the default list using a fixture with no favourites, to show how the list looks when
 * there are none.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
private fun MainDeparturesPreviewNoFavourites() {
    SlTheme {
        MainDepartures(
            state = TestFixtures.uiStateNoFavourites,
            eventManager = MainDeparturesViewModelEvents.fake(),
            onNavigateToDepartureResult = {},
            onNavigateToEditFavourite = {},
            onNavigateToAddFavourite = {},
            onNavigateToDepartures = {},
            animationState = MutableTransitionState(true),
            journeyEventHandler = JourneyViewModelEventHandler.fake()
        )
    }
}

/**
 * Previews the favourites editor; the fixture must contain a Title item, because the edit branch
 * requires one.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
private fun MainDeparturesPreviewEditFavourites() {
    SlTheme {
        MainDepartures(
            state = TestFixtures.uiStateEditFavourites,
            eventManager = MainDeparturesViewModelEvents.fake(),
            onNavigateToDepartureResult = {},
            onNavigateToEditFavourite = {},
            onNavigateToAddFavourite = {},
            onNavigateToDepartures = {},
            animationState = MutableTransitionState(true),
            journeyEventHandler = JourneyViewModelEventHandler.fake()
        )
    }
}
