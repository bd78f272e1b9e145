/*
 * Draws a tappable card for one favourite location: a header row with the location name and an
 * arrow, then a body chosen by the UIState. Result shows up to three departure rows plus a spoken
 * summary, Error shows the error text and links, and Loading shows a loading bar. Every shown
 * state places an invisible 144dp column of three placeholder rows in a ConstraintLayout and
 * centres its visible content on it, so the card keeps one height as the state changes. Any other
 * UIState leaves the body empty under the divider. The previews build sample departures keyed by
 * line number and destination.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.departure.DepartureInfo
import com.sl.slbiljetter.domain.journey.departure.RealtimeInfo
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Link
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.composables.LoadingBar
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

import java.time.Instant

/**
 * Taps anywhere on the card call onCardClick. Taps on a departure row call onDepartureClick with
 * that row's RealtimeInfo and this card's location, and do nothing when the callback is null. Only
 * the first three entries of uiState.departures, in the map's key iteration order, are ever shown.
 */
@Composable
@ExperimentalComposeUiApi
internal fun FavouriteDepartureCard(
    uiState: UIState,
    location: Location,
    modifier: Modifier = Modifier,
    onCardClick: () -> Unit,
    onDepartureClick: ((RealtimeInfo, Location) -> Unit)? = null,
) {
    // The name is shown in the header and also opens the spoken summary built in the Result
    // branch.
    val locationDisplayableName = location.locationDisplayableName
    // clip comes before background and clickable, so the rounded 8dp corners cut both the colour
    // and the touch ripple.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colors.primary)
            .clickable { onCardClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name all the width the arrow leaves free, so a long name wraps
            // instead of pushing the arrow off the row.
            Text(
                modifier = Modifier
                    .weight(1f),
                text = locationDisplayableName,
                color = MaterialTheme.colors.onPrimary,
                style = MaterialTheme.typography.subtitle1,
            )
            // A null contentDescription keeps the arrow silent for screen readers.
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
            )
        }
        Divider(
            color = MaterialTheme.colors.surface,
            thickness = 1.dp,
        )

        when (uiState) {
            is UIState.Result -> {
                val noDeparturesFound = stringResource(id = R.string.search_trips_no_departures_found)
                // The trailing period makes a screen reader pause after the location name before
                // the departures are read.
                val cardTitle = "$locationDisplayableName."
                // Copying the keys to a list lets index i pick the i-th entry, which is then
                // looked up again in the map to get its list.
                val departureKeys = uiState.departures.keys.toList()
                val descriptionBuilder = StringBuilder()
                descriptionBuilder.append(cardTitle)
                // Spoken summary of the first three departures for accessibility
                for (i in 0..2) {
                    // Each of the three slots adds one sentence, and a missing slot adds the
                    // no-departures text instead. For example, a map with one entry gives the
                    // name, that entry's sentence, then the no-departures text twice.
                    departureKeys.getOrNull(i)?.let { info -> uiState.departures[info] }?.let { departureInfoList ->
                        val realtimeInformationToDisplay = departureInfoList.first()
                        descriptionBuilder.append("Linje ${realtimeInformationToDisplay.lineNumber}. ")
                        descriptionBuilder.append("Mot ${realtimeInformationToDisplay.destination}. ")
                        descriptionBuilder.append("Avgång ${realtimeInformationToDisplay.departureInfo.timeDisplay}")
                        // The stop point clause is added only when the departure has a
                        // stopPointName.
                        if (realtimeInformationToDisplay.stopPointName != null) {
                            descriptionBuilder.append(" från plats ${realtimeInformationToDisplay.stopPointName}")
                        }
                        descriptionBuilder.append(". ")
                    } ?: descriptionBuilder.append(noDeparturesFound)
                }
                // The summary is built on every Result. It is attached only in the non-empty
                // branch below, so an empty map never uses it.
                val contentDescription = descriptionBuilder.toString()
                ConstraintLayout(
                    modifier = Modifier
                        .wrapContentSize(),
                ) {
                    // One reference is for the placeholder column that fixes the size, and one is
                    // for the content laid over it.
                    val (departures, empty) = createRefs()

                    // Invisible placeholder rows that give the card its height
                    Column(
                        modifier = Modifier
                            .alpha(0f)
                            .constrainAs(departures) {
                                // Linking all four edges to the parent places the placeholder in
                                // the layout's full area.
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)

                                // fillToConstraints makes the placeholder span the width between
                                // its constraints, while its height is pinned to 144dp.
                                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                height = androidx.constraintlayout.compose.Dimension.value(144.dp)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // There are three rows to match the three visible slots, and only the last
                        // has no divider, the same as the real rows.
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(false)
                    }

                    if (uiState.departures.isNotEmpty()) {
                        // This finds the longest line number among the shown entries, with a
                        // minimum of 1, so every badge is drawn with the same width. The preview
                        // data "13", "611" and "27" gives 3.
                        var maximumLineNumberLength = 1
                        for (i in 0..2) {
                            departureKeys
                                .getOrNull(i)
                                ?.let { destinationInfo -> uiState.departures[destinationInfo] }
                                ?.let { departureInfoList ->
                                    if (departureInfoList.first().lineNumber.length > maximumLineNumberLength) {
                                        maximumLineNumberLength = departureInfoList.first().lineNumber.length
                                    }
                                }
                        }
                        // The combined summary is set as this column's content description, so the
                        // three rows are described together.
                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .semantics {
                                    this.contentDescription = contentDescription
                                },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // A slot shows a DepartureRow when its key exists and a placeholder
                            // row otherwise. showDivider is true only when the next slot also has
                            // an entry and this is not the third slot. With two entries, slot 0
                            // gets a divider and slot 1 does not, because slot 2 is empty.
                            for (i in 0..2) {
                                departureKeys
                                    .getOrNull(i)
                                    ?.let { destinationInfo -> uiState.departures[destinationInfo] }
                                    ?.let { departureInfoList ->
                                        DepartureRow(
                                            realtimeInfo = departureInfoList.first(),
                                            lineNumber = departureInfoList.first().lineNumber,
                                            destination = departureInfoList.first().destination,
                                            showDivider =
                                                departureKeys.getOrNull(i + 1)?.let { key -> uiState.departures[key] } != null && i != 2,
                                            lineBadgeLength = maximumLineNumberLength,
                                            onClick = { realtimeInfo ->
                                                onDepartureClick?.invoke(realtimeInfo, location)
                                            },
                                        )
                                    } ?: run {
                                    // An empty slot keeps the column at three rows. It has a
                                    // divider unless it is the third slot.
                                    EmptyDepartureRow(includeDivider = i != 2)
                                }
                            }
                        }
                    } else {
                        // The no-departures message is linked to the placeholder's edges, so it
                        // sits inside the same 144dp area the rows would fill.
                        Text(
                            modifier = Modifier
                                .padding(16.dp)
                                .constrainAs(empty) {
                                    top.linkTo(departures.top)
                                    start.linkTo(departures.start)
                                    end.linkTo(departures.end)
                                    bottom.linkTo(departures.bottom)

                                    // fillToConstraints lets the text use the placeholder's full
                                    // width, so TextAlign.Left starts it at the card's left edge.
                                    width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                },
                            text = noDeparturesFound,
                            color = MaterialTheme.colors.onBackground,
                            textAlign = TextAlign.Left,
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
            }

            is UIState.Error -> {
                // The same invisible 144dp placeholder gives the error body the same height as a
                // list of departures.
                ConstraintLayout(
                    modifier = Modifier
                        .wrapContentSize(),
                ) {
                    val (departures, newLayout) = createRefs()
                    Column(
                        modifier = Modifier
                            .alpha(0f)
                            .constrainAs(departures) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)

                                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                height = androidx.constraintlayout.compose.Dimension.value(144.dp)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(false)
                    }
                    // This column fills the placeholder area. SpaceBetween spreads the message,
                    // the optional extra line and the links from top to bottom.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 24.dp, vertical = 16.dp)
                            .constrainAs(newLayout) {
                                top.linkTo(departures.top)
                                start.linkTo(departures.start)
                                bottom.linkTo(departures.bottom)
                                end.linkTo(departures.end)
                            },
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // error.text is a string resource id and is resolved here.
                        Text(
                            text = stringResource(id = uiState.error.text),
                            color = MaterialTheme.colors.onPrimary,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1,
                        )
                        // The extra line is drawn only when both extraText and requestId are
                        // present, because requestId is the format argument for the extraText
                        // string.
                        if (uiState.error.extraText != null && uiState.error.requestId != null) {
                            Text(
                                text =
                                    stringResource(
                                        id = uiState.error.extraText!!,
                                        uiState.error.requestId!!,
                                    ),
                                color = MaterialTheme.colors.onPrimary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.body1,
                            )
                        }
                        // A null links list draws nothing. Each link gets the card's primary
                        // colour behind it so it blends with the card.
                        uiState.error.links?.forEach { link ->
                            Link(data = link, modifier = Modifier.background(MaterialTheme.colors.primary))
                        }
                    }
                }
            }

            is UIState.Loading -> {
                // The loading bar is linked to all four placeholder edges, so it is centred inside
                // the fixed-height area.
                ConstraintLayout(
                    modifier = Modifier
                        .wrapContentSize(),
                ) {
                    val (departures, loadingBar) = createRefs()
                    Column(
                        modifier = Modifier
                            .alpha(0f)
                            .constrainAs(departures) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)

                                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                height = androidx.constraintlayout.compose.Dimension.value(144.dp)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(true)
                        EmptyDepartureRow(false)
                    }
                    LoadingBar(
                        modifier =
                            Modifier
                                .padding(vertical = 16.dp)
                                .constrainAs(loadingBar) {
                                    top.linkTo(departures.top)
                                    start.linkTo(departures.start)
                                    bottom.linkTo(departures.bottom)
                                    end.linkTo(departures.end)
                                },
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Builds three sample departures and shows them as a Result card.
 */
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
private fun FavouriteDepartureCardPreview() {
    val realtimeInformationToDisplayForPreview = mutableListOf<RealtimeInfo>()
    for (i in 0..2) {
        // Each index picks a different transport type and line number: 0 gives METRO "13", 1 gives
        // BUS "611", and 2 gives TRAM "27".
        val (transportType, lineNumber) = when (i) {
            0 -> Pair(TransportType.METRO, "13")
            1 -> Pair(TransportType.BUS, "611")
            else -> Pair(TransportType.TRAM, "27")
        }
        // i is passed in several positions, and "12:0$i" yields "12:00", "12:01" and "12:02" for
        // the three entries.
        realtimeInformationToDisplayForPreview += RealtimeInfo(
            transportType,
            lineNumber,
            i,
            "1",
            "",
            "Täby Kyrkby",
            i,
            "Miklagårdsvägen (Täby)",
            i,
            "Miklagårdsvägen (Täby)",
            i,
            DepartureInfo(
                transportType,
                false,
                Instant.now(),
                Instant.now(),
                "12:0$i",
                false,
                "A",
                "",
                false,
                emptyList(),
            ),
        )
    }
    // Keys are (lineNumber, destination) pairs. The three samples share a destination but differ
    // in line, so they make three distinct keys, each with a one-element list that satisfies the
    // card's first() calls.
    val departureInformationToDisplayForPreview = mutableMapOf<Pair<String, String>, List<RealtimeInfo>>()
    realtimeInformationToDisplayForPreview.forEach {
        departureInformationToDisplayForPreview.put(Pair(it.lineNumber, it.destination), listOf(it))
    }

    SlTheme {
        // location is passed by position, and onDepartureClick keeps its null default, so taps on
        // rows do nothing in this preview.
        FavouriteDepartureCard(
            uiState = UIState.Result(
                departures = departureInformationToDisplayForPreview,
            ),
            Location.asEmptyLocation().copy(
                name = realtimeInformationToDisplayForPreview.first().stopAreaName,
            ),
            onCardClick = {},
        )
    }
}

/**
 * Shows the Loading body, which is the loading bar over the fixed-height placeholder.
 */
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
private fun FavouriteDepartureCardPreviewLoading() {
    SlTheme {
        FavouriteDepartureCard(
            uiState = UIState.Loading,
            location = Location.asEmptyLocation().copy(
                name = "Täby Centrum",
            ),
            onCardClick = {},
            onDepartureClick = null,
        )
    }
}

/**
 * An empty departures map takes the card's else branch and shows the no-departures text.
 */
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
private fun FavouriteDepartureCardPreviewNoDepartures() {
    SlTheme {
        FavouriteDepartureCard(
            uiState = UIState.Result(
                departures = emptyMap(),
            ),
            location = Location.asEmptyLocation().copy(
                name = "Täby Centrum",
            ),
            onCardClick = {},
            onDepartureClick = null,
        )
    }
}

/**
 * The error passes only a message and an empty link list, so no links are drawn under the message.
 */
@LightDarkModePreview
@ExperimentalComposeUiApi
@Composable
private fun FavouriteDepartureCardPreviewNoNetworkError() {
    SlTheme {
        FavouriteDepartureCard(
            uiState = UIState.Error(
                error = ErrorModel(
                    text = R.string.search_departures_no_network_error,
                    links = emptyList(),
                ),
            ),
            location = Location.asEmptyLocation().copy(
                name = "Täby Centrum",
            ),
            onCardClick = {},
            onDepartureClick = null,
        )
    }
}
