/*
 * Renders the trip-details screen in Jetpack Compose from a UIState that the caller supplies: an
 * error view, a loading view, or the loaded trip. The loaded trip shows a header, an optional
 * notice for cached data, then a scrolling area with the map, trip details, booking, notes and the
 * numbered legs. SearchDetails sends a view-tracking event and calls initTripData once when it
 * enters composition. After that it only redraws whatever state the caller passes back in, and it
 * hands navigation and refresh to callbacks. A no-op Tracking object lets the four previews push
 * fixed models through the same function to show the loaded, loading, error and cached variants.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import com.sl.slbiljetter.domain.journey.tripdetails.response.GeneralTripInfo
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripData
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripDetailsResult
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegExtraStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegIntermission
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegWalkOrBike
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.ErrorType
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.components.SearchTripError
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemExtraStop
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemGeneral
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemIntermission
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemMap
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemNotes
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.LegItemWalkBike
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.TripInfoDetails
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.TripInfoHeader
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemGeneralCancelledTimeModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemGeneralEverythingItemModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemGeneralModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemGeneralWarningAndInfoModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemNotesModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewLegItemWalkBikeModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewTripInfoDetailsModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components.previewTripInfoHeaderModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.events.UIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.loading.SearchDetailsLoading
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.events.UIState as MapUIState
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.utils.asCachedDateString
import com.sl.slbiljetter.sharedfeatures.ui.composables.DefaultAppBar
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

import java.time.LocalDateTime

/**
 * Tracking implementation whose callbacks do nothing, so previews can call SearchDetails without a
 * real tracker. getBaseData returns a default-constructed TrackingBaseData.
 */
internal val previewMockTracker = object : Tracking {
    override fun getBaseData(): TrackingBaseData = TrackingBaseData()
    override fun onView(event: ViewEvent) {}
    override fun onEvent(category: String, action: String, name: String) {}
    override fun onException(throwable: Throwable, isFatal: Boolean, description: String) {}
    override fun onInteraction(event: InteractionEvent) {}
}

/**
 * Holds no trip data of its own and only remembers scroll position. Every change between error,
 * loading and loaded comes from the caller passing a new state, typically after initTripData or
 * onRefreshClicked has done its work.
 */
@Composable
fun SearchDetails(
    state: UIState,
    mapState: MapUIState,
    tracker: Tracking,
    initTripData: () -> Unit,
    onNavigateUpClicked: () -> Unit,
    onRefreshClicked: () -> Unit,
) {
    // Keyed on Unit, so this runs only when the composable first enters composition, not on
    // recomposition or when state or mapState change. The view event is sent before initTripData,
    // and both repeat only if the screen leaves composition and comes back.
    LaunchedEffect(Unit) {
        tracker.onView(ViewEvent("travelTab", "tripDetails"))
        initTripData()
    }

    Scaffold(topBar = {
        DefaultAppBar(title = if (state is UIState.DetailsLoaded && state.isCachedDetails) {
            state.cachedDate.asCachedDateString()
        } else {
            ""
        }, onNavigateUp = onNavigateUpClicked)
    }, content = { paddingValues ->
        when (state) {
            is UIState.Error -> {
                // The error view gets both callbacks: its refresh action reaches onRefreshClicked
                // and its back action reaches onNavigateUpClicked, the same handler the app bar
                // uses.
                SearchTripError(errorType = state.errorType, onRefreshSearch = onRefreshClicked, onNavigateUp = onNavigateUpClicked)
            }
            is UIState.Loading -> {
                SearchDetailsLoading()
            }
            is UIState.DetailsLoaded -> {
                // Remembered inside the DetailsLoaded branch, so the scroll position lasts only
                // while this branch stays in composition. Moving to Loading or Error and back to
                // loaded starts again at the top.
                val scrollState = rememberScrollState()
                // The outer column applies the Scaffold padding. The header and the cached notice
                // sit outside the scrolling column below, so they stay fixed while the rest
                // scrolls.
                Column(
                    Modifier
                        .background(MaterialTheme.colors.background)
                        .fillMaxWidth()
                        .padding(paddingValues)
                ) {
                    // The header is drawn only when generalTripInfo is non-null; when it is null,
                    // nothing takes its place.
                    state.details.generalTripInfo?.let { info ->
                        TripInfoHeader(header = info.header)
                    }
                    // The cached notice appears in the same cases as the dated title above, so a
                    // cached result shows both the date in the app bar and this explanation.
                    if (state.isCachedDetails) {
                        Row(
                            Modifier.padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.spacedBy(16.dp),
                        ) {
                            // contentDescription is null, so accessibility services skip the icon
                            // and the text beside it carries the meaning.
                            Icon(painter = painterResource(id = R.drawable.ic_clock_filled), contentDescription = null)
                            Text(
                                text = stringResource(R.string.search_trip_cached_details_description),
                                modifier = Modifier.fillMaxWidth()
                            )
                        }
                    }
                    // Everything from here down scrolls together, using the scrollState remembered
                    // above.
                    Column(Modifier.verticalScroll(scrollState)) {
                        // The map appears only for fresh results. For cached details mapState is
                        // not read at all, whatever state it holds.
                        if (!state.isCachedDetails) {
                            LegItemMap(uiState = mapState)
                        }
                        // Reads the same nullable generalTripInfo as the header. A null value
                        // drops both the header and these details.
                        state.details.generalTripInfo?.let { info ->
                            TripInfoDetails(model = info.details)
                        }
                        Column(
                            modifier = Modifier
                                .background(MaterialTheme.colors.background)
                                .fillMaxSize()
                                .padding(horizontal = 8.dp, vertical = 12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // Written with its full package name because the imported Booking is
                            // the domain class passed in as booking. Shown only when bookingInfo
                            // is non-null, on a primary-colored, medium-shaped background.
                            state.details.bookingInfo?.let { booking ->
                                com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Booking(
                                    modifier = Modifier
                                        .background(
                                            color = MaterialTheme.colors.primary,
                                            shape = MaterialTheme.shapes.medium
                                        )
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                    booking = booking,
                                )
                            }
                            // An empty notes list draws no notes block at all instead of an empty
                            // one.
                            if (state.details.notes.isNotEmpty()) {
                                LegItemNotes(model = state.details.notes)
                            }
                            // The ordinal is the 1-based position in items, counting items of
                            // every type. In the preview list, the walk/bike leg gets 1 and the
                            // fifth item gets 5.
                            state.details.items.forEachIndexed { index, data ->
                                when (data) {
                                    is TripLegGeneral -> LegItemGeneral(model = data, ordinal = index + 1)
                                    is TripLegIntermission -> LegItemIntermission(
                                        model = data,
                                        ordinal = index + 1,
                                    )
                                    is TripLegWalkOrBike -> LegItemWalkBike(model = data, ordinal = index + 1)
                                    is TripLegExtraStop -> LegItemExtraStop(model = data, ordinal = index + 1)
                                }
                            }
                        }
                    }
                }
            }
        }
    })
}

/**
 * Preview of a fresh loaded trip with one walk/bike leg and four general legs, a booking and
 * notes.
 */
@LightDarkModePreview
@Composable
private fun SearchDetailsPreview() {
    // The order sets the ordinals passed to the leg items: the walk/bike leg is first.
    val items: List<TripData> = listOf(
        previewLegItemWalkBikeModel,
        previewLegItemGeneralModel,
        previewLegItemGeneralWarningAndInfoModel,
        previewLegItemGeneralCancelledTimeModel,
        previewLegItemGeneralEverythingItemModel
    )
    SlTheme {
        // transferAmount is items.size - 1, so five legs give 4 transfers. The booking's href is
        // empty and its bookBefore is two hours after the moment the preview is rendered. The map
        // state stays Loading, though it is only drawn because isCachedDetails is not set to true
        // here.
        SearchDetails(
            state = UIState.DetailsLoaded(
                details = TripDetailsResult(
                    generalTripInfo = GeneralTripInfo(
                        header = previewTripInfoHeaderModel,
                        details = previewTripInfoDetailsModel(transferAmount = items.size - 1),
                    ),
                    items = items,
                    notes = previewLegItemNotesModel,
                    mapRoutes = emptyList(),
                    bookingInfo = Booking("", BookingStatus.AVAILABLE, LocalDateTime.now().plusHours(2))
                )
            ),
            mapState = MapUIState.Loading,
            tracker = previewMockTracker,
            initTripData = { },
            onNavigateUpClicked = {},
            onRefreshClicked = { }
        )
    }
}

/**
 * Shows only the loading view. The callbacks and mapState are passed but never reached in this
 * branch.
 */
@LightDarkModePreview
@Composable
private fun SearchDetailsPreviewLoading() {
    SlTheme {
        SearchDetails(
            state = UIState.Loading,
            mapState = MapUIState.Loading,
            tracker = previewMockTracker,
            initTripData = { },
            onNavigateUpClicked = {},
            onRefreshClicked = { }
        )
    }
}

/**
 * Shows the error view for GENERIC_ERROR with empty refresh and navigate-up actions.
 */
@LightDarkModePreview
@Composable
private fun SearchDetailsPreviewError() {
    SlTheme {
        SearchDetails(
            state = UIState.Error(ErrorType.GENERIC_ERROR),
            mapState = MapUIState.Loading,
            tracker = previewMockTracker,
            initTripData = { },
            onNavigateUpClicked = {},
            onRefreshClicked = { }
        )
    }
}

/**
 * Same content as the loaded preview, but marked cached, so the dated title and clock notice
 * appear and the map is left out.
 */
@LightDarkModePreview
@Composable
private fun SearchDetailsPreviewCachedDetails() {
    val items: List<TripData> = listOf(
        previewLegItemWalkBikeModel,
        previewLegItemGeneralModel,
        previewLegItemGeneralWarningAndInfoModel,
        previewLegItemGeneralCancelledTimeModel,
        previewLegItemGeneralEverythingItemModel
    )
    SlTheme {
        // now becomes cachedDate, the value the app bar formats through asCachedDateString.
        // bookBefore below calls LocalDateTime.now() separately, so the two times can differ
        // slightly.
        val now = LocalDateTime.now()
        // A non-empty href is given here, unlike the first preview, so the booking block is shown
        // with a link value present.
        SearchDetails(
            state = UIState.DetailsLoaded(
                details = TripDetailsResult(
                    generalTripInfo = GeneralTripInfo(
                        header = previewTripInfoHeaderModel,
                        details = previewTripInfoDetailsModel(transferAmount = items.size - 1),
                    ),
                    items = items,
                    notes = previewLegItemNotesModel,
                    mapRoutes = emptyList(),
                    bookingInfo = Booking(
                        href = "https://tickets.example",
                        status = BookingStatus.AVAILABLE,
                        bookBefore = LocalDateTime.now().plusHours(2)
                    )
                ),
                isCachedDetails = true,
                cachedDate = now,
            ),
            mapState = MapUIState.Loading,
            tracker = previewMockTracker,
            initTripData = { },
            onNavigateUpClicked = {},
            onRefreshClicked = { }
        )
    }
}
