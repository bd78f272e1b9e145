/*
 * Shows a Google Map in Compose built from one mixed list of MapData. The list is split by subtype
 * into stop circles, stop labels, vehicle markers, plain markers, route lines and dotted walk
 * lines, and a round my-location button can sit on top. Stop, label and vehicle icons are drawn at
 * run time onto Android bitmaps by drawStopMarker, drawStopMarkerText and drawVehicleMarker, and
 * each becomes a BitmapDescriptor. Camera state feeds two shared Compose states: zoom decides
 * whether labels show, and the camera target compared with the GPS fix (via roundToDecimalPlaces)
 * picks the filled or hollow location icon.
 */
package com.sl.slbiljetter.journey.ui.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.text.TextPaint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dot
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.gfx.LineColorMap
import com.sl.slbiljetter.journey.ui.location.GPSProvider
import com.sl.slbiljetter.journey.util.constants.MapConstants
import com.sl.slbiljetter.journey.util.constants.ZoomLevel
import com.sl.slbiljetter.repositories.data.appdomain.map.MapMarkerIconType
import com.sl.slbiljetter.repositories.data.appdomain.map.latLong
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors
import com.sl.slbiljetter.sharedresources.getThemeMode
import com.sl.slbiljetter.sharedresources.isDarkModeEnabled
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlinx.coroutines.launch
import org.koin.androidx.compose.getKoin
import org.koin.core.qualifier.named

/**
 * Every nullable field in the four marker and polyline settings objects overrides a theme or data
 * default when it is set; when it is null the stop, vehicle or theme colour is used. Click lambdas
 * get the MapData item that was tapped, or the LatLng for taps on empty map.
 */
@Composable
fun DefaultMap(
    modifier: Modifier = Modifier,
    mapData: List<MapData> = listOf(),
    onMarkerClicked: (MapData) -> Unit = {},
    onStopClicked: (MapData.Stop) -> Unit = {},
    onMapClicked: (LatLng) -> Unit = {},
    cameraPositionState: CameraPositionState = rememberSaveable(
        saver = CameraPositionState.Saver
    ) {
        // The default camera starts on the Stockholm central constants at zoom 10. Because it is
        // built inside rememberSaveable with CameraPositionState.Saver, a caller that passes no
        // state keeps the camera position across configuration changes.
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                LatLng(MapConstants.STHLM_CENTRAL_LAT, MapConstants.STHLM_CENTRAL_LON),
                10f
            )
        }
    },
    onCameraIdle: ((Float, LatLngBounds?, LatLng, Context) -> Unit)? = null,
    mapUiSettings: MapUiSettings = MapUiSettings(
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        zoomControlsEnabled = false
    ),
    myLocationButtonAlignment: Alignment = Alignment.BottomEnd,
    showLocationButton: Boolean = true,
    startAtMyLocation: Boolean = false,
    onlyShowStartOrStop: Boolean = false,
    routePolylineSettings: RoutePolylineSettings = RoutePolylineSettings(),
    walkPolylineSettings: WalkPolylineSettings = WalkPolylineSettings(),
    vehicleMarkerSettings: VehicleMarkerSettings = VehicleMarkerSettings(),
    stopMarkerSettings: StopMarkerSettings = StopMarkerSettings()
) {
    // Resolved from Koin on every recomposition; both the map's my-location layer and the button
    // depend on its permission answer.
    val gpsProvider: GPSProvider = getKoin().get()
    // No theme mode is stored until one is picked in the settings: 0 follows the system then.
    val themeMode: Int = getKoin().getOrNull(named("themeMode")) ?: 0
    // Reversed, so both stop passes below walk the stops from the last in mapData to the first.
    val stops = mapData.filterIsInstance<MapData.Stop>().reversed()
    val vehicles = mapData.filterIsInstance<MapData.Vehicle>()
    val polyLines = mapData.filterIsInstance<MapData.PolyLine>()
    val mapMarkers = mapData.filterIsInstance<MapData.DefaultMarker>()
    val walkPolyLines = mapData.filterIsInstance<MapData.WalkPolyLine>()
    // Plain remember, not saveable: after recreation labels stay hidden until the camera effect
    // below runs again.
    var showLabelBasedOnZoomLevel by remember { mutableStateOf(false) }
    // Kept as the MutableState object itself so the permission callback further down can set it;
    // the button reads it to choose its icon.
    val isAtMyPosition = remember { mutableStateOf(false) }
    val currentCoroutineScope = rememberCoroutineScope()

    // Does nothing when location updates are not allowed. Otherwise it starts the camera animation
    // in this composable's scope, so the animation is cancelled if DefaultMap leaves the
    // composition.
    val moveToMyLocationCallback = {
        if (gpsProvider.isLocationUpdateAllowed()) {
            currentCoroutineScope.launch {
                animateToMyLocation(
                    gpsProvider = gpsProvider,
                    cameraPositionState = cameraPositionState
                )
            }
            Unit
        }
    }

    // Runs on first composition and again each time startAtMyLocation changes, but it only moves
    // the camera while the flag is true.
    LaunchedEffect(startAtMyLocation) {
        if (startAtMyLocation) {
            moveToMyLocationCallback()
        }
    }

    // The key flips each time the camera starts or stops moving, so this block runs on both
    // transitions and reads the zoom and target current at that moment.
    LaunchedEffect(key1 = !cameraPositionState.isMoving) {
        // Labels turn on once zoom reaches the BIRD threshold; an equal zoom counts as reached.
        showLabelBasedOnZoomLevel = cameraPositionState.position.zoom >= ZoomLevel.BIRD.threshold
        // With no current fix the previous isAtMyPosition value is kept unchanged.
        gpsProvider.getCurrentLocation()?.let {
            // Both coordinates are compared after rounding to five decimals, roughly a metre of
            // latitude. For example 59.330001 and 59.330004 both become 59.33, so the icon shows
            // filled.
            isAtMyPosition.value = cameraPositionState.position.target.let { target ->
                (target.latitude.roundToDecimalPlaces(5) == it.latitude.roundToDecimalPlaces(5)) &&
                    (target.longitude.roundToDecimalPlaces(5) == it.longitude.roundToDecimalPlaces(5))
            }
        }
    }

    // Restarts only when the filtered polyline list is not equal to the previous one; the list is
    // rebuilt on every composition, so it is compared by value, not by identity.
    LaunchedEffect(polyLines) {
        if (polyLines.isNotEmpty()) {
            val bounds = LatLngBounds.builder()
            var routePointCount = 0
            polyLines.forEach {
                // Only the point list in lines.first counts; lines.second is the colour.
                it.lines.first.forEach { latLong ->
                    routePointCount++
                    bounds.include(latLong)
                }
            }
            // Fewer than four route points in total leave the camera where it is. Otherwise the
            // camera jumps without animation to fit every point, with 64 pixels of padding.
            if (routePointCount >= 4) {
                cameraPositionState.move(
                    CameraUpdateFactory.newLatLngBounds(bounds.build(), 64)
                )
            }
        }
    }

    Box {
        val context: Context = LocalContext.current
        // Map properties are rebuilt on each composition. The raw night or light style is chosen
        // by the resolved theme mode, and the blue location dot is on only while location updates
        // are allowed.
        GoogleMap(
            modifier = modifier,
            cameraPositionState = cameraPositionState,
            properties = if (getThemeMode(themeMode).isDarkModeEnabled(context)) {
                MapProperties(
                    isMyLocationEnabled = gpsProvider.isLocationUpdateAllowed(),
                    mapStyleOptions =
                        MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_night)
                )
            } else {
                MapProperties(
                    isMyLocationEnabled = gpsProvider.isLocationUpdateAllowed(),
                    mapStyleOptions =
                        MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style_light)
                )
            },
            uiSettings = mapUiSettings,
            onMapClick = onMapClicked
        ) {
            // Called from the map content whenever that content composes while the camera is
            // still, so it can fire more than once per stop. The visible bounds are null until the
            // map has a projection.
            onCameraIdle?.let {
                if (!cameraPositionState.isMoving) {
                    it.invoke(
                        cameraPositionState.position.zoom,
                        cameraPositionState.projection?.visibleRegion?.latLngBounds,
                        cameraPositionState.position.target,
                        context
                    )
                }
            }

            // Regular map markers
            mapMarkers.forEach { marker ->
                val anchor = if (marker.data.iconType != MapMarkerIconType.DEFAULT_ICON) {
                    // Anchors are fractions of the icon size. Custom icons hang from their left
                    // edge, slightly below the bottom; the default pin is anchored at its bottom
                    // centre so its tip marks the position.
                    Offset(x = 0f, y = 1.1f)
                } else {
                    Offset(x = 0.5f, y = 1f)
                }
                // Returning true from onClick consumes the tap, so the map's default click action
                // on the marker does not run.
                Marker(
                    state = MarkerState(position = marker.data.latLong()),
                    anchor = anchor,
                    icon = marker.data.bitmapDescriptor,
                    title = marker.data.name,
                    onClick = {
                        onMarkerClicked(marker)
                        true
                    }
                )
            }

            // Route polylines
            polyLines.forEach { polyline ->
                Polyline(
                    points = polyline.lines.first,
                    color = polyline.lines.second.copy(alpha = 1F),
                    width = routePolylineSettings.thickness
                )
            }

            // Walk legs ignore any colour and are always black dots with 10-pixel gaps.
            walkPolyLines.forEach { polyline ->
                Polyline(
                    points = polyline.lines,
                    color = Color.Black,
                    pattern = listOf(Dot(), Gap(10f)),
                    width = walkPolylineSettings.thickness
                )
            }

            // The first stop pass draws only the circle. Start or end stops and selected stops get
            // the large radius and border. The settings' background colour, or else the stop's own
            // colour with full alpha, becomes the ring.
            stops.forEach { stop ->
                Marker(
                    state = MarkerState(position = stop.position),
                    anchor = Offset(x = 0.5f, y = 0.5f),
                    icon = drawStopMarker(
                        borderWidth = if (stop.isStartOrStop || stop.isSelected) {
                            stopMarkerSettings.borderWithLarge
                        } else {
                            stopMarkerSettings.borderWithSmall
                        },
                        backgroundColor = stopMarkerSettings.backgroundColor
                            ?: stop.color.copy(alpha = 1F),
                        circleColor = stopMarkerSettings.circleColor
                            ?: MaterialTheme.accentColors.whiteBackground,
                        circleRadius = if (stop.isStartOrStop || stop.isSelected) {
                            stopMarkerSettings.circleRadiusLarge
                        } else {
                            stopMarkerSettings.circleRadiusSmall
                        }
                    ),
                    visible = if (onlyShowStartOrStop) {
                        // With onlyShowStartOrStop, intermediate stops are still composed but
                        // hidden.
                        stop.isStartOrStop
                    } else {
                        true
                    },
                    zIndex = 10f,
                    onClick = {
                        onStopClicked(stop)
                        true
                    }
                )
            }

            // The second pass puts a label marker at the same position. With anchor x 0, the
            // bitmap's left edge sits on the stop. drawStopMarkerText leaves 2 × circleRadius
            // transparent on that side, and zIndex 100 keeps the label above the circles at 10.
            stops.forEach { stop ->
                Marker(
                    state = MarkerState(position = stop.position),
                    anchor = Offset(x = 0f, y = 0.5f),
                    icon = drawStopMarkerText(
                        text = stopMarkerSettings.text ?: stop.text,
                        designation = stop.designation,
                        fontSize = 50f,
                        padding = 20,
                        textColor =
                            stopMarkerSettings.textColor ?: MaterialTheme.colors.onPrimary,
                        backgroundColor = MaterialTheme.colors.primary,
                        designationBackgroundColor = MaterialTheme.colors.surface,
                        circleRadius = 20f
                    ),
                    visible = if (onlyShowStartOrStop) {
                        false
                    } else {
                        // Labels appear at BIRD zoom or for a selected stop, and never in
                        // start-or-stop mode.
                        showLabelBasedOnZoomLevel || stop.isSelected
                    },
                    zIndex = 100f,
                    onClick = {
                        onStopClicked(stop)
                        true
                    }
                )
            }

            vehicles.forEach { vehicle ->
                val large = vehicle.isLarge
                // Vehicles use zIndex Float.MAX_VALUE, so they sit above all other markers. Large
                // vehicles default to font 90 and circle radius 15 instead of 50 and 10, and any
                // non-null setting wins over these defaults.
                Marker(
                    state = MarkerState(position = vehicle.position),
                    icon = drawVehicleMarker(
                        transportType = vehicle.transportType,
                        titleText = vehicle.lineNumber,
                        textColor = vehicleMarkerSettings.textColor
                            ?: MaterialTheme.accentColors.textWhite,
                        fontSize = vehicleMarkerSettings.fontSize ?: if (large) 90f else 50f,
                        backgroundColor = vehicleMarkerSettings.backgroundColor
                            ?: LineColorMap.getColor(
                                vehicle.transportType,
                                vehicle.lineNumber
                            ),
                        circleBackgroundColor = vehicleMarkerSettings.circleBackgroundColor
                            ?: if (large) {
                                // Without a circle colour in the settings, large vehicles get the
                                // highlight colour and others the secondary colour.
                                MaterialTheme.feedbackColors.highLightPrimary
                            } else {
                                MaterialTheme.colors.secondary
                            },
                        padding = vehicleMarkerSettings.padding,
                        borderColor = vehicleMarkerSettings.borderColor
                            ?: MaterialTheme.accentColors.textWhite,
                        borderWidth = vehicleMarkerSettings.borderWidth,
                        circleRadius = vehicleMarkerSettings.circleRadius ?: if (large) 15f else 10f,
                        circlePadding = vehicleMarkerSettings.circlePadding
                    ),
                    zIndex = Float.MAX_VALUE,
                    onClick = {
                        onMarkerClicked(vehicle)
                        true
                    }
                )
            }
        }

        // The button is a circle 16 dp in from the chosen corner of the Box.
        if (showLocationButton) {
            Box(
                modifier = Modifier
                    .padding(all = 16.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.primary, CircleShape)
                    .align(myLocationButtonAlignment)
                    .clickable(
                        onClick = {
                            if (gpsProvider.isLocationUpdateAllowed()) {
                                moveToMyLocationCallback()
                            } else {
                                // Without permission the provider is asked with forcePopup. Its
                                // callback moves the camera and marks the icon filled at once,
                                // without waiting for the camera effect.
                                gpsProvider.initiateLocationAction(
                                    forcePopup = true,
                                    callback = {
                                        moveToMyLocationCallback()
                                        isAtMyPosition.value = true
                                    }
                                )
                            }
                        }
                    )
            ) {
                // The icon is filled while the camera target matches the GPS fix and hollow
                // otherwise, tinted onPrimary.
                Image(
                    painter = painterResource(
                        if (isAtMyPosition.value) R.drawable.ic_my_location_fill else R.drawable.ic_my_location_hollow
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(all = 8.dp)
                        .size(32.dp),
                    colorFilter = ColorFilter.tint(MaterialTheme.colors.onPrimary)
                )
            }
        }
    }
}

/**
 * Draws a filled disc with a ring on a square bitmap 3 × circleRadius wide, centred. For radius 20
 * the bitmap is 60 px, the centre is 30 and the circle spans 10 to 50. The stroke is centred on
 * the edge, so half of borderWidth extends outward; anything beyond the 0.5 × radius margin is
 * clipped.
 */
@Suppress("LongParameterList")
fun drawStopMarker(
    borderWidth: Float,
    backgroundColor: Color,
    circleColor: Color,
    circleRadius: Float
): BitmapDescriptor {
    // Create a Bitmap with the desired size and configuration
    val size = (3 * circleRadius).toInt()
    // toInt truncates, and a size of 0 (radius below 1/3) makes createBitmap throw
    // IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)

    // Create a Canvas to draw onto the Bitmap
    val canvas = Canvas(bitmap)

    // Create a Paint object for styling
    val paint = Paint().apply {
        color = backgroundColor.toArgb() // Set the color of the circle
        // STROKE makes this paint only outline the circle. The plain fill is drawn first so the
        // ring lands on top of it.
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    // Calculate circle center coordinates
    val centerX = size.toFloat() / 2
    val centerY = size.toFloat() / 2

    // Draw the first filled circle
    canvas.drawCircle(centerX, centerY, circleRadius, Paint().apply { color = circleColor.toArgb() })

    // Draw the border circle
    canvas.drawCircle(centerX, centerY, circleRadius, paint)

    // Convert the Bitmap to a BitmapDescriptor
    val customIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

    // Recycle the Bitmap to free up memory
    bitmap.recycle()
    return customIcon
}

/**
 * Layout from left to right: a transparent gap of 2 × circleRadius, a background box holding the
 * centred text, and an optional designation box flush with the right edge. Height is the text
 * bounds plus 2 × padding, e.g. 36 + 40 = 76 px.
 */
@Suppress("LongParameterList")
fun drawStopMarkerText(
    text: String,
    designation: String?,
    fontSize: Float,
    padding: Int,
    textColor: Color,
    backgroundColor: Color,
    designationBackgroundColor: Color,
    circleRadius: Float
): BitmapDescriptor {
    // applyDefaultStyle's size 40 is overwritten by fontSize; only the bold typeface and centre
    // alignment carry through.
    val paint = TextPaint().applyDefaultStyle().apply {
        color = textColor.toArgb()
        textSize = fontSize
        textAlign = Paint.Align.CENTER
    }
    val textBounds = Rect()
    paint.getTextBounds(text, 0, text.length, textBounds)

    // Example: text bounds 100 px wide, padding 20, radius 20, designation advance 30 give 100 +
    // 60 + 40 + 30 = 230 px. The designation adds its measured advance width, and nothing when it
    // is null.
    val width = textBounds.width() + padding * 3 + 2 * circleRadius + (
        designation?.let {
            paint.measureText(it).toInt()
        } ?: 0
        )
    val height = textBounds.height() + (padding * 2)

    // Create a Bitmap with the desired size and configuration
    val bitmap = Bitmap.createBitmap(width.toInt(), height, Bitmap.Config.ARGB_8888)

    // Create a Canvas to draw onto the Bitmap
    val canvas = Canvas(bitmap)

    val backgroundPaint = Paint().apply {
        color = backgroundColor.toArgb()
    }
    // The background runs from x = 2 × radius to half a padding short of the right edge, at full
    // height. Any designation box is painted over its right end.
    canvas.drawRect(
        RectF(
            0f + 2 * circleRadius,
            0f,
            width - padding / 2F,
            height.toFloat()
        ),
        backgroundPaint
    )

    // With centre alignment x is the text's midpoint. Tracing 20 + 20 + (40 + 100) / 2 gives 110.
    val x: Float =
        circleRadius + padding + (circleRadius * 2 + textBounds.width()) / 2F
    // y is the text baseline. With text height 36, height 76 and padding 20: (36 + 76 − 10) / 2 =
    // 51.
    val y: Float = (textBounds.height() + height - padding / 2F) / 2

    canvas.drawText(
        text,
        x,
        y,
        paint
    )

    // A null or blank designation gets no box, though a blank one still widened the bitmap by its
    // measured width above.
    if (!designation.isNullOrBlank()) {
        val designationTextBounds = Rect()
        paint.getTextBounds(designation, 0, designation.length, designationTextBounds)
        // The box is the designation's bounds width plus 2 × padding wide and spans the full
        // height. Its text is centred in it with the same paint and colour as the stop name.
        val bound = RectF(
            width - designationTextBounds.width() - padding * 2,
            0f,
            width,
            height.toFloat()
        )
        val subtitlePaint = Paint().apply {
            color = designationBackgroundColor.toArgb()
        }
        canvas.drawRect(bound, subtitlePaint)
        // Draw the text onto the canvas
        canvas.drawText(
            designation,
            width - bound.width() / 2F,
            (height + designationTextBounds.height() - padding / 2F) / 2,
            paint
        )
    }

    // Convert the Bitmap to a BitmapDescriptor
    val customIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

    // Recycle the Bitmap to free up memory
    bitmap.recycle()
    return customIcon
}

/**
 * Draws a label rectangle holding the line number and, circlePadding below it, a circle touching
 * the bottom edge. Both are filled and then outlined with the same border paint. The default
 * marker anchor puts the bottom centre, under the circle, on the vehicle position.
 */
@Suppress("LongParameterList")
fun drawVehicleMarker(
    transportType: TransportType,
    titleText: String,
    textColor: Color,
    fontSize: Float,
    backgroundColor: Color,
    circleBackgroundColor: Color,
    padding: Float,
    borderColor: Color,
    borderWidth: Float,
    circleRadius: Float,
    circlePadding: Float
): BitmapDescriptor {
    val paint = TextPaint().applyDefaultStyle().apply {
        color = textColor.toArgb()
        textSize = fontSize
        textAlign = Paint.Align.CENTER
    }
    val textBounds = Rect()
    // A single-character title is measured as "XX", so its box is as wide as that two-character
    // string.
    if (titleText.length == 1) {
        paint.getTextBounds("XX", 0, 2, textBounds)
    } else {
        paint.getTextBounds(titleText, 0, titleText.length, textBounds)
    }

    // Example: text 60 × 40, padding 10, radius 10, circlePadding 5 give width 80 and height 40 +
    // 20 + 20 + 5 = 85. toInt drops fractions of the circle terms.
    val width = textBounds.width() + padding * 2
    val height = textBounds.height() + (padding * 2) + (2 * circleRadius).toInt() +
        circlePadding.toInt()

    // Create a Bitmap with the desired size and configuration
    val bitmap = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)

    // Create a Canvas to draw onto the Bitmap
    val canvas = Canvas(bitmap)

    val backgroundPaint = Paint().apply {
        color = backgroundColor.toArgb()
    }
    val stroke = Paint().apply {
        color = borderColor.toArgb()
        style = Paint.Style.STROKE
        strokeWidth = borderWidth
    }

    // Corner radius: 10 for METRO, 100 for TRAM and TRAIN (rounding the ends fully), and 0, a
    // square box, for every other type.
    val radius = if (transportType == TransportType.METRO) {
        10F
    } else {
        0F
    }.run {
        if (transportType == TransportType.TRAM || transportType == TransportType.TRAIN) {
            100F
        } else {
            this
        }
    }

    // Inset by borderWidth so the stroke stays inside the bitmap. With the figures above and
    // border 2, the bottom is 85 − 2 − 20 − 5 = 58.
    val rectangleMarker = RectF(
        borderWidth,
        borderWidth,
        width - borderWidth,
        height - borderWidth - (2 * circleRadius) - circlePadding
    )
    // Fill first, then the stroke over it, so the border is not covered.
    canvas.drawRoundRect(rectangleMarker, radius, radius, backgroundPaint)
    canvas.drawRoundRect(rectangleMarker, radius, radius, stroke)

    val x: Float = width / 2F
    // Baseline centred in the label area. With the figures above: (85 + 40 − 5 − 20) / 2 = 50.
    val y: Float =
        (height + textBounds.height() - circlePadding - (2 * circleRadius)) / 2

    // Draw the circle below the label
    canvas.drawCircle(
        width / 2F,
        height - circleRadius,
        circleRadius,
        Paint().apply {
            // The circle's centre is one radius above the bottom, so its lowest point meets the
            // bitmap's bottom edge.
            color = circleBackgroundColor.toArgb()
        }
    )
    canvas.drawCircle(
        width / 2F,
        height - circleRadius,
        circleRadius,
        stroke
    )

    // Draw the text onto the canvas
    canvas.drawText(
        titleText,
        x, // These represent the center
        y, // These represent the baseline
        paint
    )

    // Convert the Bitmap to a BitmapDescriptor
    val customIcon = BitmapDescriptorFactory.fromBitmap(bitmap)

    // Recycle the Bitmap to free up memory
    bitmap.recycle()
    return customIcon
}

/**
 * Shared base for the text paints: bold default typeface, centre alignment, and size 40 unless the
 * caller resets it.
 */
private fun TextPaint.applyDefaultStyle(): TextPaint = apply {
    textSize = 40f // Set text size
    textAlign = Paint.Align.CENTER // Set text alignment
    typeface = Typeface.DEFAULT_BOLD
}

/**
 * Scales, rounds to a Long and scales back. With 59.329996 and 5: 5932999.6 rounds to 5933000,
 * which gives 59.33. Ties round up, values beyond the Long range are clamped, and NaN makes
 * roundToLong throw IllegalArgumentException.
 */
fun Double.roundToDecimalPlaces(decimalPlaces: Int): Double {
    val multiplier = 10.0.pow(decimalPlaces)
    return (this * multiplier).roundToLong() / multiplier
}
