/*
 * Holds three fixed composable lambdas that draw FavouriteDepartureCard for the same station in
 * each UIState: loading, an empty result and an error. Each passes a no-op edit callback, so only
 * the state shown differs between them.
 */
package com.sl.slbiljetter.journey.ui.fragments.maindeparture.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.LinkModel
import timber.log.Timber

internal val favouriteDepartureCardLambda1: @Composable () -> Unit = {
    FavouriteDepartureCard(
        routeInfoModel = UIState.Loading,
        selectedStation = Location.asEmptyLocation().copy(
            name = "Slussen (Stockholm)"
        ),
        onEditClick = {}
    )
}
/**
 * An empty map yields a Result state that holds no entries.
 */
internal val favouriteDepartureCardLambda2: @Composable () -> Unit = {
    FavouriteDepartureCard(
        routeInfoModel = UIState.Result(emptyMap()),
        selectedStation = Location.asEmptyLocation().copy(
            name = "Slussen (Stockholm)"
        ),
        onEditClick = {}
    )
}
/**
 * The error carries one try-again link whose click only writes an info log line through Timber.
 */
internal val favouriteDepartureCardLambda3: @Composable () -> Unit = {
    FavouriteDepartureCard(
        routeInfoModel = UIState.Error(ErrorModel(
            titleId = R.string.departures_error_no_internet,
            links = listOf(LinkModel(
                titleId = R.string.try_again,
                iconId = R.drawable.ic_try_again,
                onLinkClicked = { Timber.i("Pressed try again") }))
        )),
        selectedStation = Location.asEmptyLocation().copy(
            name = "Slussen (Stockholm)"
        ),
        onEditClick = {}
    )
}
