/*
 * Builds the journey home screen: an animated header with logo, greeting, announcements and three
 * tabs, above a content area that switches on activeTabIndex between trip search, departures and
 * the map. Tab taps are reported to journeyNavigationViewModel.onActiveTabIndexSelected, but the
 * shown tab comes only from the activeTabIndex parameter, so the content changes only when the
 * caller recomposes with the new index. The consent, date/time and input-error dialogs are drawn
 * ahead of the main column whenever their flags are set; the date/time and error flags are local
 * state raised by callbacks from the search tab. The header's transition state is shared with the
 * search and departures tabs, and all navigation goes through the lambdas passed in.
 */
package com.sl.slbiljetter.journey.ui.fragments.journeynavigation.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.navigation.locationSaver
import com.sl.slbiljetter.journey.ui.components.OutageMessage
import com.sl.slbiljetter.journey.ui.fragments.JourneyViewModel
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.ConsentDialogViewModelEvents
import com.sl.slbiljetter.journey.ui.fragments.consentdialog.components.TrackingConsentDialog
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerDialog
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.journeynavigation.JourneyNavigationViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDepartures
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.MainSearchTrip
import com.sl.slbiljetter.journey.ui.fragments.mainjourney.MainSearchTripViewModel
import com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapScreen
import com.sl.slbiljetter.journey.ui.fragments.mainmap.MainMapViewModel
import com.sl.slbiljetter.sharedfeatures.ui.composables.ErrorDialog
import com.sl.slbiljetter.sharedfeatures.ui.theme.Neutral_800
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

@ExperimentalAnimationGraphicsApi
@ExperimentalMaterialApi
@ExperimentalComposeUiApi
@Composable
fun JourneyNavigationRoot(
    journeyViewModel: JourneyViewModel,
    mainSearchTripViewModel: MainSearchTripViewModel,
    mainDeparturesViewModel: MainDeparturesViewModel,
    mainMapViewModel: MainMapViewModel,
    dateAndTimePickerViewModel: DateAndTimePickerViewModel,
    helloPhrase: String,
    activeTabIndex: Int,
    journeyNavigationViewModel: JourneyNavigationViewModel,
    tracker: Tracking,
    showConsentDialog: Boolean,
    consentDialogEventHandler: ConsentDialogViewModelEvents,
    navigateToSearchTripTypeAhead: (isDeparture: Boolean) -> Unit,
    navigateToSearchTripResult: (departure: Long?, destination: Long?) -> Unit,
    navigateToDepartureTypeAhead: () -> Unit,
    navigateToDepartureResult: () -> Unit,
    navigateToRealTimePositions: () -> Unit,
    navigateToEditFavourite: (favouriteId: Long?) -> Unit,
) {

    // psa is observed from LiveData and stays null until the LiveData holds a value, in which case
    // no announcement is drawn.
    val psa = journeyNavigationViewModel.psa.observeAsState().value
    // The outage text is read straight from the view model on each recomposition rather than
    // observed. An empty result hides the outage banner.
    val outageMessage = journeyNavigationViewModel.getOutageMessage()
    val shouldShowOutageMessage = outageMessage.isNotEmpty()

    // Visibility is driven by the caller's flag. Dismissing only asks the view model to hide the
    // dialog, so it disappears once the caller recomposes with false.
    if (showConsentDialog) {
        TrackingConsentDialog(
            consentDialogEventHandler,
            dismissDialog = { journeyNavigationViewModel.hideTrackingDialog() }
        )
    }

    // Held with remember rather than rememberSaveable, so an open picker is not restored if the
    // composition is recreated. The flag is raised by the search tab's onShowDateAndTimeDialog
    // callback.
    var showTimeDialog by remember { mutableStateOf(false) }
    if (showTimeDialog) {
        // The picker state is collected only while the dialog is shown.
        val dateAndTimeParams = dateAndTimePickerViewModel.uiState.collectAsState().value
        // On selection the choice is first stored in the picker view model, and then the combined
        // params are read back from it and pushed into journeyViewModel. Swapping these two steps
        // would push the previous params. Both selecting and cancelling close the dialog.
        DateAndTimePickerDialog(
            dateAndTimeParams,
            onDateAndTimeSelected = { dateAndTime, paramType ->
                dateAndTimePickerViewModel.setSelectedDateAndTime(
                    dateAndTime,
                    paramType
                )
                journeyViewModel.updateDateAndTimeParams(dateAndTimePickerViewModel.getCurrentDateAndTimeParams())
                showTimeDialog = false
            },
            onCancel = {
                showTimeDialog = false
            }
        )
    }

    // Raised by the search tab's onEmptyDepartureOrDestinationErrorDialog callback. Confirming and
    // dismissing both just clear the flag.
    var showInputErrorDialog by remember { mutableStateOf(false) }
    if (showInputErrorDialog) {
        ErrorDialog(
            title = stringResource(R.string.search_trip_error_title),
            message = stringResource(R.string.search_trip_error_body),
            confirmButtonText = stringResource(R.string.ok),
            onConfirmClick = { showInputErrorDialog = false },
            onDismissRequest = { showInputErrorDialog = false },
        )
    }

    // Outer column: the animated header on the primary colour, then the tab content box filling
    // the rest.
    Column(
        modifier = Modifier.background(MaterialTheme.colors.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts hidden, and the effect below flips the target to visible on first composition so
        // the enter animation runs. Because it is remembered, recompositions do not replay it.
        // Within this file the target is only ever set to true. The same state is passed to
        // MainSearchTrip and MainDepartures as animationState.
        val animateHeader = remember { MutableTransitionState(false) }
        LaunchedEffect(Unit) {
            animateHeader.targetState = true
        }

        // Used to turn the 56.dp start and end heights of the expand and shrink animations into
        // pixels.
        val density = LocalDensity.current

        // Entering combines a slide, an expansion from an initial 56.dp height and a fade from
        // alpha 0, each over 600 ms. Exiting mirrors this back down to 56.dp.
        AnimatedVisibility(
            visibleState = animateHeader,
            enter = slideInVertically(
                animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing)
            ) + expandVertically(
                expandFrom = Alignment.Top,
                animationSpec = tween(durationMillis = 600, easing = LinearOutSlowInEasing),
                initialHeight = { with(density) { 56.dp.roundToPx() } },
            ) + fadeIn(
                initialAlpha = 0.0f,
                animationSpec = tween(
                    durationMillis = 600,
                )
            ),

            exit = slideOutVertically(
                animationSpec = tween(durationMillis = 600)
            )
                    + fadeOut(
                targetAlpha = 0.0f,
                animationSpec = tween(durationMillis = 600)
            ) +
                    shrinkVertically(
                        targetHeight = { with(density) { 56.dp.roundToPx() } },
                        animationSpec = tween(durationMillis = 600)
                    )
        ) {
            // Header block with 16.dp between the greeting row, the banners and the tab row.
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier
            ) {
                Row(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The logo is tinted with the brandLogo accent colour rather than drawn in its
                    // own colours.
                    Image(
                        painter = painterResource(R.drawable.sl_logotype),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(MaterialTheme.accentColors.brandLogo)
                    )
                    Spacer(Modifier.width(12.dp))
                    // The greeting is supplied by the caller and shown at 24sp on the primary
                    // colour.
                    Text(
                        text = helloPhrase,
                        style = MaterialTheme.typography.subtitle2
                            .copy(color = MaterialTheme.colors.onPrimary, fontSize = 24.sp)
                    )
                }

                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Captured here because openUri is called later from a click lambda, outside
                    // composition.
                    val handler = LocalUriHandler.current
                    // The announcement is shown only when psa is non-null and has a non-null url.
                    // A blank url still shows the header, but with includesUrl false. Tapping
                    // hands the url to the platform URI handler.
                    psa?.let {
                        it.url?.let { url ->
                            OutageMessage(
                                message = it.header,
                                includesUrl = url.isNotBlank(),
                                false,
                            ) {
                                handler.openUri(url)
                            }
                        }
                    }
                    // The outage banner never carries a link and is stacked below the
                    // announcement.
                    if (shouldShowOutageMessage) {
                        OutageMessage(
                            message = outageMessage,
                            includesUrl = false,
                        )
                    }
                }

                // Tab row indented 16.dp, with 16.dp between tabs. The myIndex values 0, 1 and 2
                // must match the when branches below.
                Row(
                    Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(Modifier.width(16.dp))

                    // Each tab reports its own index. The highlight follows activeTabIndex, not
                    // the click.
                    TabButton(
                        title = stringResource(R.string.search_trip),
                        myIndex = 0,
                        currentActiveIndex = activeTabIndex,
                        onClick = { index -> journeyNavigationViewModel.onActiveTabIndexSelected(index) }
                    )
                    Spacer(Modifier.width(16.dp))

                    TabButton(
                        title = stringResource(R.string.departures),
                        myIndex = 1,
                        currentActiveIndex = activeTabIndex,
                        onClick = { index -> journeyNavigationViewModel.onActiveTabIndexSelected(index) }
                    )
                    Spacer(Modifier.width(16.dp))

                    TabButton(
                        title = stringResource(R.string.map),
                        myIndex = 2,
                        currentActiveIndex = activeTabIndex,
                        onClick = { index -> journeyNavigationViewModel.onActiveTabIndexSelected(index) }
                    )
                }
            }
        }

        // Content area below the header, filling the remaining height on the Neutral_800
        // background.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .background(Neutral_800),
            contentAlignment = Alignment.TopStart
        ) {

            // 0 shows trip search and 1 shows departures. Any other value, not just 2, shows the
            // map.
            when (activeTabIndex) {
                0 -> {
                    // Collected only while this tab is shown.
                    val uiState = mainSearchTripViewModel.uiState.collectAsState().value
                    val dateTimeParams by journeyViewModel.dateTimeParameters.collectAsState()
                    // The saver is given a callback that writes a location back through
                    // updateDeparture. The initial value comes from journeyViewModel.departure,
                    // and its .value is what MainSearchTrip receives.
                    val departureLocation = rememberSaveable(
                        saver = locationSaver { departure ->
                            journeyViewModel.updateDeparture(departure)
                        }
                    ) {
                        journeyViewModel.departure
                    }
                    // Same arrangement as departure, writing back through updateDestination.
                    val destinationLocation = rememberSaveable(
                        saver = locationSaver { destination ->
                            journeyViewModel.updateDestination(destination)
                        }
                    ) {
                        journeyViewModel.destination
                    }

                    // Keyed on Unit inside a when branch, so the effect runs each time the tab is
                    // switched to, because leaving the branch disposes it. It initializes the view
                    // model, then refreshes the time, then logs the view.
                    LaunchedEffect(Unit) {
                        mainSearchTripViewModel.initialize()
                        journeyViewModel.refreshTime()
                        tracker.onView(event = ViewEvent(path = "travelTab", viewId = "searchTrip"))
                    }

                    // On a history tap, a missing from or to location is replaced with an empty
                    // location before it is stored. The navigation ids are then the locations'
                    // dbIds, which are null when a side is missing.
                    MainSearchTrip(
                        state = uiState,
                        departure = departureLocation.value,
                        destination = destinationLocation.value,
                        changeDirection = journeyViewModel::changeDirection,
                        onNavigateToSearchTripClicked = navigateToSearchTripResult,
                        onSearchHistoryClicked = { historyItem ->
                            journeyViewModel.updateDeparture(
                                Location.fromSearchableLocation(
                                    historyItem.fromLocation ?: SearchableLocation.asEmptyLocation()
                                )
                            )
                            journeyViewModel.updateDestination(
                                Location.fromSearchableLocation(
                                    historyItem.toLocation ?: SearchableLocation.asEmptyLocation()
                                )
                            )
                            navigateToSearchTripResult(
                                historyItem.fromLocation?.dbId,
                                historyItem.toLocation?.dbId,
                            )
                        },
                        onFavouriteClicked = { isFavourite, historyItem ->
                            mainSearchTripViewModel.favouriteClicked(
                                isFavourite = isFavourite,
                                item = historyItem
                            )
                        },
                        onNavigateToSearchTripTypeAhead = { isDeparture ->
                            if (isDeparture) {
                                // When the departure field is about to be chosen, the stored
                                // destination is cleared. When the destination field is chosen,
                                // the departure is cleared instead. This happens before navigating
                                // to type-ahead.
                                journeyViewModel.updateDestination(null)
                            } else {
                                journeyViewModel.updateDeparture(null)
                            }
                            navigateToSearchTripTypeAhead(isDeparture)
                        },
                        onShowDateAndTimeDialog = {
                            showTimeDialog = true
                        },
                        onEmptyDepartureOrDestinationErrorDialog = {
                            showInputErrorDialog = true
                        },
                        dateTime = dateTimeParams,
                        animationState = animateHeader,
                        exploreByTouchEnabled = mainSearchTripViewModel.isExploreByTouchEnabled.value ?: false
                    )
                }

                // Departures tab. Its view event is logged each time the tab becomes active, as
                // with search.
                1 -> {
                    LaunchedEffect(Unit) {
                        tracker.onView(event = ViewEvent(path = "travelTab", viewId = "departures"))
                    }

                    // Collected only while this tab is shown.
                    val uiState = mainDeparturesViewModel.uiState.collectAsState().value
                    // Commands are collected only while the departures tab is composed, so a
                    // command emitted on another tab is handled when this tab is next shown.
                    val command by journeyViewModel.commands.collectAsState()

                    // Reruns whenever the command changes and returns at once on null. For
                    // NavigateToRealTime the commands are reset before navigating, so the same
                    // command is not acted on again. Other commands are ignored here.
                    LaunchedEffect(command) {
                        when (command ?: return@LaunchedEffect) {
                            is JourneyViewModel.Command.NavigateToRealTime -> {
                                // Reset comes first so that a rerun of this effect meets null
                                // instead of a repeat navigation.
                                journeyViewModel.resetCommands()
                                navigateToRealTimePositions()
                            }

                            else -> {
                                // Unhandled journeyCommand;
                            }
                        }
                    }

                    // The departures view model is passed as the event manager and
                    // journeyViewModel as the journey event handler. Each favourite action logs a
                    // click before navigating, and adding passes a null id where editing passes
                    // the favourite's dbId.
                    MainDepartures(
                        state = uiState,
                        eventManager = mainDeparturesViewModel,
                        onNavigateToDepartureResult = navigateToDepartureResult,
                        onNavigateToEditFavourite = { favouriteToEdit ->
                            tracker.onInteraction(
                                InteractionEvent(name = "editFavourite", interaction = "click")
                            )
                            navigateToEditFavourite(favouriteToEdit.dbId)
                        },
                        onNavigateToAddFavourite = {
                            tracker.onInteraction(
                                InteractionEvent(name = "addFavourite", interaction = "click")
                            )
                            navigateToEditFavourite(null)
                        },
                        onNavigateToDepartures = navigateToDepartureTypeAhead,
                        animationState = animateHeader,
                        journeyEventHandler = journeyViewModel
                    )
                }

                else -> {
                    // Map tab. A marker tap sets the departure on the departures view model, not
                    // on journeyViewModel, and then opens the departure results.
                    val uiState = mainMapViewModel.uiState.collectAsState().value
                    MainMapScreen(
                        uiState = uiState,
                        markerClicked = { location ->
                            mainDeparturesViewModel.updateDeparture(location)
                            navigateToDepartureResult()
                        },
                        onCameraIdle = mainMapViewModel::onCameraIdle
                    )
                }
            }
        }
    }
}

/**
 * One header tab. It builds a spoken description of its state and position, and draws an underline
 * when active. It never changes selection itself; it only reports myIndex.
 */
@Composable
private fun TabButton(
    title: String,
    myIndex: Int,
    currentActiveIndex: Int,
    onClick: (index: Int) -> Unit
) {
    // Example: an active "Departures" tab with myIndex 1 yields the tab_selected string, then "
    // Departures 2 ", then the "of" string, then " 3". The total is fixed at 3, matching the three
    // tabs built above.
    val contentDescription = if (currentActiveIndex == myIndex) {
        stringResource(R.string.tab_selected)
    } else {
        stringResource(R.string.tab)
    }.plus(" $title ${myIndex + 1} ${stringResource(R.string.of)} 3")

    // Remembered so the interaction source survives recomposition. Paired with a null indication,
    // so taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // IntrinsicSize.Min makes the box as wide as its title. The active underline's fillMaxWidth
    // then matches the text width.
    Box(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Tab,
                onClick = {
                    onClick(myIndex)
                },
            )
            .clearAndSetSemantics {
                // Clearing replaces the child text's semantics, so accessibility services read
                // only the composed description, not the title twice.
                this.contentDescription = contentDescription
            },
        contentAlignment = Alignment.BottomCenter,

        ) {
        // Kept to one line, with 10.dp of bottom padding, so the 2.dp underline aligned at the
        // bottom centre sits below the text.
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 10.dp),
            maxLines = 1,
            style = MaterialTheme.typography.subtitle1.copy(color = MaterialTheme.colors.onPrimary)
        )
        // Only the active tab draws the underline, in the interactionPrimary accent colour.
        if (currentActiveIndex == myIndex) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(MaterialTheme.accentColors.interactionPrimary)
            )
        }
    }
}
