/*
 * Draws the main trip-search screen from a UIState: a centred loading bar while loading, or a
 * lazily built list of search inputs, favourites and history for a DefaultList, and nothing for
 * any other state. The caller owns all data and behaviour, and this code passes locations, the
 * chosen date and time and every click callback down unchanged to the item content builders.
 * Favourite and history rows go through AnimationWrapper, which ties them all to one shared
 * MutableTransitionState so they appear and disappear together. Title draws a section heading as a
 * single accessible heading node.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.favourite.SearchHistory
import com.sl.slbiljetter.domain.journey.searchtrip.request.DateAndTimeParameters
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.model.MainSearchTripListItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * Picks a layout from the runtime type of state and never calls the callbacks itself; it only
 * forwards them to item content.
 */
@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun MainSearchTrip(
    state: UIState,
    departure: Location?,
    destination: Location?,
    changeDirection: () -> Unit,
    onNavigateToSearchTripClicked: (Long?, Long?) -> Unit,
    onSearchHistoryClicked: (SearchHistory) -> Unit,
    onFavouriteClicked: (Boolean, SearchHistory) -> Unit,
    onNavigateToSearchTripTypeAhead: (Boolean) -> Unit,
    onShowDateAndTimeDialog: (parameters: DateAndTimeParameters?) -> Unit,
    onEmptyDepartureOrDestinationErrorDialog: () -> Unit,
    dateTime: DateAndTimeParameters?,
    animationState: MutableTransitionState<Boolean>,
    exploreByTouchEnabled: Boolean
) {
    // Created before the when, so it keeps the same place in the composition whichever branch
    // runs, and its scroll position survives a switch to Loading and back to DefaultList.
    val listState = rememberLazyListState()

    when(state) {
        // Fills the screen with the theme background and centres LoadingBar on both axes.
        UIState.Loading -> {
            Column(
                Modifier
                    .fillMaxSize()
                    .background(color = MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                LoadingBar()
            }
        }

        is UIState.DefaultList -> {
            // Rows are composed only as they scroll into view, and the 56dp bottom padding lets
            // the last row rise 56dp above the list's lower edge. Each search row receives the
            // whole searchItems list plus its index rather than its own element, and with(...) {
            // invoke(index) } calls the returned content's invoke with that index.
            LazyColumn(
                Modifier
                    .background(color = MaterialTheme.colors.background)
                    .fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = 56.dp),
            ) {
                // The three itemsIndexed blocks set the on-screen order: search items, then
                // favourites, then history.
                itemsIndexed(
                    items = state.searchItems
                ) { index, _ ->
                    with(
                        ItemContent(
                            state.searchItems,
                            animationState,
                            departure,
                            destination,
                            changeDirection,
                            onNavigateToSearchTripTypeAhead,
                            dateTime,
                            onShowDateAndTimeDialog,
                            exploreByTouchEnabled,
                            onEmptyDepartureOrDestinationErrorDialog,
                            onNavigateToSearchTripClicked
                        )
                    ) { invoke(index) }
                }

                // Only Title and Favourites entries draw here; any other item type in this list is
                // skipped and takes no space.
                itemsIndexed(
                    items = state.favourites
                ) { index, item ->
                    when (item) {
                        is MainSearchTripListItem.Title -> {
                            // The favourites title shows whenever the favourites list has entries,
                            // so each section keeps its own heading.
                            if (state.favourites.isNotEmpty()) {
                                // The builder returns content that the trailing () composes at
                                // once.
                                FavouritesTitleItemContent(item)()
                            }
                        }

                        is MainSearchTripListItem.Favourites -> {
                            // Favourite rows pass their index, the whole state and the literal 0
                            // to SearchHistoryItemContent, and the result is composed inside the
                            // wrapper so it enters and exits with the shared animation.
                            AnimationWrapper(
                                animationState = animationState,
                                toBeWrapped = { SearchHistoryItemContent(
                                    item, index, state, onSearchHistoryClicked, 0, onFavouriteClicked
                                )() }
                            )
                        }

                        else -> {}
                    }
                }

                // Works like the favourites section, but builds rows with SearchTripItemContent,
                // which takes no numeric argument.
                itemsIndexed(
                    items = state.history
                ) { index, item ->
                    when (item) {
                        is MainSearchTripListItem.Title -> {
                            // This mirrors the favourites rule, so each non-empty section shows
                            // its title.
                            if (state.history.isNotEmpty()) {
                                HistoryTitleItemContent(item)()
                            }
                        }
                        is MainSearchTripListItem.History -> {
                            AnimationWrapper(
                                animationState = animationState,
                                toBeWrapped = {
                                    SearchTripItemContent(
                                        item, index, state, onSearchHistoryClicked, onFavouriteClicked
                                    )()
                                }
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        else -> {}
    }
}

@Composable
internal fun Title(item: MainSearchTripListItem.Title) {
    // Resolved here because stringResource is composable and cannot be called inside the
    // non-composable semantics lambda below.
    val contentDescription = stringResource(id = item.leftTitleContentDescription)
    // Sighted users see the uppercased leftTitle, while screen readers get only the separate
    // description.
    Text(
        modifier = Modifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the Text's own semantics, so this description
                // replaces the uppercase text, and heading() lets heading navigation stop on this
                // title.
                this.contentDescription = contentDescription
                heading()
            }
            .padding(16.dp),
        text = stringResource(id = item.leftTitle).uppercase(),
        color = MaterialTheme.colors.onPrimary,
        style = MaterialTheme.typography.caption,
    )
}

/**
 * The three enter effects run together: a slide and a top-anchored expand over 1000 ms each with
 * LinearOutSlowInEasing, plus a 2000 ms fade. Rows therefore stop moving at 1000 ms but stay
 * partly transparent until 2000 ms. Exit defaults to fadeOut unless a caller passes another
 * transition.
 */
@Composable
internal fun AnimationWrapper(
    animationState: MutableTransitionState<Boolean>,
    toBeWrapped: @Composable () -> Unit,
    exitTransition: ExitTransition = fadeOut()
) {
    // Visibility follows the target of animationState, so flipping that one shared state animates
    // every wrapped row at once. When its current and target values already match, as with
    // MutableTransitionState(true), the content shows without playing the enter animation.
    AnimatedVisibility(
        visibleState = animationState,
        enter = slideInVertically(
            animationSpec = tween(
                durationMillis = 1000, easing = LinearOutSlowInEasing
            )
        ) +
                expandVertically(
                    animationSpec = tween(
                        durationMillis = 1000, easing = LinearOutSlowInEasing
                    ), expandFrom = Alignment.Top
                ) + fadeIn(
            animationSpec = tween(durationMillis = 2000)
        ),
        exit = exitTransition

    ) {
        // Composed only while visible or while the exit animation is still running.
        toBeWrapped()
    }
}

@ExperimentalMaterialApi
@ExperimentalAnimationGraphicsApi
@ExperimentalComposeUiApi
@Composable
@LightDarkModePreview
fun MainSearchTripPreview() {
    SlTheme {
        // Loading state with null locations and date, no-op callbacks and explore-by-touch off, so
        // only the centred loading bar is drawn.
        MainSearchTrip(UIState.Loading, null, null, {}, { _, _ -> }, {}, { _, _ -> }, {}, {}, {}, null, MutableTransitionState(true), false)
    }
}
