/*
 * Draws the departures search screen: a top bar, a search field shown in every state, and below it
 * a body chosen from the current UIState. Text typed in the field goes to the event manager.
 * Scrolling any list hides the soft keyboard. In the favourites editing state the screen keeps its
 * own copy of the favourites, applies reorders and removals to that copy, and sends the whole new
 * list to the event manager after each change. The move extension at the end does the reordering
 * for drag and drop.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.typeahead

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.AddFavourite
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.RemoveFavouriteDialog
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.FavouritesDragDropList
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.DepartureTypeAheadViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.model.DepartureTypeAheadListItem
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * All screen data comes from state and the callbacks. Only the search controller and, while
 * editing, the working list of favourites are held locally.
 */
@ExperimentalComposeUiApi
@Composable
fun DepartureTypeAhead(
    state: UIState,
    eventManager: DepartureTypeAheadViewModelEvents,
    onNavigateUp: () -> Unit,
    onNavigateToAddFavourite: () -> Unit,
    onNavigateToEditFavourite: (Location) -> Unit,
    onNavigateToDepartureResult: (Location) -> Unit,
) {

    // The controller sits in remembered state, so the same instance, with its text and
    // clear-button flag, survives recomposition. It is shared by the search field, the result list
    // content and the reset in the default list branch.
    val searchInputState = remember { mutableStateOf(SearchInputController("")) }
    // This may be null when no keyboard controller is available, which is why every use below is a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        topBar = { DefaultAppBar(title = R.string.departures, onNavigateUp = onNavigateUp) }
    ) {
        // Applying the Scaffold's padding keeps the content clear of the top bar.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colors.primary)
                .padding(it)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // SearchInputField to be displayed for all states
                SearchInputField(
                    hint = R.string.search_station_stop,
                    onTextChange = OnTextChanged(eventManager),
                    controller = searchInputState.value
                )
            }
            // Only the area under the search row changes with the state. Any state not listed here
            // draws nothing there.
            when (state) {
                is UIState.Loading -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(MaterialTheme.colors.background),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        LoadingBar()
                    }
                }
                is UIState.TypeAHeadResult -> {
                    val listState = rememberLazyListState()
                    // Reading isScrollInProgress during composition makes this recompose when a
                    // scroll starts, so the keyboard is hidden as soon as the list is dragged.
                    if (listState.isScrollInProgress) keyboardController?.hide()
                    LazyColumn(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize(),
                        contentPadding = PaddingValues(top = 16.dp, bottom = 56.dp),
                        state = listState,
                        content = LazyColumnContent(state, searchInputState, onNavigateToDepartureResult, eventManager)
                    )
                }
                is UIState.DefaultList -> {
                    val listState = rememberLazyListState()
                    if (listState.isScrollInProgress) keyboardController?.hide()
                    // Rows are built by index from state.items, so the row count always matches
                    // that list's size.
                    LazyColumn(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize(),
                        contentPadding = PaddingValues(bottom = 56.dp),
                        state = listState,
                        content = {
                            val itemContent = DepartureTypeAheadItemContent(state.items, state, searchInputState, onNavigateToDepartureResult, onNavigateToAddFavourite, eventManager)
                            items(state.items.size) { index -> with(itemContent) { Content(index) } }
                        }
                    )

                    // Keyed on Unit, this runs once each time the default list enters composition,
                    // not on every recomposition. It empties the query and hides the clear button,
                    // so an old search is not left above the default list.
                    LaunchedEffect(Unit) {
                        searchInputState.value.textFieldValue = searchInputState.value.textFieldValue.copy(text = "")
                        searchInputState.value.showClearButton = false
                    }
                }
                is UIState.EditFavourites -> {
                    val listState = rememberLazyListState()
                    // Because it is remembered without a key, this copy is taken from state.items
                    // only when the edit branch first composes. Later updates to state.items do
                    // not replace it, and every edit below works on it.
                    var favourites by remember { mutableStateOf(state.items.filterIsInstance<DepartureTypeAheadListItem.EditFavourite>()) }
                    val showRemoveDialog = remember { mutableStateOf(false) }
                    // This holds the location picked for removal. It stays set after the dialog
                    // closes and is replaced by the next remove click.
                    val selectedLocation = remember { mutableStateOf<Location?>(null) }

                    if (listState.isScrollInProgress) keyboardController?.hide()

                    // first throws if no Title item is present, so an EditFavourites state must
                    // always contain one.
                    val title =
                        state.items.first { item -> item is DepartureTypeAheadListItem.Title } as DepartureTypeAheadListItem.Title
                    Column(
                        modifier = Modifier
                            .background(MaterialTheme.colors.background)
                            .fillMaxSize()
                    ) {
                        // Visibility is driven by the shared showRemoveDialog state. The shown
                        // name is empty while no location has been picked.
                        RemoveFavouriteDialog(
                            showRemoveDialog,
                            selectedLocation.value?.locationDisplayableName ?: "",
                            onPositiveButtonClicked = {
                                showRemoveDialog.value = false
                                selectedLocation.value?.let { location ->
                                    favourites = favourites.filterNot { item -> item.favouriteLocation == location }
                                    // filterNot drops every entry equal to the location. The full
                                    // remaining list is then sent, not just the removed entry.
                                    eventManager.onEditingFavouritesChanged(favourites.map { item -> item.favouriteLocation })
                                }
                            },
                            onDismiss = { showRemoveDialog.value = false }
                        )

                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                text = stringResource(title.leftTitle).uppercase(),
                                modifier = Modifier.padding(16.dp),
                                color = MaterialTheme.colors.onPrimary,
                                style = MaterialTheme.typography.caption
                            )
                            Spacer(modifier = Modifier.weight(1f))
                            // The done button appears only when the title has a right-hand text.
                            if (title.rightTitle != null) {
                                // When no separate description is given, this falls back to the
                                // resource of the visible button text.
                                val rightTitleDescription =
                                    stringResource(title.rightTitleContentDescription ?: title.rightTitle)
                                TextButton(
                                    onClick = { eventManager.onDoneEditingFavourites() },
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        text = stringResource(title.rightTitle),
                                        modifier = Modifier.semantics { contentDescription = rightTitleDescription }
                                    )
                                }
                            }
                        }

                        // Moves copy the list before reordering, so favourites receives a new list
                        // instance and the state change is seen. Reordering the existing list in
                        // place would not trigger recomposition. Each move then reports the whole
                        // new order.
                        FavouritesDragDropList(
                            items = favourites.map { item -> item.favouriteLocation },
                            onMove = { from, to ->
                                favourites = favourites.toMutableList().apply { move(from, to) }
                                eventManager.onEditingFavouritesChanged(favourites.map { item -> item.favouriteLocation })
                            },
                            onRemoveClicked = { location ->
                                selectedLocation.value = location
                                showRemoveDialog.value = true
                            },
                            onEditClicked = { location -> onNavigateToEditFavourite(location) }
                        )

                        // It is placed after the list, so the add entry always follows the
                        // favourites.
                        AddFavourite(
                            addFavourite = { onNavigateToAddFavourite() }
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

/**
 * This is the entry point for the design-time preview, wrapped in SlTheme so colours and
 * typography match the app.
 */
@ExperimentalComposeUiApi
@Preview
@Composable
fun DepartureTypeAheadPreview() {
    // The loading state with events that all do nothing.
    SlTheme(content = `ComposableSingletons$DepartureTypeAheadKt`.`lambda-1`)
}

/**
 * Moves the element at from to position to, where to is counted in the list after the removal. For
 * [a, b, c], move(0, 2) removes a to give [b, c], then inserts it at 2 to give [b, c, a].
 * Out-of-range indices throw from removeAt or add.
 */
fun <T> MutableList<T>.move(from: Int, to: Int) {
    // When both indices are equal, the list is left untouched and neither the remove nor the
    // insert runs.
    if (from == to) return

    val item = removeAt(index = from) ?: return
    add(index = to, element = item)
}
