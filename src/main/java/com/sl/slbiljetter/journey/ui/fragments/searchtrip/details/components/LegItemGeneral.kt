/*
 * Draws one general trip leg as a rounded card in Jetpack Compose, with five sample TripLegGeneral
 * values and previews that render them. LegItemGeneral first builds one spoken description from
 * the model. It then lays out the start and end times, stop circles joined by a line in the line's
 * colour, station names, line badge, designation, direction, warning, collapsible intermediate
 * stops, and optional info and booking rows. A ConstraintLayout uses barriers, so optional
 * elements push later ones down only when they are present. The only local state is a remembered
 * expanded flag, which the stop toggle, the stop names, and the time and circle columns all read.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegGeneral
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegStop
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import java.time.Duration
import java.time.LocalDateTime
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadgeAlignment
import com.sl.slbiljetter.sharedresources.getReadableDuration
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedfeatures.util.extensions.launchCustomTabs
import java.util.Locale
import androidx.compose.material.Surface
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

// Sample TripLegGeneral models for the leg item general component previews.
val previewLegItemGeneralModel = TripLegGeneral(
    departureName = "Slussen",
    departureTime = "18:00",
    departureDelayedTime = null,

    destinationName = "Skanstull",
    destinationTime = "19:00",
    destinationDelayedTime = null,

    line = Line(
        transportType = TransportType.BUS,
        lineNumber = "401",
    ),
    designation = null,

    warning = null,

    stops = emptyList(),

    info = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",
    duration = Duration.parse("PT1H59M"),
    realProductName = null,
    type = TripLegType.BUS,
)

/**
 * This is the same bus leg as the basic sample, but with warning set as well as
 * info, so both messages show together. It has no direction and no stops.
 */
val previewLegItemWarningGeneralModel = TripLegGeneral(
    departureName = "Slussen",
    departureTime = "18:00",
    departureDelayedTime = null,

    destinationName = "Skanstull",
    destinationTime = "19:00",
    destinationDelayedTime = null,

    line = Line(
        transportType = TransportType.BUS,
        lineNumber = "401",
    ),
    designation = null,

    warning = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    info = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    stops = emptyList(),
    duration = Duration.parse("PT1H59M"),
    realProductName = null,
    type = TripLegType.BUS,
)

/**
 * This train leg leaves out warning, info and booking, so it takes the constructor
 * defaults. The long endName and direction test text wrapping. Duration is set by itself rather
 * than worked out from startTime and endTime: here it is 59 minutes against the 18:00–19:00 span.
 */
val previewLegItemGeneralWarningAndInfoModel = TripLegGeneral(
    departureName = "Slussen",
    departureTime = "18:00",
    departureDelayedTime = null,

    destinationName = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    destinationTime = "19:00",
    destinationDelayedTime = null,

    line = Line(
        transportType = TransportType.TRAIN,
        lineNumber = "401",
    ),
    direction = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    designation = "1",

    stops = listOf(
        TripLegStop(
            name = "Slussen 1",
            time = "10:00",
        ),
        TripLegStop(
            name = "Slussen 2",
            time = "10:00",
        ),
    ),
    duration = Duration.parse("PT59M"),
    realProductName = null,
    type = TripLegType.TRAIN,
)

/**
 * The real times run 15 minutes ahead of the schedule (17:45 against 18:00). This is the only
 * sample with a booking. Booking.bookBefore is read from LocalDateTime.now() once,
 * when this top-level value is first initialized, not on each preview render.
 */
val previewLegItemGeneralCancelledTimeModel = TripLegGeneral(
    departureName = "Slussen",
    departureTime = "18:00",
    departureDelayedTime = "17:45",

    destinationName = "Skanstull",
    destinationTime = "19:00",
    destinationDelayedTime = "18:45",

    line = Line(
        transportType = TransportType.BUS,
        lineNumber = "401",
    ),
    direction = "Skanstull",
    designation = "A",

    warning = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
            "För att underlätta för andra passagerare så önskar vi att du inte går " +
            "på via framsidan av bussen.",

    stops = listOf(
        TripLegStop(
            name = "Slussen 1",
            time = "10:00",
        ),
        TripLegStop(
            name = "Slussen 2",
            time = "10:00",
        ),
    ),
    booking = Booking(
        href = "",
        status = BookingStatus.AVAILABLE,
        bookBefore = LocalDateTime.now(),
    ),
    duration = Duration.parse("PT23M"),
    realProductName = null,
    type = TripLegType.BUS,
)

/**
 * This sample fills in every optional part on a metro line. It has long departure and destination
 * names, delays at both ends, a direction, a designation, a warning, info, and four stops (the
 * third has a delayed time). Like the cancelled-time sample, bookBefore is read from
 * LocalDateTime.now() once, when this value is first initialized.
 */
val previewLegItemGeneralEverythingItemModel = TripLegGeneral(
    departureName = "Wilhelma ag Tibells plats (Rönninge centrum)",
    departureTime = "18:00",
    departureDelayedTime = "17:45",

    destinationName = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    destinationTime = "19:00",
    destinationDelayedTime = "18:45",

    line = Line(
        transportType = TransportType.METRO,
        lineNumber = "17",
    ),
    direction = "Skanstull",
    designation = "2",

    warning = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
            "För att underlätta för andra passagerare så önskar vi att du inte går " +
            "på via framsidan av bussen.",

    info = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    stops = listOf(
        TripLegStop(
            name = "Slussen 1",
            time = "10:00",
        ),
        TripLegStop(
            name = "Slussen 2",
            time = "10:00",
        ),
        TripLegStop(
            name = "Slussen 3",
            time = "10:00",
            timeDelayed = "10:02",
        ),
        TripLegStop(
            name = "Slussen 4",
            time = "10:00",
        ),
    ),
    booking = Booking(
        href = "",
        status = BookingStatus.AVAILABLE,
        bookBefore = LocalDateTime.now(),
    ),
    duration = Duration.parse("PT59M"),
    realProductName = null,
    type = TripLegType.METRO,
)

/**
 * The opt-in is needed for invisibleToUser on the cancellation banner. ordinal is used only as the
 * step number at the start of the spoken description. Nothing in this function changes model.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LegItemGeneral(
    model: TripLegGeneral,
    ordinal: Int
) {
    // The context is used both to format the duration and to open the booking link.
    val context = LocalContext.current
    val shape = RoundedCornerShape(8.dp)
    // Starts collapsed. It is held with remember, not rememberSaveable, so it resets whenever this
    // item leaves composition. Each item keeps its own flag.
    val areDetailedStopsExpanded = remember { mutableStateOf(false) }
    // A blank direction counts as absent for the visible direction row. The spoken text below
    // tests direction only for null.
    val hasDirection = model.direction.isNullOrBlank().not()
    // Also controls the disturbance badge, and it guards the later warning!! reads, so those run
    // only when a non-blank warning exists.
    val hasWarning = model.warning.isNullOrBlank().not()
    // An empty stop list leaves out the whole stops block, including the toggle and both dividers.
    val hasDetailedStops = model.stops.isNotEmpty()
    val hasInfoMessage = model.info.isNullOrBlank().not()
    // Together with hasInfoMessage, this decides whether the footer column is composed at all.
    val hasBookingInfo = model.booking != null

    // This single colour is shared by the timeline bar, both large circles and every small stop
    // circle, so the leg reads as one line.
    val lineColor = LineColorMap.getColor(
        type = model.line.transportType,
        lineNumber = model.line.lineNumber
    )

    // Also sets the timeline inset. Half of it (8dp here) moves the bar's ends to the centres of
    // the start and end circles.
    val stopCircleSize = 16.dp

    val contentPaddingHorizontal = 16.dp
    val contentPaddingVertical = 8.dp

    // Empty when duration is null. In that case it is neither shown nor spoken, because both uses
    // sit inside duration?.let.
    val formattedDuration = model.duration?.getReadableDuration(context) ?: ""

    val builder = StringBuilder()
    builder.append("${stringResource(R.string.step)} $ordinal.")
    // Any booking adds the booking-required phrase. Only NOT_AVAILABLE adds the extra
    // not-available phrase after a comma. AVAILABLE and other statuses add nothing more here.
    model.booking?.let {
        builder.append(stringResource(R.string.content_description_trip_leg_booking_required))
        if (it.status == BookingStatus.NOT_AVAILABLE) {
            builder.append(", ${stringResource(R.string.content_description_trip_leg_booking_not_available)}")
        }
    }
    // Closes the step and booking part, whether or not a booking was added.
    builder.append(". ")
    // The cancelled phrase comes before the from/to phrase, so it is heard before the stations.
    if (model.isCancelled) builder.append(stringResource(R.string.content_description_trip_leg_status_cancelled))
    builder.append(
        stringResource(
            R.string.content_description_trip_leg_from_and_to,
            model.departureName,
            model.destinationName
        )
    )
    builder.append(". ")
    // Transport type name from its resource, then the line phrase formatted with the line number,
    // for example bus plus 401.
    builder.append("${stringResource(model.line.transportType.nameResource)} ${stringResource(R.string.content_description_trip_leg_line, model.line.lineNumber)}")
    // Only null skips this, so the towards phrase is added whenever direction has any value.
    model.direction?.let { builder.append(",${stringResource(R.string.towards)} $it") }

    // Chooses the wording for designation in both the spoken text and the visible chip. Bus and
    // ferry get the stop wording, and every other type gets the track wording.
    val isBusOrFerry =
        model.line.transportType == TransportType.BUS || model.line.transportType == TransportType.FERRY
    // For example, designation "A" on a bus appends ", " plus the from resource, the bus_stop
    // resource and "A". Designation "1" on a train uses the track resource formatted with "1".
    model.designation?.let {
        builder.append(
            ", ${stringResource(R.string.from)} ${
                when (isBusOrFerry) {
                    true -> "${stringResource(R.string.bus_stop)} $it"
                    false -> stringResource(R.string.track, it)
                }
            }"
        )
    }
    // Separator before the time phrases. It is appended even when neither direction nor
    // designation added anything.
    builder.append(". ")

    // With departureTime "18:00" and departureDelayedTime "17:45", this becomes changed_to,
    // "18:00", from, "17:45". Without a delayed time it is just "18:00".
    val departureTime = model.departureDelayedTime?.let {
        "${stringResource(R.string.changed_to)} ${model.departureTime} ${stringResource(R.string.from)} $it"
    } ?: model.departureTime
    // The departure time phrase takes the composite or the plain time built above.
    builder.append(stringResource(R.string.content_description_trip_leg_departure_time, departureTime))

    // Same rule for the arrival. The cancelled-time sample gives changed_to, "19:00", from,
    // "18:45".
    val destinationTime = model.destinationDelayedTime?.let {
        "${stringResource(R.string.changed_to)} ${model.destinationTime} ${stringResource(R.string.from)} $it"
    } ?: model.destinationTime
    builder.append(stringResource(R.string.content_description_trip_leg_destination_time, destinationTime))

    // Only a non-null duration adds the duration phrase. It uses the text formatted earlier, so
    // the spoken and visible values match.
    model.duration?.let {
        builder.append(
            stringResource(
                R.string.content_description_trip_leg_duration,
                formattedDuration
            )
        )
    }
    // The spoken warning uses the same non-blank test as the visible warning box and the
    // disturbance badge.
    if (hasWarning) builder.append(stringResource(R.string.content_description_trip_leg_has_warning, model.warning!!))

    // This is built during each composition, so it follows model changes. It does not depend on
    // the expanded flag.
    val contentDescriptionLegItem = builder.toString()

    // mergeDescendants makes the whole card one accessibility node described by the built text.
    // Most children clear their own semantics, so they add nothing and are not read twice.
    Column(
        modifier = Modifier
            .semantics(mergeDescendants = true) { contentDescription = contentDescriptionLegItem }
            .clip(shape)
            .background(MaterialTheme.colors.primary)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The banner spans the full width above the layout, on the error colour at 30% alpha.
        if (model.isCancelled) {
            // Draws the Cancellation banner
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.error.copy(alpha = 0.3f))
                    .padding(
                        horizontal = contentPaddingHorizontal,
                        vertical = contentPaddingVertical
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Hidden from accessibility because the cancelled phrase is already part of the
                // card's description.
                Text(
                    modifier = Modifier.clearAndSetSemantics {
                        invisibleToUser()
                    },
                    color = MaterialTheme.colors.onPrimary,
                    style = MaterialTheme.typography.h6,
                    text = stringResource(id = R.string.cancelled)
                )
            }
        }

        // All times, circles, names, badges, warning and stops sit in this one layout, so columns
        // can line up across rows through the barriers.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPaddingHorizontal),
        ) {
            // These refs are created for every element, including optional ones that may not be
            // composed, so each barrier can list them without conditions.
            val (startCircle, endCircle, timelineLine) = createRefs()
            val (startTime, delayedStartTime, startStation) = createRefs()
            val (endTime, delayedEndTime, endStation) = createRefs()
            val (duration, designation, lineInfo, directionText, warningText) = createRefs()
            val (detailedStops, detailedStopTimes, detailedStopCircles) = createRefs()

            // Right edge of the wider of the start and end times. The start circle begins here, so
            // both times share one column whatever their widths. The stop times and the duration
            // are aligned to this same column.
            val timesEndBarrier = createEndBarrier(startTime, endTime)
            // 8dp past the circles and the timeline. Every text in the middle column (stations,
            // designation, direction, stops) starts from here.
            val circlesEndBarrier = createEndBarrier(startCircle, timelineLine, endCircle, margin = 8.dp)
            // Below the start row and its chip, badge or delayed time. Both the duration and the
            // direction line start under it.
            val startInfoBottomBarrier = createBottomBarrier(
                startTime,
                startStation,
                designation,
                lineInfo,
                delayedStartTime,
                margin = 8.dp
            )
            // Unlike the previous barrier, this one includes the direction and leaves out the
            // delayed start time, so the warning sits under the direction line.
            val warningTopBarrier = createBottomBarrier(
                startTime,
                startStation,
                designation,
                directionText,
                lineInfo,
                margin = 8.dp
            )
            // Below everything in the start section, including the warning, with a 16dp gap. The
            // stops block starts here.
            val stopsTopBarrier = createBottomBarrier(
                startTime,
                startStation,
                designation,
                delayedStartTime,
                directionText,
                lineInfo,
                warningText,
                margin = 16.dp
            )
            // Adds the stops block and the duration to the previous list. The end row therefore
            // drops below the stops whether they are collapsed or expanded, and below a tall
            // duration text.
            val endTopBarrier = createBottomBarrier(
                startTime,
                startStation,
                designation,
                delayedStartTime,
                directionText,
                lineInfo,
                warningText,
                detailedStops,
                duration,
                margin = 16.dp
            )

            // Line of the leg, drawn between the start and end circles
            Box(
                modifier = Modifier
                    .width(8.dp)
                    .background(lineColor)
                    .constrainAs(timelineLine) {
                        // Offsetting the top and bottom by half a circle makes the bar run from
                        // the centre of the start circle to the centre of the end circle.
                        top.linkTo(startCircle.top, margin = stopCircleSize / 2)
                        bottom.linkTo(endCircle.bottom, margin = stopCircleSize / 2)
                        centerHorizontallyTo(startCircle)
                        // Needed so the bar stretches between its two vertical links instead of
                        // taking zero height from its empty content.
                        height = Dimension.fillToConstraints
                    }
                    .focusable(false)
            )

            // The start circle is placed right of the times column and centred on the start time
            // row.
            Box(
                modifier = Modifier
                    .constrainAs(startCircle) {
                        // Linked to the barrier rather than to startTime, so a longer end time
                        // also pushes the circle to the right.
                        start.linkTo(timesEndBarrier)
                        centerVerticallyTo(startTime)
                    }
                    .focusable(false)
            ) {
                StopCircleIcon(
                    size = stopCircleSize,
                    borderColor = lineColor
                )
            }

            Box(
                modifier = Modifier
                    .constrainAs(endCircle) {
                        // Centring on the timeline, which is itself centred on the start circle,
                        // keeps both circles in one vertical column.
                        centerHorizontallyTo(timelineLine)
                        centerVerticallyTo(endTime)
                    }
                    .focusable(false)
            ) {
                StopCircleIcon(
                    size = stopCircleSize,
                    borderColor = lineColor
                )
            }

            // Pinned to the top-left. Its semantics are cleared because the time is already in the
            // card description.
            Box(
                modifier = Modifier
                    .constrainAs(startTime) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .clearAndSetSemantics {}
            ) {
                // A cancelled leg strikes through the scheduled time and dims it to onBackground.
                // Otherwise it keeps the theme's decoration and the onPrimary colour.
                Text(
                    style = MaterialTheme.typography.subtitle1.copy(
                        textDecoration = if (model.isCancelled) TextDecoration.LineThrough else MaterialTheme.typography.subtitle1.textDecoration
                    ),
                    color = if (model.isCancelled) MaterialTheme.colors.onBackground else MaterialTheme.colors.onPrimary,
                    text = model.departureTime
                )
            }

            // Shown under the scheduled time and always struck through, in the smaller body2
            // style.
            model.departureDelayedTime?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(delayedStartTime) {
                            top.linkTo(startTime.bottom)
                            start.linkTo(startTime.start)
                        }
                        .clearAndSetSemantics {}
                ) {
                    Text(
                        style = MaterialTheme.typography.body2.copy(
                            textDecoration = TextDecoration.LineThrough
                        ),
                        color = MaterialTheme.colors.onBackground,
                        text = it
                    )
                }
            }

            // Sits under the start information and is right-aligned to the end of the start time,
            // so it stays in the times column.
            model.duration?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(duration) {
                            top.linkTo(startInfoBottomBarrier)
                            end.linkTo(startTime.end)
                        }
                        .clearAndSetSemantics {}
                ) {
                    Text(
                        style = MaterialTheme.typography.body2,
                        color = MaterialTheme.colors.onSecondary,
                        textAlign = TextAlign.End,
                        text = formattedDuration
                    )
                }
            }

            // Larger font scales change how the start station and the line badge are placed
            val isLargeFont = LocalDensity.current.fontScale > 1.2f

            // The start station always starts at the circles barrier. Only its vertical link
            // depends on the font scale.
            Box(
                modifier = Modifier
                    .constrainAs(startStation) {
                        start.linkTo(circlesEndBarrier)
                        // With fontScale above 1.2 (for example 1.3), the station moves below the
                        // badge. At 1.2 or less it is pinned to the top, level with the start
                        // time.
                        if (isLargeFont) top.linkTo(lineInfo.bottom) else top.linkTo(parent.top)
                    }
                    .clearAndSetSemantics {}
            ) {
                Text(
                    modifier = Modifier.wrapContentWidth(),
                    text = model.departureName,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onPrimary
                )
            }

            // This layout mirrors the station: at large font scales the badge goes above the
            // station, with 16dp of padding on top. Otherwise it is vertically centred to the
            // right of the station, 8dp past its end.
            Box(
                modifier = Modifier
                    .constrainAs(lineInfo) {
                        if (isLargeFont) {
                            top.linkTo(parent.top)
                            start.linkTo(startStation.start)
                        } else {
                            centerVerticallyTo(startStation)
                            start.linkTo(startStation.end, margin = 8.dp)
                        }
                    }
                    .padding(top = if (isLargeFont) 16.dp else 0.dp)
                    .clearAndSetSemantics {}
            ) {
                // Badge flags come from the model and from hasWarning, so a warning shows both
                // this badge and the warning box.
                TransportTypeAndLineBadge(
                    line = model.line,
                    type = model.line.transportType,
                    alignment = TransportTypeAndLineBadgeAlignment.HORIZONTAL,
                    showCancelledBadge = model.isCancelled,
                    showDisturbanceBadge = hasWarning,
                    showLiveUpdateBadge = model.hasLiveData,
                    isReplacementBus = model.isReplacementBus()
                )
            }

            // The chip is composed only for a non-null designation. It is drawn on the surface
            // colour so it stands apart from the primary card.
            model.designation?.let {
                Box(
                    modifier = Modifier
                        .background(MaterialTheme.colors.surface)
                        .constrainAs(designation) {
                            // At large font scales the chip sits beside the badge. Otherwise it
                            // goes under the station at the circles barrier.
                            if (isLargeFont) {
                                centerVerticallyTo(lineInfo)
                                start.linkTo(lineInfo.end, margin = 8.dp)
                            } else {
                                top.linkTo(startStation.bottom, margin = 8.dp)
                                start.linkTo(circlesEndBarrier)
                            }
                        }
                        .clearAndSetSemantics {}
                ) {
                    // A bus with "A" shows the bus_stop resource followed by "A". Other types
                    // format the track resource and uppercase its first character with
                    // Locale.ROOT, so the result does not depend on the device locale.
                    val text = when (isBusOrFerry) {
                        true -> "${stringResource(R.string.bus_stop)} $it"
                        false -> stringResource(R.string.track, it)
                            .replaceFirstChar { char -> char.uppercase(Locale.ROOT) }
                    }

                    Text(
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = MaterialTheme.colors.onSurface,
                        style = MaterialTheme.typography.subtitle2,
                        text = text
                    )
                }
            }

            // The direction line is drawn only for a non-blank direction and starts under the
            // start information.
            if (hasDirection) {
                Box(
                    modifier = Modifier
                        .constrainAs(directionText) {
                            top.linkTo(startInfoBottomBarrier)
                            start.linkTo(circlesEndBarrier)
                        }
                        .clearAndSetSemantics {}
                ) {
                    // The basic bus example gives the bus name, "401", the towards resource and
                    // the direction. The first character is then uppercased, for example when the
                    // name resource starts in lowercase.
                    val tx = "${stringResource(model.line.transportType.nameResource)} ${model.line.lineNumber} ${
                        stringResource(
                            R.string.towards
                        )
                    } ${model.direction}".replaceFirstChar { it.uppercase(Locale.ROOT) }
                    Text(
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.body2,
                        text = tx
                    )
                }
            }

            // The warning box reaches from the start of the station to the parent's end.
            // fillToConstraints makes long warnings wrap within that width.
            if (hasWarning) {
                Box(
                    modifier = Modifier
                        .constrainAs(warningText) {
                            // Placed under the direction-aware barrier. That barrier leaves out
                            // the delayed start time, so a tall delayed-time column in the time
                            // area does not push the warning down.
                            top.linkTo(warningTopBarrier)
                            start.linkTo(startStation.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .semantics(mergeDescendants = true) {}
                ) {
                    // The rounded row is tinted with the warning colour at 20% alpha behind the
                    // icon and the text.
                    Row(
                        modifier = Modifier
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.feedbackColors.warningPrimary.copy(alpha = 0.2f))
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon has no description because the text next to it carries the
                        // spoken warning.
                        Icon(
                            modifier = Modifier.size(24.dp),
                            painter = painterResource(R.drawable.ic_warning),
                            contentDescription = null,
                            tint = MaterialTheme.accentColors.warning
                        )
                        Spacer(modifier = Modifier.width(12.dp))
                        // This description adds both station names to the warning, so it makes
                        // sense when read as its own node.
                        val cdWarning = stringResource(
                            R.string.content_description_trip_leg_warning_info,
                            model.departureName,
                            model.destinationName,
                            model.warning!!
                        )
                        Text(
                            modifier = Modifier.semantics {
                                contentDescription = cdWarning
                            },
                            color = MaterialTheme.feedbackColors.warningPrimary,
                            text = model.warning!!,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }

            // The stops block spans from the circles barrier to the parent's end. Its height
            // changes as the toggle flips, which moves the end row through the end barrier.
            if (hasDetailedStops) {
                Box(
                    modifier = Modifier.constrainAs(detailedStops) {
                        top.linkTo(stopsTopBarrier)
                        linkTo(start = circlesEndBarrier, end = parent.end)
                        width = Dimension.fillToConstraints
                    }
                ) {
                    Column(
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.surface,
                            thickness = Dp.Hairline
                        )
                        // Plural-aware wording for the stop count, used in both the spoken
                        // descriptions and the visible label.
                        val amountStops = pluralStringResource(R.plurals.amount_stops, model.stops.size)
                        val cdStopsExpanded =
                            stringResource(R.string.content_description_trip_leg_stops_expanded, amountStops)
                        val cdStopsCollapsed =
                            stringResource(R.string.content_description_trip_leg_stops_collapsed, amountStops)
                        val cdStopsExpandedState =
                            stringResource(R.string.content_description_trip_leg_stops_expanded_state)
                        val cdStopsCollapsedState =
                            stringResource(R.string.content_description_trip_leg_stops_collapsed_state)
                        // The whole row is one toggle. clearAndSetSemantics replaces its children
                        // with a description and a state that both follow the expanded flag.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .toggleable(
                                    value = areDetailedStopsExpanded.value,
                                    enabled = hasDetailedStops,
                                    onValueChange = { areDetailedStopsExpanded.value = it }
                                )
                                .clearAndSetSemantics {
                                    contentDescription =
                                        if (areDetailedStopsExpanded.value) cdStopsExpanded else cdStopsCollapsed
                                    stateDescription =
                                        if (areDetailedStopsExpanded.value) cdStopsExpandedState else cdStopsCollapsedState
                                },
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // With four stops collapsed this reads as the show resource, " 4 ",
                            // and the plural stops text. When expanded, the hide resource replaces
                            // show.
                            Text(
                                text = buildString {
                                    if (areDetailedStopsExpanded.value) {
                                        append(stringResource(R.string.hide))
                                    } else {
                                        append(stringResource(R.string.show))
                                    }
                                    append(" ${model.stops.size} ")
                                    append(pluralStringResource(R.plurals.amount_stops, model.stops.size))
                                },
                                color = MaterialTheme.accentColors.interactionPrimaryActive,
                                style = MaterialTheme.typography.body2
                            )
                            // The chevron points up when expanded and down when collapsed. It has
                            // no description because the row supplies one.
                            Image(
                                painter = painterResource(
                                    if (areDetailedStopsExpanded.value) R.drawable.ic_chevron_up_small
                                    else R.drawable.ic_chevron_down_small
                                ),
                                contentDescription = null,
                                modifier = Modifier.size(ButtonDefaults.IconSize),
                                colorFilter = ColorFilter.tint(MaterialTheme.accentColors.interactionPrimaryActive)
                            )
                        }
                        // Stop names are composed only while expanded. Each name is its own
                        // described node inside the merged card.
                        if (areDetailedStopsExpanded.value) {
                            Column {
                                model.stops.forEachIndexed { index, stop ->
                                    val stopTime = stop.timeDelayed?.let {
                                        stringResource(
                                            R.string.content_description_trip_leg_stop_time_changed,
                                            stop.time,
                                            it
                                        )
                                    } ?: stop.time
                                    // Stops are numbered from 1 in speech, so index 0 is read as
                                    // stop 1.
                                    val cdStop = stringResource(
                                        R.string.content_description_trip_leg_stop_name,
                                        index + 1,
                                        stop.name,
                                        stopTime
                                    )
                                    Text(
                                        modifier = Modifier.semantics(mergeDescendants = true) {
                                            contentDescription = cdStop
                                        },
                                        color = MaterialTheme.colors.onBackground,
                                        style = MaterialTheme.typography.body2,
                                        text = stop.name,
                                        textAlign = TextAlign.Start,
                                    )
                                    // A 12dp gap between names matches the spacing in the time and
                                    // circle columns, so all three keep the same row pitch. There
                                    // is no gap after the last stop.
                                    if (index != model.stops.lastIndex) {
                                        Spacer(modifier = Modifier.height(12.dp))
                                    }
                                }
                            }
                        }
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = MaterialTheme.colors.surface,
                            thickness = Dp.Hairline
                        )
                    }
                }

                // Times and small circles are drawn outside the stops box, as separate constrained
                // columns top-aligned to that box. This lets them sit in the time and timeline
                // columns.
                if (areDetailedStopsExpanded.value) {
                    Column(
                        modifier = Modifier
                            .constrainAs(detailedStopTimes) {
                                top.linkTo(detailedStops.top)
                                // Ending at the times barrier right-aligns the stop times with the
                                // start and end times.
                                end.linkTo(timesEndBarrier)
                            }
                            .clearAndSetSemantics {},
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Scheduled times only. A delayed stop time appears in speech but not in
                        // this column.
                        model.stops.forEach {
                            Column {
                                Text(
                                    color = MaterialTheme.colors.onBackground,
                                    style = MaterialTheme.typography.body2,
                                    text = it.time
                                )
                            }
                        }
                    }

                    // The circle column is centred on the timeline, so the small circles sit on
                    // the bar.
                    Column(
                        modifier = Modifier
                            .constrainAs(detailedStopCircles) {
                                top.linkTo(detailedStops.top)
                                centerHorizontallyTo(timelineLine)
                            }
                            .clearAndSetSemantics {},
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        model.stops.forEachIndexed { index, _ ->
                            Box(contentAlignment = Alignment.Center) {
                                // Half the size of the main circles. Each is in a Box with a
                                // transparent text so that its height equals one body2 text line.
                                StopCircleIcon(
                                    size = 8.dp,
                                    borderColor = lineColor
                                )
                                // Invisible text that gives the circle the height of a stop row
                                Text(
                                    modifier = Modifier.alpha(0f),
                                    color = MaterialTheme.colors.onBackground,
                                    style = MaterialTheme.typography.body2.copy(
                                        textDecoration = TextDecoration.LineThrough
                                    ),
                                    text = "."
                                )
                            }
                            // The same 12dp gap as in the names, with none after the last circle.
                            if (index != model.stops.lastIndex) {
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                        }
                    }
                }
            }

            // The end time goes under the end barrier, in the same column as the start time.
            Box(
                modifier = Modifier
                    .constrainAs(endTime) {
                        top.linkTo(endTopBarrier)
                        start.linkTo(parent.start)
                    }
                    .clearAndSetSemantics {}
            ) {
                // The same cancelled styling as the start time: struck through and dimmed only
                // when the leg is cancelled.
                Text(
                    text = model.destinationTime,
                    style = MaterialTheme.typography.subtitle1.copy(
                        textDecoration = if (model.isCancelled) TextDecoration.LineThrough else MaterialTheme.typography.subtitle1.textDecoration
                    ),
                    color = if (model.isCancelled) MaterialTheme.colors.onBackground else MaterialTheme.colors.onPrimary
                )
            }

            // Shown under the end time and struck through, like the delayed start time.
            model.destinationDelayedTime?.let {
                Box(
                    modifier = Modifier
                        .constrainAs(delayedEndTime) {
                            top.linkTo(endTime.bottom)
                            start.linkTo(endTime.start)
                        }
                        .clearAndSetSemantics {}
                ) {
                    Text(
                        text = it,
                        style = MaterialTheme.typography.body2.copy(
                            textDecoration = TextDecoration.LineThrough
                        ),
                        color = MaterialTheme.colors.onBackground
                    )
                }
            }

            // Shares the end barrier with the end time, so both end texts start on the same line.
            Box(
                modifier = Modifier
                    .constrainAs(endStation) {
                        top.linkTo(endTopBarrier)
                        start.linkTo(circlesEndBarrier)
                    }
                    .clearAndSetSemantics {}
            ) {
                Text(
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onPrimary,
                    text = model.destinationName
                )
            }
        }

        // The footer is composed only when there is info or a booking. Info always comes first,
        // 16dp above the booking button.
        if (hasBookingInfo || hasInfoMessage) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                if (hasInfoMessage) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics {
                                // The row's children are replaced by the plain info text. The !!
                                // is reached only after hasInfoMessage saw non-blank info.
                                contentDescription = model.info!!
                            },
                        horizontalArrangement = Arrangement.spacedBy(14.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = null,
                            tint = MaterialTheme.accentColors.iconSecondary,
                            modifier = Modifier.size(24.dp)
                        )
                        Text(
                            text = model.info!!,
                            color = MaterialTheme.colors.onPrimary,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }

                // Leg / Trip booking
                if (hasBookingInfo) {
                    // Reached only when hasBookingInfo found a booking.
                    val booking = model.booking!!
                    // Any status other than AVAILABLE, including NOT_AVAILABLE, is treated as
                    // unavailable for the button.
                    val isBookingAvailable = booking.status == BookingStatus.AVAILABLE
                    // Sets the contentDescription of the booking button
                    val contentDescriptionBookingAvailable = when (isBookingAvailable) {
                        // An available booking is described with both station names, so the
                        // button's target is clear when heard on its own.
                        true -> stringResource(
                            R.string.content_description_trip_leg_booking_available,
                            model.departureName,
                            model.destinationName
                        )

                        // An unavailable booking gets a fixed description with no station names.
                        false -> stringResource(R.string.booking_click_to_book_unavailable)
                    }

                    // The click reads model.booking again and opens href in Custom Tabs only when
                    // it is non-null. A null href makes the click do nothing.
                    BookingButton(isBookingAvailable, contentDescriptionBookingAvailable) {
                        model.booking!!.href?.let { context.launchCustomTabs(it) }
                    }
                }
            }
        }
    }

}

/**
 * Two previews wrap the item in a plain Surface on the background colour, not in SlTheme.
 */
@LightDarkModePreview
@Composable
fun LegItemGeneralPreview() {
    Surface(
        color = MaterialTheme.colors.background,
    ) { LegItemGeneral(model = previewLegItemGeneralModel, ordinal = 1) }
}

@LightDarkModePreview
@Composable
fun LegItemGeneralWarningPreview() {
    Surface(
        color = MaterialTheme.colors.background,
    ) { LegItemGeneral(model = previewLegItemWarningGeneralModel, ordinal = 1) }
}

@LightDarkModePreview
@Composable
fun LegItemGeneralWarningAndInfoPreview() {
    // The last three previews wrap the item in SlTheme, all with ordinal 1.
    SlTheme {
        LegItemGeneral(model = previewLegItemGeneralWarningAndInfoModel, ordinal = 1)
    }
}

@LightDarkModePreview
@Composable
fun LegItemGeneralCancelledTimePreview() {
    SlTheme {
        LegItemGeneral(model = previewLegItemGeneralCancelledTimeModel, ordinal = 1)
    }
}

@LightDarkModePreview
@Composable
fun LegItemGeneralEverythingPreview() {
    SlTheme {
        LegItemGeneral(model = previewLegItemGeneralEverythingItemModel, ordinal = 1)
    }
}
