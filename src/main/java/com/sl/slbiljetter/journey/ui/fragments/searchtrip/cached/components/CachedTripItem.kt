/*
 * Draws one clickable row for a CachedTripResultModel, showing its departure, destination and
 * optional via location with icons, a dotted connector and a trailing arrow. CachedTripItem places
 * everything in a ConstraintLayout and draws each location name twice through LocationText: once
 * as a single-line text that the icons are positioned from, and once as a wrapping label laid out
 * between the icon column and the arrow. LocationIcon picks a drawable from its flags, and
 * DottedLine stacks small dots between the departure and destination icons. Tapping anywhere in
 * the row calls onClick with the same model, and three previews render sample models.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sl.slbiljetter.domain.journey.Location
import com.sl.slbiljetter.domain.journey.SearchableLocation
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.cached.models.CachedTripResultModel
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

private const val FONT_SCALE = 1.3F

/**
 * Composes the row for one model. The via text, via icon and via label are added only when
 * model.viaLocation is non-null. When showDivider is true, a divider is appended below the layout.
 */
@Composable
fun CachedTripItem(
    modifier: Modifier = Modifier,
    model: CachedTripResultModel,
    onClick: (CachedTripResultModel) -> Unit,
    showDivider: Boolean = true,
) {

    // The background modifier comes before clickable, so the click indication is drawn over the
    // primary colour. The clickable area covers the whole column, divider included, and it passes
    // the unchanged model back to the caller.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.primary)
            .clickable(
                onClick = {
                    onClick(model)
                }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp padding is applied inside the full-width layout, so every constrained child is
        // inset from the row edges.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp)
        ) {
            // Layout References
            val (departureTextRef,
                destinationTextRef,
                viaTextRef,
            ) = createRefs()

            // These references belong to the wrapping label copies of the three names, which are a
            // separate set from the single-line texts above.
            val (departureLabelTextRef,
                destinationLabelTextRef,
                viaLabelTextRef) = createRefs()

            // The icon references and the dotted line reference. viaLocationIconRef is only
            // attached to a composable when a via location exists.
            val (departureIconRef,
                destinationIconRef,
                dottedLineRef,
                viaLocationIconRef) = createRefs()

            val iconArrowRightRef = createRef()

            // Single-line location texts
            LocationText(
                modifier = Modifier.constrainAs(departureTextRef) {
                    // Each constraint helper returns a function over the ConstrainScope, and
                    // calling it with this applies those constraints inside constrainAs. Here the
                    // single-line departure text is tied to the departure label reference.
                    InvisibleFromTextConstraints(departureLabelTextRef)(this)
                },
                text = model.departure.name,
                singleLine = true
            )
            LocationText(
                modifier = Modifier.constrainAs(destinationTextRef) {
                   InvisibleToTextConstraints(destinationLabelTextRef)(this)
                },
                text = model.destination.name,
                singleLine = true
            )

            // This check must stay in step with the via icon and via label checks below, because
            // the via icon is constrained against viaTextRef. If they disagree, the icon would
            // reference a text that was never composed.
            if(model.viaLocation != null) {
                LocationText(
                    modifier = Modifier.constrainAs(viaTextRef) {
                        InvisibleViaTextConstraints(viaLabelTextRef)(this)},
                    text = model.viaLocation?.name,
                    singleLine = true
                )
            }

            Box(
                modifier = Modifier.constrainAs(departureIconRef) {
                    // The departure icon is positioned from the single-line departure text, not
                    // from the wrapping label, so a label that wraps onto several lines does not
                    // move the icon.
                    CenterFromTextConstraints(departureTextRef)(this)
                },
                contentAlignment = Alignment.TopStart
            ) {
                LocationIcon(
                    isCurrentLocation = model.departure.isCurrentLocation(),
                )
            }

            Box(
                modifier = Modifier.constrainAs(destinationIconRef) {
                    // The destination icon uses both its own single-line text and the departure
                    // icon, keeping it in the same column as the departure icon.
                    CenterToTextDotConstraints(destinationTextRef, departureIconRef)(this)
                },
                contentAlignment = Alignment.TopStart
            ) {
                LocationIcon(
                    isCurrentLocation = model.destination.isCurrentLocation(),
                    isDestination = true
                )
            }

            if(model.viaLocation != null) {
                Box(
                    modifier = Modifier.constrainAs(viaLocationIconRef) {
                        // The via icon is lined up against the via single-line text and the
                        // departure icon, in the same way as the destination icon.
                        CenterViaTextDotConstraints(
                            viaTextRef,
                            departureIconRef
                        )(this)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    LocationIcon(
                        isViaLocation = true
                    )
                }
            }

            // Dotted line
            DottedLine(
                modifier = Modifier.constrainAs(dottedLineRef) {
                    // The connector runs from the departure icon to the destination icon. The via
                    // icon is not one of its anchors.
                    DotConnectorConstraints(
                        departureIconRef,
                        destinationIconRef,
                    )(this)
                },
                dotSize = 2f.dp,
                spacing = 2f.dp,
                color = MaterialTheme.colors.onSecondary
            )

            // Labels use singleLine = false, so long names wrap between the departure icon and the
            // arrow instead of being cut to one line, as the long-name preview shows.
            LocationText(
                modifier = Modifier.constrainAs(departureLabelTextRef) {
                    DotToRightIconConstraints(departureIconRef, iconArrowRightRef)(this)
                },
                text = model.departure.name,
                singleLine = false
            )

            LocationText(
                modifier = Modifier.constrainAs(destinationLabelTextRef) {
                    // The destination label is placed relative to the departure label, so its
                    // vertical position follows however many lines the departure name wraps to.
                    FromTextToRightIconConstraints(departureLabelTextRef, iconArrowRightRef)(this)
                },
                text = model.destination.name,
                singleLine = false
            )

            if(model.viaLocation != null) {
                LocationText(
                    modifier = Modifier.constrainAs(viaLabelTextRef) {
                        // The via label is placed relative to the destination label. With no via
                        // location, nothing is laid out after the destination label.
                        ToTextToRightIconConstraints(
                            toTextRef = destinationLabelTextRef,
                            iconArrowRightRef,
                        )(this)
                    },
                    text = model.viaLocation?.name,
                    singleLine = false
                )
            }

            // The arrow has a null content description and no click handler of its own. Taps on it
            // are handled by the row's clickable.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.constrainAs(iconArrowRightRef) { CenterEndConstraints(this) },
                tint = MaterialTheme.colors.onSecondary,
            )

        }

        // The divider is inset 16dp at the start to match the layout's padding, and previews turn
        // it off.
        if(showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp),
                color = MaterialTheme.colors.surface,
                thickness = 1.dp
            )
        }
    }
}

/**
 * Picks one 24dp drawable from the flags. isViaLocation gives ic_journey regardless of the other
 * flags. A destination gives ic_pin_my_location_destination when current, otherwise
 * ic_location_pin. Any other case gives ic_pin_my_location when current, otherwise
 * ic_location_circle.
 */
@Composable
private fun LocationIcon(
    modifier: Modifier = Modifier,
    isCurrentLocation: Boolean = false,
    isDestination: Boolean = false,
    isViaLocation: Boolean = false,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // The via check comes first, so a via icon ignores isCurrentLocation and isDestination.
        // The via call site passes neither flag.
        if (isViaLocation) {
            Image(
                painter = painterResource(id = R.drawable.ic_journey),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        } else {
            if (isDestination) {
                Image(
                    painter = painterResource(
                        id =
                        if (isCurrentLocation) {
                            R.drawable.ic_pin_my_location_destination
                        } else {
                            R.drawable.ic_location_pin
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )

            } else {
                Image(
                    painter = painterResource(
                        id = if (isCurrentLocation) {
                            R.drawable.ic_pin_my_location
                        } else {
                            R.drawable.ic_location_circle
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )
            }
        }
    }
}


/**
 * Draws a fixed column of tinted dots spaced by spacing. With the row's 2dp dots and 2dp spacing,
 * the column's natural height is 30 × 2 + 29 × 2 = 118dp. The dot count does not depend on the
 * distance between the icons.
 */
@Composable
private fun DottedLine(
    modifier: Modifier = Modifier,
    dotSize: Dp,
    spacing: Dp,
    color: Color,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The count of 30 is constant, so the column's content height is the same for every row.
        repeat(30) {
            Icon(
                painterResource(id = R.drawable.ic_location_dot),
                contentDescription = null,
                modifier = Modifier.size(dotSize),
                tint = color
            )
        }
    }

}

/**
 * Shared text style for both the single-line copies and the wrapping labels of location names.
 */
@Composable
private fun LocationText(
    modifier: Modifier = Modifier,
    text: String?,
    singleLine: Boolean = false
) {
    // A null name, such as the via name read through ?., is shown as an empty string. singleLine
    // maps to maxLines 1, otherwise to Int.MAX_VALUE, which means no line limit.
    Text(
        text = text.orEmpty(),
        modifier = modifier,
        color = MaterialTheme.colors.onPrimary,
        maxLines = if (singleLine) 1 else Int.MAX_VALUE,
        style = MaterialTheme.typography.subtitle1,
    )
}

/**
 * Preview with a via location set, so all three texts and icons and the via branch of LocationIcon
 * are drawn.
 */
@Preview
@Composable
fun SearchHistoryItemPreview() {
    SlTheme {
        CachedTripItem(
            model = CachedTripResultModel(
                timestamp = 0L,
                departure = Location(
                    name = "From Location",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.STATION
                ),
                destination = Location(
                    name = "To Location",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.STATION
                ),
                viaLocation = Location(
                    name = "Via Location",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.STATION
                ),
            ),
            onClick = { },
            showDivider = false
        )
    }
}

/**
 * Preview with a GPS_POSITION departure and no via location, so none of the three via blocks are
 * composed.
 */
@Preview
@Composable
fun SearchHistoryItemPreviewMyLocation() {
    SlTheme {
        CachedTripItem(
            model = CachedTripResultModel(
                timestamp = 0L,
                departure = Location(
                    name = "Your Location",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.GPS_POSITION
                ),
                destination = Location(
                    name = "To Location",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.STATION
                ),
                viaLocation = null
            ),
            onClick = { },
            showDivider = false
        )
    }
}

/**
 * Preview with long departure and destination names, showing the wrapping labels next to the
 * single-line anchor texts.
 */
@Preview
@Composable
fun SearchHistoryItemPreviewFromLongToLong() {
    SlTheme {
        CachedTripItem(
            model = CachedTripResultModel(
                timestamp = 0L,
                departure = Location(
                    name = "From Location that is a very long test location name",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.GPS_POSITION
                ),
                destination = Location(
                    name = "To Location that is a very long test location name",
                    placeId = null,
                    latitude = "0.0",
                    longitude = "0.0",
                    address = null, type = SearchableLocation.Type.STATION
                ),
                viaLocation = null
            ),
            onClick = { },
            showDivider = false
        )
    }
}
