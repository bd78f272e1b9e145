/*
 * Renders one walking or cycling leg of a trip's details as a rounded card with four parts: a time
 * column, a dotted track between two stop circles, a names-and-distance column, and a mode icon.
 * The composable first turns the model's type, distance and current-location flags into display
 * strings. It then builds one spoken sentence for the whole card. The previews render variants of
 * one shared sample model inside SlTheme.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegType
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripLegWalkOrBike
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.sharedresources.getReadableDuration
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedresources.extensions.StringExtensions.walkAndBikeMeterRounding
import java.time.Duration

@Composable
fun LegItemWalkBike(
    model: TripLegWalkOrBike,
    ordinal: Int,
) {
    val shape =
        RoundedCornerShape(8.dp)

    val context = LocalContext.current.applicationContext

    // Only WALK and BIKE get a label; any other type yields an empty string. The text is shown
    // only under the non-null distance check further down, so the null result of the safe call is
    // never displayed. The visible label follows type, while the icon and spoken phrases follow
    // isWalk.
    val distance = when(model.type) {
        TripLegType.WALK -> {
            "${stringResource(R.string.walk)} ${model.distance?.walkAndBikeMeterRounding(false, context)}"
        }
        TripLegType.BIKE -> {
            "${stringResource(R.string.bike)} ${model.distance?.walkAndBikeMeterRounding(false, context)}"
        }
        else -> ""
    }

    // When the flag is set, the localized current-location text replaces the model's name, both on
    // screen and in the spoken description.
    val departureName =
        if (model.departureIsCurrentLocation) stringResource(R.string.current_location)
        else model.departureName

    val destinationName =
        if (model.destinationIsCurrentLocation) stringResource(R.string.current_location)
        else model.destinationName

    // Builds a sentence such as "<first step>, <walk> <rounded distance>, <from> Akalla <to>
    // Bålsta, <start walking> 10:00, <arrive at> 11:00". Ordinal 1 uses the first-step wording,
    // and any other ordinal reads "<step> N".
    val headerContentDescription = StringBuilder().apply {
        if (ordinal == 1) append("${stringResource(R.string.first_step)}, ")
        else append("${stringResource(R.string.step)} $ordinal, ")

        if (model.isWalk) append(stringResource(R.string.walk)) else append(stringResource(R.string.bike))
        // orEmpty keeps a null distance from being spoken as "null"; only the leading space is
        // added.
        append(
            "${" "}${model.distance?.walkAndBikeMeterRounding(false, context).orEmpty()}, " +
            "${stringResource(R.string.from)} " +
            "$departureName ${stringResource(R.string.to)} " +
            "$destinationName, "
        )
        if (model.isWalk) append(stringResource(R.string.start_walking)) else append(stringResource(R.string.start_biking))
        append(
            " ${model.departureTime}, " +
            "${stringResource(R.string.arrive_at)} " +
            model.destinationTime
        )
    }.toString()
    
    // clearAndSetSemantics drops the semantics of the child Texts so screen readers announce only
    // the combined sentence. IntrinsicSize.Min lets each column's fillMaxHeight stretch to the
    // tallest column's height. clip comes before background so the fill is rounded, and padding
    // comes after it so the padding lies inside the coloured area.
    Row(
        modifier = Modifier
            .clearAndSetSemantics { contentDescription = headerContentDescription }
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(shape)
            .background(MaterialTheme.colors.primary)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // SpaceBetween pins the departure time to the top and the arrival time to the bottom. The
        // duration, when present, sits between them.
        Column(
            modifier = Modifier.fillMaxHeight(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceBetween
        ) {

            Text(
                text = model.departureTime,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onPrimary
            )

            // With no duration, this column holds just the two times.
            model.duration?.let {

                Text(
                    text = it.getReadableDuration(context),
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontWeight = FontWeight.W400
                    ),
                    color = MaterialTheme.colors.onSecondary
                )
            }

            Text(
                text = model.destinationTime,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onPrimary
            )
        }

        Column(
            modifier = Modifier
                .fillMaxHeight()
                .padding(top = 6.dp, bottom = 6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The circles and the dotted line share this colour, so they read as one track.
            val lineColor = MaterialTheme.colors.onSecondary

            StopCircleIcon(
                size = 8.dp,
                borderColor = lineColor,
                dotColor = lineColor
            )

            // Canvas sizes are in pixels, not dp: with the dash pattern below, each dot is 8 px
            // wide and a new dot starts every 16 px.
            val lineGap = 16f
            val lineDotWidth = 8f

            // Dotted line between the two stop circles
            Canvas(
                modifier = Modifier
                    .weight(1f)
            ) {
                // A zero-length dash with a round cap draws a circle the width of the stroke. The
                // pattern {0, 16} therefore gives 8 px dots. Starting at y = 12 px keeps the first
                // dot, with radius 4, clear of the top stop circle. The Canvas has no width, so x
                // = 0 lies on the column's centre line.
                drawLine(
                    color = lineColor,
                    start = Offset(0f, y = lineDotWidth * 1.5f),
                    end = Offset(0f, size.height),
                    strokeWidth = lineDotWidth,
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(0f, lineGap))
                )
            }

            StopCircleIcon(
                size = 8.dp,
                borderColor = lineColor,
                dotColor = lineColor
            )
        }

        // weight(1f) gives this column all remaining width, so long stop names wrap instead of
        // pushing the icon off the card.
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = departureName,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onPrimary
            )

            // The distance line appears only when the model has a distance.
            model.distance?.let {

                Text(
                    text = distance,
                    style = MaterialTheme.typography.subtitle2.copy(
                        fontWeight = FontWeight.W400
                    ),
                    color = MaterialTheme.colors.onSecondary
                )
            }

            Text(
                text = destinationName,
                style = MaterialTheme.typography.subtitle1,
                color = MaterialTheme.colors.onPrimary
            )
        }

        Box(
            modifier = Modifier.fillMaxHeight(),
            contentAlignment = Alignment.TopStart,
        ) {

            // The image has a null description because it is decorative; the row's merged
            // description already names the mode.
            Image(
                painter = painterResource(id = if (model.isWalk) R.drawable.ic_transport_walking_blue else R.drawable.ic_transport_bike_blue),
                null,
                modifier = Modifier.size(24.dp)
            )
        }
    }
}

/**
 * Renders the sample model as it stands, a bike leg.
 */
@LightDarkModePreview
@Composable
fun LegItemBikePreview() {
    SlTheme {
        LegItemWalkBike(
            model = previewLegItemWalkBikeModel,
            ordinal = 1
        )
    }
}

/**
 * Only type changes here. The label therefore says walk, while isWalk, still false from the
 * sample, picks the bike icon and the biking phrases.
 */
@LightDarkModePreview
@Composable
fun LegItemWalkPreview() {
    SlTheme {
        LegItemWalkBike(
            model = previewLegItemWalkBikeModel.copy(
                type = TripLegType.WALK
            ),
            ordinal = 1
        )
    }
}

/**
 * departureIsCurrentLocation is set, so "Akalla" is replaced by the current-location text in both
 * the card and the description.
 */
@LightDarkModePreview
@Composable
fun LegItemWalkDepartureIsCurrentLocationPreview() {
    SlTheme {
        LegItemWalkBike(
            model = previewLegItemWalkBikeModel.copy(
                type = TripLegType.WALK,
                departureIsCurrentLocation = true,
                departureName = "Akalla"
            ),
            ordinal = 1
        )
    }
}

/**
 * destinationIsCurrentLocation is set, so "Jakobsberg" is replaced by the current-location text.
 */
@LightDarkModePreview
@Composable
fun LegItemWalkDestinationIsCurrentLocationPreview() {
    SlTheme {
        LegItemWalkBike(
            model = previewLegItemWalkBikeModel.copy(
                type = TripLegType.WALK,
                destinationIsCurrentLocation = true,
                destinationName = "Jakobsberg"
            ),
            ordinal = 1
        )
    }
}

/**
 * Shared sample for the previews: a bike leg of 120m lasting 15 minutes, parsed from the ISO-8601
 * text "PT15M".
 */
val previewLegItemWalkBikeModel = TripLegWalkOrBike(
    departureName = "Akalla",
    departureTime =  "10:00",
    destinationName =  "Bålsta",
    destinationTime =  "11:00",
    distance =  "120m",
    departureIsCurrentLocation =  false,
    isWalk = false,
    polyLineCoordinates = listOf(),
    duration = Duration.parse("PT15M"),
    type = TripLegType.BIKE,
)
