package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

/**
 * Baseline model: short placeholder info and warning texts, with long stop names to show how
 * lengthy names lay out.
 */
val previewLegItemGeneralModel: TripLegGeneral = TripLegGeneral(
    routeId = "route_id",
    portionOfRoute = 34,
    transportOperatorName = "Operator name",
    transportModeBackgroundColor = getTransportTypeColorBox(TransportType.BUS),
    departureTime = emulateTime(hourFrom = 5, hourTo = 7),
    arrivalTime = emulateTime(hourFrom = 7, hourTo = 8),
    routeShortName = "1",
    routeFullName = "Bergshamra till Sofo",
    originId = "some_id",
    originStopName = "Origin stop name Very Very Long",
    routeDirection = "1",
    destinationStopName = "Destination stop name Very Very Long",
    destinationStopId = "another_id",
    infoText = "X",
    warningText = "X"
)

@LightDarkModePreview
@Composable
fun LegItemGeneralPreview() {
    // Without SlTheme, the Surface takes its background from the default MaterialTheme colours.
    Surface(
        color = MaterialTheme.colors.background,
    ) { LegItemGeneral(composable = previewLegItemGeneralModel) {} }
}

/**
 * Only a warning is set and infoText is null, to show the warning without any info text.
 */
val previewLegItemWarningGeneralModel: TripLegGeneral = TripLegGeneral(
    routeId = "route_id",
    portionOfRoute = 34,
    transportOperatorName = "Operator name",
    transportModeBackgroundColor = getTransportTypeColorBox(TransportType.BUS),
    departureTime = emulateTime(hourFrom = 5, hourTo = 7),
    arrivalTime = emulateTime(hourFrom = 7, hourTo = 8),
    routeShortName = "1",
    routeFullName = "Bergshamra till Sofo",
    originId = "some_id",
    originStopName = "Origin stop name Very Very Long",
    routeDirection = "1",
    destinationStopName = "Destination stop name Very Very Long",
    destinationStopId = "another_id",
    infoText = null,
    warningText = "There was some fckup with the route at 12:23 yesterday"
)

@LightDarkModePreview
@Composable
fun LegItemGeneralWarningPreview() {
    Surface(
        color = MaterialTheme.colors.background,
    ) { LegItemGeneral(composable = previewLegItemWarningGeneralModel) {} }
}

/**
 * Both infoText and warningText are set, to show how the two messages stack.
 */
val previewLegItemGeneralWarningAndInfoModel: TripLegGeneral = TripLegGeneral(
    routeId = "route_id",
    portionOfRoute = 34,
    transportOperatorName = "Operator name",
    transportModeBackgroundColor = getTransportTypeColorBox(TransportType.BUS),
    departureTime = emulateTime(hourFrom = 5, hourTo = 7),
    arrivalTime = emulateTime(hourFrom = 7, hourTo = 8),
    routeShortName = "1",
    routeFullName = "Bergshamra till Sofo",
    originId = "some_id",
    originStopName = "Origin stop name Very Very Long",
    routeDirection = "1",
    destinationStopName = "Destination stop name Very Very Long",
    destinationStopId = "another_id",
    infoText = "info",
    warningText = "warning"
)

@LightDarkModePreview
@Composable
fun LegItemGeneralWarningAndInfoPreview() {
    // Wrapped in SlTheme rather than a bare Surface, so the item uses the app theme.
    SlTheme {
        LegItemGeneral(composable = previewLegItemGeneralWarningAndInfoModel) {}
    }
}

/**
 * Times cancelled but both texts null, so cancellation is shown on its own.
 */
val previewLegItemGeneralCancelledTimeModel: TripLegGeneral = TripLegGeneral(
    routeId = "route_id",
    portionOfRoute = 34,
    transportOperatorName = "Operator name",
    transportModeBackgroundColor = getTransportTypeColorBox(TransportType.BUS),
    departureTime = Pair(
        (emulateTime(hourFrom = 5, hourTo = 7)).first.copy(isCancelled = true),
        (emulateTime(hourFrom = 5, hourTo = 7)).second.copy(isCancelled = true)
    ),
    arrivalTime = Pair(
        (emulateTime(hourFrom = 7, hourTo = 8)).first.copy(isCancelled = true),
        (emulateTime(hourFrom = 7, hourTo = 8)).second.copy(isCancelled = true)
    ),
    routeShortName = "1",
    routeFullName = "Bergshamra till Sofo",
    originId = "some_id",
    originStopName = "Origin stop name Very Very Long",
    routeDirection = "1",
    destinationStopName = "Destination stop name Very Very Long",
    destinationStopId = "another_id",
    infoText = null,
    warningText = null
)

@LightDarkModePreview
@Composable
fun LegItemGeneralCancelledTimePreview() {
    SlTheme {
        LegItemGeneral(composable = previewLegItemGeneralCancelledTimeModel) {}
    }
}

/**
 * Combines the cancelled times with both info and warning text, so all optional states show in one
 * item at once.
 */
val previewLegItemGeneralEverythingItemModel: TripLegGeneral = TripLegGeneral(
    routeId = "route_id",
    portionOfRoute = 34,
    transportOperatorName = "Operator name",
    transportModeBackgroundColor = getTransportTypeColorBox(TransportType.BUS),
    departureTime = Pair(
        (emulateTime(hourFrom = 5, hourTo = 7)).first.copy(isCancelled = true),
        (emulateTime(hourFrom = 5, hourTo = 7)).second.copy(isCancelled = true)
    ),
    arrivalTime = Pair(
        (emulateTime(hourFrom = 7, hourTo = 8)).first.copy(isCancelled = true),
        (emulateTime(hourFrom = 7, hourTo = 8)).second.copy(isCancelled = true)
    ),
    routeShortName = "1",
    routeFullName = "Bergshamra till Sofo",
    originId = "some_id",
    originStopName = "Origin stop name Very Very Long",
    routeDirection = "1",
    destinationStopName = "Destination stop name Very Very Long",
    destinationStopId = "another_id",
    infoText = "info",
    warningText = "warning"
)

@LightDarkModePreview
@Composable
fun LegItemGeneralEverythingPreview() {
    SlTheme {
        LegItemGeneral(composable = previewLegItemGeneralEverythingItemModel) {}
    }
}
