/*
 * Renders one row of a vertical real-time stop list: the departure time, a segment of a vertical
 * track with a marker, the stop name with an optional boarding or alighting notice, and, when
 * present, the stop-point designation. The caller's flags (first, last, selected, vehicle
 * position, vehicle-before and vehicle-after) pick the margins, the text colour and which of three
 * markers is drawn. Each track segment fills its row, so stacked rows join into one line that is
 * shortened only at the first and last rows. The preview functions at the end build the same
 * sample stop and render one flag combination each.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.google.android.gms.maps.model.LatLng
import com.sl.slbiljetter.domain.journey.realtime.ArrivalState
import com.sl.slbiljetter.domain.journey.realtime.DepartureState
import com.sl.slbiljetter.domain.journey.realtime.JourneyStop
import com.sl.slbiljetter.domain.journey.realtime.StopArea
import com.sl.slbiljetter.domain.journey.realtime.StopPoint
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedresources.asString
import java.time.Instant

@Composable
fun RealTimeStop(
    stop: JourneyStop,
    isSelectedStop: Boolean = false,
    isFirst: Boolean = false,
    isLast: Boolean = false,
    isTransportTypePosition: Boolean = false,
    line: Line,
    vehicleIsBeforeStop: Boolean = false,
    vehicleIsAfterStop: Boolean = false,
    modifier: Modifier = Modifier
) {

    // The first matching branch wins, so a stop marked both NO_ALIGHTING and NO_BOARDING gets the
    // combined notice even when it is first or last. The alighting-only notice is not shown on the
    // first stop and the boarding-only notice is not shown on the last. An empty string means no
    // notice row is drawn.
    val infoText = when {
        (stop.alighting == "NO_ALIGHTING") && (stop.boarding == "NO_BOARDING") ->
            stringResource(id = R.string.no_alighting_and_boarding)

        (stop.boarding == "NO_STOP") ->
            stringResource(id = R.string.bus_stop_not_in_use)

        ((stop.alighting == "NO_ALIGHTING") && !isFirst) ->
            stringResource(id = R.string.no_alighting)

        ((stop.boarding == "NO_BOARDING") && !isLast) ->
            stringResource(id = R.string.no_boarding)

        else -> ""
    }

    // && binds tighter than ||, so this is true when departureState is ATSTOP and arrivalState is
    // either ARRIVED or MISSED.
    val isTimePoint = (stop.arrivalState == ArrivalState.ARRIVED) && (stop.departureState == DepartureState.ATSTOP) || (stop.arrivalState == ArrivalState.MISSED) && (stop.departureState == DepartureState.ATSTOP)
    // True only on the first stop while both its arrival and departure states are still EXPECTED.
    val isFirstAndDepartured = isFirst && (stop.arrivalState == ArrivalState.EXPECTED) && (stop.departureState == DepartureState.EXPECTED)
    val showTransportType = isTransportTypePosition || isTimePoint || isFirstAndDepartured
    // Uses the expected departure if present, otherwise the scheduled one, otherwise the
    // placeholder "--:--".
    val time = stop.expectedDeparture?.let { it.asString("HH:mm") }
        ?: stop.scheduledDeparture?.let { it.asString("HH:mm") }
        ?: "--:--"
    // A plain intermediate row gets secondary text colour and the small dot marker. This check
    // runs before showTransportType in the marker choice, so an intermediate stop that is a time
    // point still shows the dot rather than the badge.
    val isNonAdjustedStop = !isFirst && !isLast && !isSelectedStop && !isTransportTypePosition

    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // designationRef is only constrained when the stop point has a designation.
        val (timeRef, trackRef, dotRef, designationRef, nameRef) = createRefs()

        // The time and name lose their vertical margin on the side facing the row edge at the
        // first and last stops and where the vehicle is next to this stop. For example, a middle
        // stop with no vehicle flags gets 16dp above and below, while vehicleIsBeforeStop gives
        // 0dp above and 16dp below.
        val topMargin = if (isFirst || vehicleIsBeforeStop) 0.dp else 16.dp
        val bottomMargin = if (isLast || vehicleIsAfterStop) 0.dp else 16.dp
        val textColor = if(isNonAdjustedStop) {
            MaterialTheme.colors.onSecondary
        } else {
            MaterialTheme.colors.onPrimary
        }

        // The time has a fixed width of 55dp and shares the same vertical margins as the name
        // column, so the two stay level.
        Text(
            text = time,
            modifier = Modifier
                .width(55.dp)
                .constrainAs(timeRef) {
                    top.linkTo(parent.top, margin = topMargin)
                    bottom.linkTo(parent.bottom, margin = bottomMargin)
                },
            color = textColor,
        )

        // The name column starts at the track's end edge, so it sits to the right of the track.
        Column(
            modifier = Modifier.constrainAs(nameRef) {
                top.linkTo(parent.top, margin = topMargin)
                bottom.linkTo(parent.bottom, margin = bottomMargin)
                start.linkTo(trackRef.end)
            },
        ) {
            Text(stop.stopArea.name, color = textColor)

            if (infoText.isNotEmpty()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.drawable.ic_info), contentDescription = null)

                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = infoText,
                    )
                }
            }
        }

        // An 8dp track whose height fills its constraints. On the first row it starts 24dp below
        // the top, and on the last row it ends 24dp above the bottom, so the line does not run
        // past either terminus.
        Box(
            modifier = Modifier
                .width(8.dp)
                .background(MaterialTheme.colors.surface)
                .constrainAs(trackRef) {
                    top.linkTo(parent.top, margin = if (isFirst) 24.dp else 0.dp)
                    bottom.linkTo(parent.bottom, margin = if (isLast) 24.dp else 0.dp)
                    height = Dimension.fillToConstraints
                }
        ) {}

        // The marker is centred horizontally on the track and vertically on the time text.
        Box(
            modifier = Modifier.constrainAs(dotRef) {
                start.linkTo(trackRef.start)
                end.linkTo(trackRef.end)
                top.linkTo(timeRef.top)
                bottom.linkTo(timeRef.bottom)
            },
        ) {
            when {
                isNonAdjustedStop -> {
                    // When the vehicle is beside this stop, the dot moves to that edge of the
                    // marker box. vehicleIsAfterStop is checked first, so it wins if both flags
                    // are set.
                    val alignment = when {
                        vehicleIsAfterStop -> Alignment.BottomCenter
                        vehicleIsBeforeStop -> Alignment.TopCenter
                        else -> Alignment.Center
                    }

                    Box(
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.accentColors.backgroundBrandTertiary,
                                shape = CircleShape
                            )
                            .width(4.dp)
                            .height(4.dp)
                            .align(alignment = alignment),
                    )
                }

                // The line badge replaces the dot where the vehicle is placed, at a time point, or
                // at a first stop that has not departed.
                showTransportType -> {
                    Box(
                        modifier = Modifier.height(24.dp),
                    ) {
                        TransportTypeAndLineBadge(
                            line = line,
                            type = line.transportType
                        )
                    }
                }

                else -> {
                    // Reached for first, last and selected rows that show no badge. A 16dp
                    // onSurface circle with a 12dp surface circle centred inside it draws a 2dp
                    // ring.
                    Box(
                        modifier = Modifier
                            .background(
                                color = MaterialTheme.colors.onSurface,
                                shape = CircleShape
                            )
                            .width(16.dp)
                            .height(16.dp)
                            .align(Alignment.Center)
                    ) {
                        Box(
                            modifier = Modifier
                                .background(
                                    color = MaterialTheme.colors.surface,
                                    shape = CircleShape
                                )
                                .width(12.dp)
                                .height(12.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
        }

        // The designation sits at the parent's start, spans the row's full height and is only as
        // wide as its content. StopDesignationText(stop) returns a composable lambda that is
        // invoked at once.
        if(stop.stopPoint.designation.isNotEmpty()) {
            Surface(
                color = MaterialTheme.colors.surface,
                modifier = Modifier.constrainAs(designationRef) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    width = Dimension.wrapContent
                    height = Dimension.fillToConstraints
                },
            ) {
                StopDesignationText(stop)()
            }
        }
    }
}

/**
 * Arrival ARRIVED with departure ASSUMEDDEPARTED is not a time point, and no flags are set, so
 * this renders as an intermediate row with the centred small dot. The designation "D" is not
 * empty, so the designation box appears here and in every preview below.
 */
@LightDarkModePreview
@Composable
fun RealTimeStopPreview() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0,"D", latLng ,"hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * With isFirst set, the top margin is 0dp and the track starts 24dp down. Because the states are
 * not both EXPECTED, the ring marker is drawn instead of the badge.
 */
@LightDarkModePreview
@Composable
fun RealTimeStartStopPreviewStateDefault() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0,"D", latLng ,"hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            isFirst = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * With isLast set, the bottom margin is 0dp and the track ends 24dp above the bottom, with the
 * ring marker.
 */
@LightDarkModePreview
@Composable
fun RealTimeLastStopPreview() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            isLast = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * A selected stop is not an intermediate row, so it uses primary text colour and the ring marker.
 */
@LightDarkModePreview
@Composable
fun RealTimeSelectedStopPreview() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            isSelectedStop = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * Both NO_BOARDING and NO_ALIGHTING are set, so the first branch of the notice choice applies and
 * the combined notice is shown.
 */
@LightDarkModePreview
@Composable
fun RealTimeInfoTextStopPreview() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "NO_BOARDING",
        alighting = "NO_ALIGHTING",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * isTransportTypePosition both excludes the row from the intermediate case and turns on
 * showTransportType, so the line badge is drawn.
 */
@LightDarkModePreview
@Composable
fun RealTimeStopPreviewInfoBusPosition() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    SlTheme {
        RealTimeStop(
            stop = realTimeJourneyStop,
            isTransportTypePosition = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * This row is still intermediate, so the small dot moves to the bottom of the marker box and the
 * bottom margin drops to 0dp.
 */
@Preview
@Composable
fun RealTimeStopPreviewVehicleAfterStop() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    // This preview and the next one wrap the row in a plain Surface rather than SlTheme.
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        RealTimeStop(
            stop = realTimeJourneyStop,
            vehicleIsAfterStop = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}

/**
 * The mirror of the previous preview: the dot is aligned to the top and the top margin drops to
 * 0dp.
 */
@Preview
@Composable
fun RealTimeStopPreviewVehicleBeforeStop() {
    val state1 = ArrivalState.ARRIVED
    val state2 = DepartureState.ASSUMEDDEPARTED
    val time1 = Instant.now()
    val time2 = Instant.now()
    val stopArea = StopArea(1, "hopp", "Slussen")
    val latLng = LatLng(0.0, 0.0)
    val stopPoint = StopPoint(0, "D", latLng, "hej")
    val realTimeJourneyStop = JourneyStop(
        arrivalState = state1,
        departureState = state2,
        scheduledDeparture = time1,
        expectedDeparture = time2,
        stopArea = stopArea,
        stopPoint = stopPoint,
        boarding = "",
        alighting = "",
    )
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        RealTimeStop(
            stop = realTimeJourneyStop,
            vehicleIsBeforeStop = true,
            line = Line(TransportType.BUS, "401")
        )
    }
}
