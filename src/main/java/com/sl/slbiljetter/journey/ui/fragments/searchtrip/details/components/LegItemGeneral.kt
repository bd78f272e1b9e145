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

// Sample TripLegGeneral models for the leg item general component previews.
private val previewLegItemGeneralModel = TripLegGeneral(
    startName = "Slussen",
    startTime = "18:00",
    startRealTime = null,

    endName = "Skanstull",
    endTime = "19:00",
    endRealTime = null,

    line = Line(
        transportType = TransportType.BUS,
        number = "401",
    ),
    platform = null,

    warningText = null,

    stops = emptyList(),

    realCancelReason = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",
    duration = Duration.parse("PT1H59M"),
    interchangeText = "",
    mode = TripLegType.BUS,
)

/**
 * This is the same bus leg as the basic sample, but with warningText set as well as
 * realCancelReason, so both messages show together. It has no direction and no stops.
 */
private val previewLegItemWarningGeneralModel = TripLegGeneral(
    startName = "Slussen",
    startTime = "18:00",
    startRealTime = null,

    endName = "Skanstull",
    endTime = "19:00",
    endRealTime = null,

    line = Line(
        transportType = TransportType.BUS,
        number = "401",
    ),
    platform = null,

    warningText = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    realCancelReason = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    stops = emptyList(),
    duration = Duration.parse("PT1H59M"),
    interchangeText = "",
    mode = TripLegType.BUS,
)

/**
 * This train leg leaves out warningText, realCancelReason and booking, so it takes the constructor
 * defaults. The long endName and direction test text wrapping. Duration is set by itself rather
 * than worked out from startTime and endTime: here it is 59 minutes against the 18:00–19:00 span.
 */
private val previewLegItemGeneralWarningAndInfoModel = TripLegGeneral(
    startName = "Slussen",
    startTime = "18:00",
    startRealTime = null,

    endName = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    endTime = "19:00",
    endRealTime = null,

    line = Line(
        transportType = TransportType.TRAIN,
        number = "401",
    ),
    direction = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    platform = "1",

    stops = listOf(
        TripLegStop(
            stopName = "Slussen 1",
            departuretime = "10:00",
        ),
        TripLegStop(
            stopName = "Slussen 2",
            departuretime = "10:00",
        ),
    ),
    duration = Duration.parse("PT59M"),
    interchangeText = "",
    mode = TripLegType.TRAIN,
)

/**
 * The real times run 15 minutes ahead of the schedule (17:45 against 18:00). This is the only
 * sample that sets departureView to true. Booking.validfrom is read from LocalDateTime.now() once,
 * when this top-level value is first initialized, not on each preview render.
 */
private val previewLegItemGeneralCancelledTimeModel = TripLegGeneral(
    startName = "Slussen",
    startTime = "18:00",
    startRealTime = "17:45",

    endName = "Skanstull",
    endTime = "19:00",
    endRealTime = "18:45",

    line = Line(
        transportType = TransportType.BUS,
        number = "401",
    ),
    direction = "Skanstull",
    platform = "A",

    warningText = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
            "För att underlätta för andra passagerare så önskar vi att du inte går " +
            "på via framsidan av bussen.",

    stops = listOf(
        TripLegStop(
            stopName = "Slussen 1",
            departuretime = "10:00",
        ),
        TripLegStop(
            stopName = "Slussen 2",
            departuretime = "10:00",
        ),
    ),
    booking = Booking(
        validation = "",
        status = BookingStatus.AVAILABLE,
        validfrom = LocalDateTime.now(),
    ),
    duration = Duration.parse("PT23M"),
    interchangeText = "",
    departureView = true,
    mode = TripLegType.BUS,
)

/**
 * This sample fills every optional field: metro line, platform, direction, warning, cancel reason,
 * booking and long stop names. Of the four stops, only the third has a realTime ("10:02", two
 * minutes after departuretime), so the list mixes stops with and without a real time.
 */
private val previewLegItemGeneralEverythingItemModel = TripLegGeneral(
    startName = "Wilhelma ag Tibells plats (Rönninge centrum)",
    startTime = "18:00",
    startRealTime = "17:45",

    endName = "Wilhelma ag Tibells plats EXTRA LÅNG TEXT (Rönninge centrum)",
    endTime = "19:00",
    endRealTime = "18:45",

    line = Line(
        transportType = TransportType.METRO,
        number = "17",
    ),
    direction = "Skanstull",
    platform = "2",

    warningText = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
            "För att underlätta för andra passagerare så önskar vi att du inte går " +
            "på via framsidan av bussen.",

    realCancelReason = "Ursäkta röran - bryggan på Ramsö är under reparation. " +
        "För att underlätta för andra passagerare så önskar vi att du inte går " +
        "på via framsidan av bussen.",

    stops = listOf(
        TripLegStop(
            stopName = "Slussen 1",
            departuretime = "10:00",
        ),
        TripLegStop(
            stopName = "Slussen 2",
            departuretime = "10:00",
        ),
        TripLegStop(
            stopName = "Slussen 3",
            departuretime = "10:00",
            realTime = "10:02",
        ),
        TripLegStop(
            stopName = "Slussen 4",
            departuretime = "10:00",
        ),
    ),
    booking = Booking(
        validation = "",
        status = BookingStatus.AVAILABLE,
        validfrom = LocalDateTime.now(),
    ),
    duration = Duration.parse("PT59M"),
    interchangeText = "",
    mode = TripLegType.METRO,
)
