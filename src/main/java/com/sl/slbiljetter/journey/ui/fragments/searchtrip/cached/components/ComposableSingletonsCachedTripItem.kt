/*
 * Supplies preview content for CachedTripItem, built from CachedTripResultModel values that take
 * their labels from PreviewLocations and their timestamp from the current epoch second. Each
 * odd-numbered lambda builds the item content, and each even-numbered lambda wraps the one before
 * it in a Surface. The cases cover items with and without originLocationLabel, long labels, and
 * showDivider either set false or left at its default.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripResultModel
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import java.time.Instant

// Preview contents for CachedTripItem, built from fixed sample locations.
internal val lambda1: @Composable () -> Unit = {
    CachedTripItem(
        onCachedTripSelected = { },
        cachedTrip = CachedTripResultModel(
            startLocationLabel = PreviewLocations.slussen,
            stopLocationLabel = PreviewLocations.longName,
            originLocationLabel = PreviewLocations.gamlaStan,
            timeStamp = Instant.now().epochSecond
        ),
        showDivider = false,
    )
}

/**
 * Shows the same single item as lambda1, placed inside a Material Surface so it takes the
 * Surface's background and content colour.
 */
internal val lambda2: @Composable () -> Unit = {

    Surface {
        // Calling the stored lambda here composes its content inline inside the Surface.
        lambda1()
    }
}

/**
 * Stacks four items in a Column, with myLocation as start or stop, with and without an origin, and
 * with longName in start and origin.
 */
internal val lambda3: @Composable () -> Unit = {

    Column {
        // No origin is passed here, and showDivider keeps its default for this item and the next
        // two.
        CachedTripItem(
            onCachedTripSelected = { },
            cachedTrip = CachedTripResultModel(
                startLocationLabel = PreviewLocations.myLocation,
                stopLocationLabel = PreviewLocations.slussen,
                timeStamp = Instant.now().epochSecond
            ),
        )
        CachedTripItem(
            onCachedTripSelected = { },
            cachedTrip = CachedTripResultModel(
                startLocationLabel = PreviewLocations.slussen,
                stopLocationLabel = PreviewLocations.myLocation,
                originLocationLabel = PreviewLocations.gamlaStan,
                timeStamp = Instant.now().epochSecond
            ),
        )

        CachedTripItem(
            onCachedTripSelected = { },
            cachedTrip = CachedTripResultModel(
                startLocationLabel = PreviewLocations.longName,
                stopLocationLabel = PreviewLocations.myLocation,
                originLocationLabel = PreviewLocations.longName,
                timeStamp = Instant.now().epochSecond
            ),
        )

        // showDivider is set false only on this final row of the column.
        CachedTripItem(
            onCachedTripSelected = { },
            cachedTrip = CachedTripResultModel(
                startLocationLabel = PreviewLocations.myLocation,
                stopLocationLabel = PreviewLocations.longName,
                timeStamp = Instant.now().epochSecond
            ),
            showDivider = false,
        )
    }
}

internal val lambda4: @Composable () -> Unit = {

    Surface {
        lambda3()
    }
}

/**
 * Both start and stop use longName and no origin is given.
 */
internal val lambda5: @Composable () -> Unit = {
    CachedTripItem(
        onCachedTripSelected = { },
        cachedTrip = CachedTripResultModel(
            startLocationLabel = PreviewLocations.longName,
            stopLocationLabel = PreviewLocations.longName,
            timeStamp = Instant.now().epochSecond
        ),
        showDivider = false,
    )
}

/**
 * Shows the lambda5 item inside a Surface, in the same way lambda2 and lambda4 wrap their items.
 */
internal val lambda6: @Composable () -> Unit = {

    Surface {
        lambda5()
    }
}
