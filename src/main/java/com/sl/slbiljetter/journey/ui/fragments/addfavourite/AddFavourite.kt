/*
 * Renders the screen for adding a favourite or editing one, choosing its body from the UIState
 * subtype passed in. The screen holds no screen data of its own: every user action goes to
 * AddFavouriteViewModelEvents, and each new UIState recomposes the screen. In the search states, a
 * search field stays above either a loading bar or a lazy list built by AddFavouriteListContent.
 * That list shares the search controller and the ignore flag with the field, so picking a result
 * can rewrite the text without starting a search. In EditFavourite, a form edits the name and
 * lines, with delete and save buttons pinned below it; Done navigates up once.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.Filter
import com.sl.slbiljetter.journey.ui.components.LineItem
import com.sl.slbiljetter.journey.ui.components.ListInputField
import com.sl.slbiljetter.journey.ui.components.SearchInputController
import com.sl.slbiljetter.journey.ui.components.SearchInputField
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.AddFavouriteViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.addfavourite.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.departure.typeahead.components.RemoveFavouriteDialog
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import java.util.Locale
import com.sl.slbiljetter.journey.R

/**
 * The app bar calls onNavigateUp, and it is also called once when state becomes Done; the title is
 * the edit string only for EditFavourite.
 */
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun AddFavourite(
  state: UIState,
  eventManager: AddFavouriteViewModelEvents,
  onNavigateUp: () -> Unit
) {
  // Read here but passed only to AddFavouriteListContent in the ListItems branch.
  val keyboardController = LocalSoftwareKeyboardController.current
  // Wrapped in remembered state so one controller instance lives across recompositions and is
  // shared by the field and the list content; it starts with empty text.
  val searchInputState = remember { mutableStateOf(SearchInputController("")) }
  // Remembered above the when, so its value survives switches between Loading and ListItems;
  // SearchInputChangeListener and the list content both read and write the same instance.
  val ignoreSearchInputChange = remember { mutableStateOf(false) }

  Scaffold(
    topBar = {
      DefaultAppBar(
        title = if (state is UIState.EditFavourite) R.string.favourite else R.string.add_favorites,
        onNavigateUp = onNavigateUp
      )
    },
    content = { padding ->
      Column(
        modifier = Modifier
          .background(MaterialTheme.colors.primary)
          .padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // The search field is shown for Loading, ListItems and Done alike, so it keeps its place
        // in the tree and its text while results load.
        if (state !is UIState.EditFavourite) {
          Box(
            modifier = Modifier
              .fillMaxWidth()
              .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 16.dp)
          ) {
            SearchInputField(
              hint = R.string.search_destination,
              // A change set by picking a result is not a new search
              onTextChange = SearchInputChangeListener(eventManager, ignoreSearchInputChange),
              controller = searchInputState.value
            )
          }
        } else {
          // In edit mode a header with the location name and its type replaces the search field;
          // asString resolves the type text through the current Context.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = 16.dp)
              .padding(top = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
          ) {
            Text(
              text = state.location.favouriteDisplayableName,
              color = MaterialTheme.colors.onPrimary,
              style = MaterialTheme.typography.h5,
            )

            Text(
              text = state.location.type.asString(LocalContext.current),
              color = MaterialTheme.colors.onPrimary,
              style = MaterialTheme.typography.subtitle1,
            )
          }
        }

        // Each branch fills the space below the header.
        when (state) {
          is UIState.Loading -> Column(
            modifier = Modifier
              .fillMaxSize()
              .background(MaterialTheme.colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
          ) { LoadingBar() }

          is UIState.EditFavourite -> {
            // Remembered inside this branch, so it is created when the branch first appears and is
            // not reset by later EditFavourite states; the user's edits survive, starting from the
            // stored custom name, or empty when that is null.
            val customName = remember { mutableStateOf(TextFieldValue(state.location.customName.orEmpty())) }
            // Set by the delete button and cleared by both dialog callbacks.
            val showLineDialog = remember { mutableStateOf(false) }
            val selectedLinesInput = remember { mutableStateOf(TextFieldValue("")) }

            Column(
              modifier = Modifier
                .fillMaxSize()
            ) {
              // weight(1f) gives the scrolling form all height left after the button box, which
              // keeps both buttons at the bottom however long the form grows.
              Box(
                modifier = Modifier
                  .weight(1f)
                  .background(MaterialTheme.colors.background)
              ) {
                Column(
                  modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                ) {
                  Spacer(modifier = Modifier.height(16.dp))
                  // clearAndSetSemantics drops the Text's own semantics, so screen readers hear
                  // this description instead of the uppercased visible label.
                  val customDescriptionTitle =
                    stringResource(R.string.content_description_add_favourite_custom_description_title)
                  Text(
                    text = stringResource(R.string.set_custom_description).uppercase(
                      Locale.ROOT
                    ),
                    modifier = Modifier
                      .clearAndSetSemantics { contentDescription = customDescriptionTitle }
                      .padding(16.dp),
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.body2
                  )
                  // No change handler is needed: the typed text lives in customName and is read
                  // only when saving.
                  ListInputField(
                    onTextChange = {},
                    firstHint = R.string.description,
                    keyboardType = KeyboardType.Text,
                    textValue = customName
                  )
                  Spacer(modifier = Modifier.height(16.dp))
                  val favouriteLinesTitle =
                    stringResource(R.string.content_description_add_favourite_favourite_lines_title)
                  Text(
                    text = stringResource(id = R.string.favourite_lines).uppercase(Locale.ROOT),
                    modifier = Modifier
                      .clearAndSetSemantics { contentDescription = favouriteLinesTitle }
                      .padding(16.dp),
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.body2
                  )
                  // The pattern allows only digits and commas, e.g. "4,17" matches and "4a" does
                  // not; how a mismatch is handled is up to ListInputField. Every change is
                  // forwarded to lineInputChanged.
                  ListInputField(
                    onTextChange = { eventManager.lineInputChanged(it) },
                    firstHint = R.string.favourite_lines_hint,
                    regularExpression = "^[0-9,]*\$",
                    textValue = selectedLinesInput
                  )
                  Spacer(modifier = Modifier.height(16.dp))
                  // Filters without a line are skipped; the first shown item has no divider and
                  // each later one does. Tapping a line clears the typed input and deselects that
                  // line.
                  state.selectedLines.mapNotNull { it.line }.forEachIndexed { index, line ->
                    LineItem(
                      line = line,
                      showDivider = index != 0,
                      onClick = {
                        selectedLinesInput.value = TextFieldValue("")
                        eventManager.lineDeselected(line)
                      }
                    )
                  }
                  // Suggestions from state.lines appear only while nothing is selected, so once a
                  // line is chosen they stay hidden until every selection is removed.
                  if (state.selectedLines.isEmpty()) {
                    FlowRow(
                      modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                      mainAxisSize = SizeMode.Expand,
                    ) {
                      // A tap selects that line for this location.
                      state.lines.forEach { line ->
                        LineItem(
                          line = line,
                          showDivider = false,
                          onClick = { eventManager.lineSelected(state.location, line) }
                        )
                      }
                    }
                  }
                  // Confirming hides the dialog and asks for the favourite to be deleted;
                  // dismissing only hides it.
                  if (showLineDialog.value) {
                    RemoveFavouriteDialog(
                      showLineDialog,
                      state.location.locationDisplayableName,
                      {
                        // The dialog is hidden before the delete event is sent.
                        showLineDialog.value = false
                        eventManager.onDeleteFavourite(state.location)
                      },
                      { showLineDialog.value = false }
                    )
                  }
                }
              }

              Box {
                Column {
                  // This button deletes nothing itself; it only opens the confirmation dialog.
                  Button(
                    onClick = { showLineDialog.value = true },
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(16.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.colors.surface),
                    contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                    content = `ComposableSingletons$AddFavouriteKt`.lambda_1
                  )
                  // Saves the edited name, the selected lines as held in state rather than the
                  // typed text, and the location's unchanged priority.
                  Button(
                    onClick = { eventManager.updateFavourite(state.location, customName.value.text, state.selectedLines, state.location.priority) },
                    modifier = Modifier
                      .fillMaxWidth()
                      .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 8.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = MaterialTheme.accentColors.interactionCta),
                    contentPadding = PaddingValues(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                    content = `ComposableSingletons$AddFavouriteKt`.lambda_2
                  )
                }
              }
            }
          }

          is UIState.Done -> {
            // Keyed on Unit, the effect runs once while Done stays in composition, so navigation
            // fires once rather than on every recomposition.
            LaunchedEffect(Unit) {
              onNavigateUp()
            }
            // Blank background shown until the navigation takes effect.
            Box(
              modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize()
            )
          }

          is UIState.ListItems -> {
            // The list receives the keyboard controller, the ignore flag and the search controller
            // shared with the field above.
            LazyColumn(
              modifier = Modifier
                .background(MaterialTheme.colors.background)
                .fillMaxSize(),
              contentPadding = PaddingValues(vertical = 16.dp),
              content = AddFavouriteListContent(state, keyboardController, eventManager, ignoreSearchInputChange, searchInputState)
            )
          }
        }
      }
    }
  )
}

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun AddFavouritePreview() {
  SlTheme(content = `ComposableSingletons$AddFavouriteKt`.lambda_4)
}

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun AddFavouritePreviewSelectedLines() {
  SlTheme(content = `ComposableSingletons$AddFavouriteKt`.lambda_6)
}

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun AddFavouritePreviewSelectedLinesAndSearchingLines() {
  SlTheme(content = `ComposableSingletons$AddFavouriteKt`.lambda_8)
}

@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@LightDarkModePreview
@Composable
fun AddFavouritePreviewMaxSelectedLines() {
  // Eleven identical filters show how a long run of selected lines renders; LineItem is drawn
  // directly instead of the full screen.
  val filterList: MutableList<Filter> = ArrayList()
  repeat(11) {
    filterList.add(Filter(Line(TransportType.TRAIN, "41", "Pendeltåg")))
  }
  SlTheme {
    Surface {
      Column {
        // filter.line is never null here, since each Filter above is built with a Line.
        filterList.forEachIndexed { index, filter ->
          LineItem(line = filter.line!!, showDivider = index != 0, onClick = {})
        }
      }
    }
  }
}
