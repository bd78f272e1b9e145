/*
 * Renders one trip search result as a Compose card and builds the matching spoken summary for
 * accessibility. TripItem first assembles a content description from the trip's ordinal,
 * cancellation, times, duration, each leg (via toContentDescription), the first booking and the
 * extra info, and sets it with an ordinal-specific test tag on the outer Column. The Column then
 * stacks four parts: a ConstraintLayout with the TripItemContent and tripItemSecondLine blocks
 * (font scale capped at 1.2) and an optional departure line, a horizontally scrolling row of leg
 * badges, an optional Booking block, and one row per extra info entry. getReadableDuration turns a
 * Duration into resource text for both visible leg labels and spoken text. previewTripItemModel
 * supplies sample trips for the preview functions.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sl.slbiljetter.domain.journey.searchtrip.response.DepartureText
import com.sl.slbiljetter.domain.journey.searchtrip.response.SearchTripResultModel
import com.sl.slbiljetter.domain.journey.searchtrip.response.Time
import com.sl.slbiljetter.domain.journey.searchtrip.response.TripExtraInfo
import com.sl.slbiljetter.domain.journey.searchtrip.response.TripExtraInfoType
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.tripdetails.response.Booking
import com.sl.slbiljetter.domain.journey.tripdetails.response.BookingStatus
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLeg
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.journey.util.constants.PreviewLocations
import com.sl.slbiljetter.repositories.trafficinfo.toTransportType
import com.sl.slbiljetter.repositories.util.dayAwareFormat
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedresources.extensions.withOrdinalSuffix
import java.time.Duration
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

/**
 * Draws one trip and exposes its whole summary as a single content description, so the string is
 * computed during composition before any layout runs. The order of the description pieces follows
 * the order of the appends below, and each piece ends with ". ".
 */
@Composable
fun TripItem(
    modifier: Modifier = Modifier,
    tripItem: SearchTripResultModel.Trip,
) {
    // This value is also used as the horizontal inset of the ConstraintLayout, the booking block
    // and the extra info rows, and as the vertical spacing between the Column's children, so
    // changing it moves all of these together.
    val verticalContentPadding = 16.dp
    // Used both as the gap between leg badges and separators and as the width of the edge spacers
    // in the leg row.
    val horizontalContentPadding = 8.dp
    // Used as the fixed size of the extra info icon box and of the icon itself, so text in every
    // extra info row starts at the same x position.
    val transportIconHeight = 24.dp
    // Font scales above this are replaced by it for the two upper blocks: a system scale of 1.5
    // becomes 1.2, while 1.1 stays 1.1.
    val maxFontScaleAllowed = 1.2f

    // Base tag that gets the ordinal appended in the semantics block; ordinal 3 yields the base
    // tag followed by "_3", which keeps items in a list distinguishable in tests.
    val testTag = stringResource(id = R.string.test_tag_search_trip_item)

    val contentDescription =
        buildString {
            // The ordinal is passed through withOrdinalSuffix and followed by the ordinal-result
            // wording, so the first spoken item is the trip's position in the list.
            append("${
                tripItem.ordinal.withOrdinalSuffix()
            } ${stringResource(R.string.content_description_trip_ordinal_result)}. ")
            // Only a cancellation of the whole trip adds this prefix; cancelled individual legs
            // are spoken inside the leg text built by toContentDescription.
            if (tripItem.isCancelled) {
                append(
                    "${stringResource(R.string.cancelled)} ${
                        stringResource(
                            R.string.content_description_trip
                        )
                    }. "
                )
            }
            // The description reads the time field of departureTime and arrivalTime, whereas the
            // departure line further down prefers realTime when it is present.
            append("${
                stringResource(
                    R.string.content_description_trip_departure_time,
                    tripItem.departureTime.time
                )
            }. ")
            append(
                "${
                    stringResource(
                        R.string.content_description_trip_arrival_time,
                        tripItem.arrivalTime.time
                    )
                }. ",
            )
            // Long wording is requested here so that trips of an hour or more use the
            // time_hours_long resource rather than the short one.
            append(
                "${
                    stringResource(
                        R.string.content_description_trip_duration,
                        tripItem.duration.getReadableDuration(showShortWording = false)
                    )
                }. ",
            )
            // Every leg is spoken in order and joined with ", ". Step prefixes depend on
            // multipleLegs: with three legs the first gets the start wording, the second the
            // after-that wording and the third the finally wording, while a single-leg trip gets
            // no prefix at all.
            append(
                "${
                    tripItem.legs.mapIndexed { index, leg ->
                        toContentDescription(
                            leg,
                            multipleLegs = tripItem.legs.size > 1,
                            isFirst = index == 0,
                            isLast = index == tripItem.legs.lastIndex
                        )
                    }.joinToString(", ")
                }. ",
            )
            // Only the first booking is spoken, matching the single Booking block drawn below.
            // AVAILABLE speaks the deadline, with an empty date when bookBefore is null;
            // NOT_AVAILABLE speaks the too-late text; any other status contributes only the ". "
            // separator.
            tripItem.bookingData.firstOrNull()?.let { booking ->
                append(
                    "${
                        when (booking.status) {
                            BookingStatus.AVAILABLE -> "${stringResource(id = R.string.booking_no_later_than)} ${
                                booking.bookBefore?.dayAwareFormat() ?: ""
                            }"

                            BookingStatus.NOT_AVAILABLE -> stringResource(R.string.booking_to_late)
                            else -> ""
                        }
                    }. ",
                )
            }
            // Extra info is added only when present. Texts are joined with ". " and no separator
            // follows the last one, so this piece ends the description.
            if (tripItem.extraInfo.isNotEmpty()) {
                append("${stringResource(R.string.content_description_trip_extra_info_prefix)} ")
                append(tripItem.extraInfo.joinToString(". ") { info -> info.text })
            }
        }

    // The semantics block sets the assembled description and the ordinal-specific test tag on the
    // whole card. spacedBy places 16dp between the ConstraintLayout, the leg row, the booking
    // block and each extra info row.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = MaterialTheme.colors.primary)
            .padding(
                vertical = verticalContentPadding,
            )
            .semantics {
                this.testTag = "${testTag}_${tripItem.ordinal}"
                this.contentDescription = contentDescription
            },
        verticalArrangement = Arrangement.spacedBy(verticalContentPadding),
    ) {
        // Positions the two upper blocks and, when shown, the departure line beneath the first
        // block.
        ConstraintLayout(
            modifier =
            Modifier
                .padding(horizontal = verticalContentPadding)
                .fillMaxWidth(),
        ) {
            // These two refs are handed to the child blocks so they can constrain themselves
            // inside this layout; the third ref is created only when the departure line is drawn.
            val (startTimeAndEndTimeRef, durationAndTransfersRef) = createRefs()

            // Limit max font scale
            val isFontScaleWithinLimit = LocalDensity.current.fontScale <= maxFontScaleAllowed

            // Replaces LocalDensity with a copy that keeps the pixel density but limits fontScale
            // to maxFontScaleAllowed, so text in this block cannot grow past 1.2 times. The
            // departure line below sits outside both providers and keeps the unclamped scale.
            CompositionLocalProvider(
                LocalDensity provides
                    Density(
                        density = LocalDensity.current.density,
                        fontScale =
                        if (isFontScaleWithinLimit) {
                            LocalDensity.current.fontScale
                        } else {
                            maxFontScaleAllowed
                        },
                    ),
            ) {
                // The trailing () invokes the value that TripItemContent returns, after it has
                // been given this ConstraintLayout scope and the first ref.
                TripItemContent(
                    constraintLayoutScope = this,
                    row = startTimeAndEndTimeRef,
                    tripItem = tripItem,
                    modifier = Modifier,
                )()
            }

            // Same clamp as above, applied separately to the second block, which is placed through
            // durationAndTransfersRef.
            CompositionLocalProvider(
                LocalDensity provides
                    Density(
                        density = LocalDensity.current.density,
                        fontScale =
                        if (isFontScaleWithinLimit) {
                            LocalDensity.current.fontScale
                        } else {
                            maxFontScaleAllowed
                        },
                    ),
            ) {
                tripItemSecondLine(
                    durationAndTransfersRef = durationAndTransfersRef,
                    tripItem = tripItem,
                )
            }

            // This line is drawn only when the trip does not depart from the station. Its time
            // falls back from realTime to time to an empty string, so a Time whose realTime is
            // null and whose time is "17:36" gives "17:36", then the lowercased "from" text, then
            // the station name.
            if (!tripItem.departureText.departsFromStation) {
                val text =
                    "${tripItem.departureText.time?.realTime ?: tripItem.departureText.time?.time ?: ""} ${
                        stringResource(R.string.from).lowercase()
                    } ${tripItem.departureText.stationName}"

                // The ref is created only in this branch, and the text is linked only by its top
                // to the bottom of the first block.
                val stationRef = createRef()
                Text(
                    text = text,
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(stationRef) {
                            top.linkTo(startTimeAndEndTimeRef.bottom)
                        },
                    color = MaterialTheme.colors.onSecondary,
                    style = MaterialTheme.typography.body2,
                )
            }
        }

        // Horizontal scrolling keeps long chains of legs on one line instead of wrapping, and the
        // 8dp spacedBy gap applies between every child, including spacers and separators.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(horizontalContentPadding),
        ) {
            // The first leg is preceded by an 8dp spacer, and spacedBy adds another 8dp after it,
            // so the first badge starts 16dp from the row edge; the last leg gets the same 16dp at
            // the end.
            tripItem.legs.forEachIndexed { index, leg ->
                if (index == 0) {
                    Spacer(modifier = Modifier.width(horizontalContentPadding))
                }

                // Walk and bike legs show only their duration, and a null duration shows an empty
                // string. Every other type, UNKNOWN included, takes the else branch and is drawn
                // as a line badge.
                when (leg.type) {
                    TripLegType.WALK -> {
                        WalkLeg(
                            duration = leg.duration?.getReadableDuration(showShortWording = false)
                                ?: "",
                        )
                    }

                    TripLegType.BIKE -> {
                        BikeLeg(
                            duration = leg.duration?.getReadableDuration(showShortWording = false)
                                ?: "",
                        )
                    }

                    else -> {
                        // The Line is rebuilt from the leg type and line number. Badge flags come
                        // from the leg: the cancelled badge from isCancelled, the disturbance
                        // badge from hasWarning, and the info badge when notes is non-empty.
                        TransportTypeAndLineBadge(
                            line = Line(
                                transportType = leg.type.toTransportType(),
                                lineNumber = leg.line.lineNumber,
                            ),
                            type = leg.type.toTransportType(),
                            showCancelledBadge = leg.isCancelled,
                            showDisturbanceBadge = leg.hasWarning,
                            showInfoBadge = leg.notes.isNotEmpty(),
                            isReplacementBus = leg.isReplacementBus,
                        )
                    }
                }

                // A separator is drawn after every leg except the last, so n legs get n − 1
                // ellipses.
                if (index < tripItem.legs.lastIndex) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_ellipse),
                        contentDescription = null,
                    )
                }

                // Last item has spacer
                if (index == tripItem.legs.lastIndex) {
                    Spacer(modifier = Modifier.width(horizontalContentPadding))
                }
            }
        }

        // The fully qualified name selects the Booking composable in this package, because the
        // imported domain class Booking has the same simple name. Only the first booking is drawn,
        // and nothing is drawn for an empty list.
        tripItem.bookingData.takeIf { it.isNotEmpty() }?.let {
            com.sl.slbiljetter.journey.ui.fragments.searchtrip.search.components.Booking(
                modifier =
                Modifier
                    .background(MaterialTheme.colors.primary, shape = MaterialTheme.shapes.medium)
                    .padding(horizontal = verticalContentPadding),
                booking = tripItem.bookingData.first(),
            )
        }

        // One row is drawn per extra info entry, in list order. The icons carry no content
        // description because the same texts are already part of the card's description.
        tripItem.extraInfo.forEach { info ->
            Row(
                modifier = Modifier.padding(horizontal = verticalContentPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier.size(transportIconHeight),
                ) {
                    // Only WARNING gets the warning icon and tint; every other type falls to the
                    // info icon.
                    if (info.type == TripExtraInfoType.WARNING) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_warning),
                            contentDescription = null,
                            modifier = Modifier.size(transportIconHeight),
                            tint = MaterialTheme.accentColors.warning,
                        )
                    } else {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info),
                            contentDescription = null,
                            modifier = Modifier.size(transportIconHeight),
                            tint = MaterialTheme.accentColors.iconSecondary,
                        )
                    }
                }
                // Separates the text from the fixed-size icon box by 16dp.
                Box(
                    modifier = Modifier.padding(start = verticalContentPadding),
                ) {
                    Text(
                        text = info.text,
                        color = MaterialTheme.colors.onSecondary,
                        style = MaterialTheme.typography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Must be composable because each wording comes from stringResource. Every leg piece begins with a
 * space, so it joins cleanly after a step prefix; for a single-leg trip the result therefore
 * starts with a space.
 */
@Composable
private fun toContentDescription(
    leg: TripLeg,
    multipleLegs: Boolean,
    isFirst: Boolean,
    isLast: Boolean,
): String =
    buildString {
        // isFirst is checked before isLast. Because multipleLegs requires at least two legs, a leg
        // here is never both first and last.
        if (multipleLegs) {
            append(
                when {
                    isFirst -> stringResource(id = R.string.content_description_trip_step_start)
                    isLast -> stringResource(id = R.string.content_description_trip_step_finally)
                    else ->
                        stringResource(
                            id = R.string.content_description_trip_step_after_that,
                        )
                },
            )
        }

        append(
            when (leg.type) {
                // The first of several legs uses the walking wording. Any other walk leg uses the
                // walk transport type's common name, followed by its long-form duration when
                // duration is not null.
                TripLegType.WALK -> {
                    buildString {
                        append(
                            if (multipleLegs && isFirst) {
                                " ${stringResource(id = R.string.content_description_walking)}"
                            } else {
                                " ${stringResource(id = TransportType.WALK.commonNameResource)}"
                            },
                        )
                        leg.duration?.let {
                            append(" ${it.getReadableDuration(showShortWording = false)}")
                        }
                    }
                }

                // The first of several legs uses the taking wording, as for transit legs; later
                // bike legs use the bike transport type's common name. The duration is appended
                // only when it is not null.
                TripLegType.BIKE -> {
                    buildString {
                        append(
                            if (multipleLegs && isFirst) {
                                " ${stringResource(id = R.string.content_description_trip_step_taking)}"
                            } else {
                                " ${stringResource(id = TransportType.BIKE.commonNameResource)}"
                            },
                        )
                        leg.duration?.let {
                            append(" ${it.getReadableDuration(showShortWording = false)}")
                        }
                    }
                }

                TripLegType.BUS,
                TripLegType.FERRY,
                TripLegType.TRAM,
                TripLegType.METRO,
                TripLegType.TRAIN,
                TripLegType.SHIP,
                TripLegType.NARBUSS,
                -> {
                    buildString {
                        append(
                            if (multipleLegs && isFirst) {
                                " ${stringResource(id = R.string.content_description_trip_step_taking)}"
                            } else {
                                " ${stringResource(id = R.string.content_description_trip_step_take)}"
                            },
                        )
                        // A cancelled leg uses the cancelled-departure wording plus the lowercased
                        // nameResource instead of commonNameResource.
                        if (leg.isCancelled) {
                            append(
                                " ${
                                    stringResource(
                                        id = R.string.content_description_trip_step_cancelled_departure
                                    )
                                } ${
                                    stringResource(
                                        id = leg.type.toTransportType().nameResource
                                    ).lowercase()
                                }",
                            )
                        } else {
                            append(
                                " ${
                                    stringResource(
                                        id = leg.type.toTransportType().commonNameResource,
                                    )
                                }",
                            )
                        }
                        // suffixResource returns an optional resource id, and the suffix is
                        // appended only when it is not null.
                        leg.type.toTransportType().suffixResource()?.let {
                            append(" ${stringResource(id = it)}")
                        }
                        // The line number is always appended last, even when it is empty.
                        append(" ${leg.line.lineNumber}")
                    }
                }

                // Unknown legs add no text, so with several legs only the step prefix is spoken
                // for them.
                TripLegType.UNKNOWN -> {
                    ""
                }
            },
        )
    }

/**
 * Needs composition because the text comes from string resources. For example, 26 h 30 min gives
 * hours 26 and minutes 30. A zero duration gives the minutes wording with 0.
 */
@Composable
fun Duration.getReadableDuration(showShortWording: Boolean = true): String {
    // toHours truncates to whole hours, and the modulo keeps only the remaining minutes: 125
    // minutes gives hours 2 and minutes 5, and 59 minutes gives hours 0 and minutes 59.
    val hours = toHours()
    val minutes = toMinutes() % 60

    return when {
        // Hours are shown only when positive. Otherwise only minutes are used, so 45 min gives
        // the minutes string with 45.
        hours > 0L ->
            if (showShortWording) {
                // Both wordings receive hours and minutes as format arguments, so exactly 2 hours
                // passes minutes as 0 rather than omitting it.
                stringResource(R.string.time_hours, hours, minutes)
            } else {
                stringResource(R.string.time_hours_long, hours, minutes)
            }

        else -> stringResource(R.string.time_minutes, minutes)
    }
}

/**
 * Builds a sample trip for previews. localTime and bookBefore depend on LocalDateTime.now(), so
 * they change on every render. It holds eight legs covering bike, cancelled metro, bus, walk,
 * ferry, train, tram and a final walk, plus one WARNING and one INFO extra info and one AVAILABLE
 * booking. Because departsFromStation is true, the departure line is hidden.
 */
fun previewTripItemModel(ordinal: Int = 1) =
    SearchTripResultModel.Trip(
        tripId = "4711",
        departure = PreviewLocations.slussen,
        destination = PreviewLocations.stadshagen,
        localTime = LocalDateTime.now(),
        departureTime = Time("17:49", "17:52", false),
        arrivalTime = Time("20:06", "20:08", false),
        duration = Duration.of(30, ChronoUnit.MINUTES),
        departureText =
        DepartureText(
            departsFromStation = true,
            stationName = "Slussen (Stockholm)",
            time = Time("17:36", null),
        ),
        extraInfo =
        listOf(
            TripExtraInfo(
                text = "Stadshagen: Entrén mot Hornsberg är stängd för underhållsarbete",
                type = TripExtraInfoType.WARNING,
            ),
            TripExtraInfo(
                text =
                "You need a Waxholmbolaget ticket for this journey. Off-season, certain " +
                    "SL travelcards are valid on board.",
                type = TripExtraInfoType.INFO,
            ),
        ),
        legs =
        mutableListOf(
            TripLeg.asEmptyTripLeg().copy(type = TripLegType.BIKE, duration = Duration.ofMinutes(6)),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.METRO,
                line = Line(transportType = TransportType.METRO, lineNumber = "13"),
                isCancelled = true,
                duration = Duration.ofMinutes(8),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.BUS,
                line = Line(transportType = TransportType.BUS, lineNumber = "740"),
                duration = Duration.ofMinutes(8),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.WALK,
                duration = Duration.ofMinutes(10),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.FERRY,
                line = Line(transportType = TransportType.FERRY, lineNumber = "4114"),
                duration = Duration.ofMinutes(8),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.TRAIN,
                line = Line(transportType = TransportType.TRAIN, lineNumber = "27x"),
                duration = Duration.ofMinutes(8),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.TRAM,
                line = Line(transportType = TransportType.TRAM, lineNumber = "7"),
                duration = Duration.ofMinutes(8),
            ),
            TripLeg.asEmptyTripLeg().copy(
                type = TripLegType.WALK,
                duration = Duration.ofMinutes(10),
            ),
        ),
        bookingData =
        listOf(
            Booking(
                href = "https://tickets.example",
                status = BookingStatus.AVAILABLE,
                bookBefore = LocalDateTime.now().plusHours(2),
            ),
        ),
        ordinal = ordinal,
        occupancyCategory = null,
    )

/**
 * Stacks several variants separated by dividers to compare leg types side by side. The first two
 * keep the default ordinal 1. The first drops booking and extra info, while the second keeps both
 * from the base model.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreview() {
    SlTheme {
        Column {
            TripItem(
                tripItem =
                previewTripItemModel().copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.METRO,
                            line = Line(transportType = TransportType.METRO, lineNumber = "13"),
                            duration = Duration.ofMinutes(8),
                        ),
                    ),
                    bookingData = emptyList(),
                    extraInfo = emptyList(),
                ),
                modifier = Modifier,
            )
            Divider()
            TripItem(
                tripItem =
                previewTripItemModel().copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.BUS,
                            line = Line(transportType = TransportType.BUS, lineNumber = "740"),
                                        duration = Duration.ofMinutes(8),
                        ),
                    ),
                )
            )
            Divider()
            // The unchanged eight-leg sample at ordinal 3, which exercises scrolling, separators
            // and every step prefix.
            TripItem(
                tripItem = previewTripItemModel(ordinal = 3),
            )
            Divider()
            TripItem(
                tripItem = previewTripItemModel(ordinal = 4).copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.FERRY,
                            line = Line(transportType = TransportType.FERRY, lineNumber = "4114"),
                            duration = Duration.ofMinutes(8),
                        ),
                    )
                )
            )
            Divider()
            // Same leg type as the previous item but with a different line number, for comparing
            // badges across line numbers.
            TripItem(
                tripItem = previewTripItemModel(ordinal = 5).copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.FERRY,
                            line = Line(transportType = TransportType.FERRY, lineNumber = "285"),
                            duration = Duration.ofMinutes(8),
                        ),
                    )
                )
            )
            Divider()
            TripItem(
                tripItem = previewTripItemModel(ordinal = 6).copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.TRAM,
                            line = Line(transportType = TransportType.TRAM, lineNumber = "7"),
                            duration = Duration.ofMinutes(8),
                        ),
                    )
                )
            )
            Divider()
            TripItem(
                tripItem = previewTripItemModel(ordinal = 7).copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.TRAIN,
                            line = Line(transportType = TransportType.TRAIN, lineNumber = "X39"),
                            duration = Duration.ofMinutes(8),
                        ),
                    )
                )
            )
            Divider()
            // A walk-only trip, so the leg row holds only WalkLeg with "8 min" duration text and
            // no separators.
            TripItem(
                tripItem =
                previewTripItemModel(ordinal = 8).copy(
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.WALK,
                            duration = Duration.ofMinutes(8),
                        ),
                    )
                )
            )
            Divider()
            // Combines a cancelled trip, a cancelled bus leg and a NOT_AVAILABLE booking, which
            // exercises the cancelled description prefix, the cancelled badge and the too-late
            // booking text.
            TripItem(
                tripItem =
                previewTripItemModel(ordinal = 9).copy(
                    isCancelled = true,
                    legs =
                    mutableListOf(
                        TripLeg.asEmptyTripLeg().copy(
                            type = TripLegType.BUS,
                            line = Line(transportType = TransportType.BUS, lineNumber = "740"),
                            isCancelled = true,
                            duration = Duration.ofMinutes(8),
                        ),
                    ),
                    bookingData =
                    listOf(
                        Booking(
                            href = "https://tickets.example",
                            status = BookingStatus.NOT_AVAILABLE,
                            bookBefore = LocalDateTime.now().plusHours(2),
                        ),
                    ),
                )
            )
        }
    }
}

/**
 * Shows ordinal 2 with one WARNING and a single metro leg that has no line set. departsFromStation
 * stays true from the base model, so the departure line is not drawn.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreviewWithViaStation() {
    SlTheme {
        TripItem(
            tripItem =
            previewTripItemModel(ordinal = 2).copy(
                extraInfo =
                listOf(
                    TripExtraInfo(
                        text = "Kärrtorps T-bana läggs ner längre sträckor.",
                        type = TripExtraInfoType.WARNING,
                    ),
                ),
                legs =
                mutableListOf(
                    TripLeg.asEmptyTripLeg().copy(
                        type = TripLegType.METRO,
                        duration = Duration.ofMinutes(8),
                    ),
                ),
            ),
        )
    }
}

/**
 * Differs from the base only in departureTime, one warning and a single metro leg; the
 * two-argument Time leaves its remaining parameter at the default.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreviewDepartureDelayed() {
    SlTheme {
        TripItem(
            tripItem =
            previewTripItemModel().copy(
                departureTime = Time("17:49", "17:55"),
                extraInfo =
                listOf(
                    TripExtraInfo(
                        text = "Kärrtorps T-bana läggs ner längre sträckor.",
                        type = TripExtraInfoType.WARNING,
                    ),
                ),
                legs =
                mutableListOf(
                    TripLeg.asEmptyTripLeg().copy(
                        type = TripLegType.METRO,
                        duration = Duration.ofMinutes(8),
                    ),
                ),
            ),
        )
    }
}

/**
 * Same setup as the departure-delayed preview, but with arrivalTime changed instead of
 * departureTime.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreviewArrivalDelayed() {
    SlTheme {
        TripItem(
            tripItem =
            previewTripItemModel().copy(
                arrivalTime = Time("20:06", "20:12"),
                extraInfo =
                listOf(
                    TripExtraInfo(
                        text = "Kärrtorps T-bana läggs ner längre sträckor.",
                        type = TripExtraInfoType.WARNING,
                    ),
                ),
                legs =
                mutableListOf(
                    TripLeg.asEmptyTripLeg().copy(
                        type = TripLegType.METRO,
                        duration = Duration.ofMinutes(8),
                    ),
                ),
            ),
        )
    }
}

/**
 * Changes both times and shortens the duration to 8 minutes, so getReadableDuration takes the
 * minutes-only branch with 8.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreviewDepartureAndArrivalDelayed() {
    SlTheme {
        TripItem(
            tripItem =
            previewTripItemModel().copy(
                departureTime = Time("17:49", "17:55"),
                arrivalTime = Time("20:06", "20:12"),
                duration = Duration.ofMinutes(8),
                extraInfo =
                listOf(
                    TripExtraInfo(
                        text = "Kärrtorps T-bana läggs ner längre sträckor.",
                        type = TripExtraInfoType.WARNING,
                    ),
                ),
                legs =
                mutableListOf(
                    TripLeg.asEmptyTripLeg().copy(
                        type = TripLegType.METRO,
                        duration = Duration.ofMinutes(8),
                    ),
                ),
            ),
        )
    }
}

/**
 * Both the trip and its only leg are cancelled, so the description gets the cancelled prefix and
 * the badge shows as cancelled. With a single leg, no step prefix is spoken.
 */
@LightDarkModePreview
@Composable
private fun TripItemPreviewCancelled() {
    SlTheme {
        TripItem(
            tripItem =
            previewTripItemModel().copy(
                isCancelled = true,
                extraInfo =
                listOf(
                    TripExtraInfo(
                        text = "Kärrtorps T-bana läggs ner längre sträckor.",
                        type = TripExtraInfoType.WARNING,
                    ),
                ),
                legs =
                mutableListOf(
                    TripLeg.asEmptyTripLeg().copy(
                        type = TripLegType.METRO,
                        duration = Duration.ofMinutes(8),
                        isCancelled = true,
                    ),
                ),
            ),
        )
    }
}
