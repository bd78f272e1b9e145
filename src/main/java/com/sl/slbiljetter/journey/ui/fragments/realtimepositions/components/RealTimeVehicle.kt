/*
 * Draws one vehicle marker for a real-time positions view: a thin vertical bar with a column
 * centered on it, made of four small fading dots above a line badge. ConstraintLayout pins the bar
 * 86 dp from the start edge and stretches it from top to bottom. It then centers the 32 dp vehicle
 * box over that bar, so the column's content height sets the row height and with it the bar's
 * length. Four previews render the component inside SlTheme for train, metro, ferry and bus lines.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sl.slbiljetter.domain.journey.shared.Line
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.components.TransportTypeAndLineBadge
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme

@Composable
fun RealTimeVehicle(modifier: Modifier = Modifier, line: Line) {
    ConstraintLayout(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The bar reference must exist before the vehicle box links to it, because the box takes
        // its horizontal position from the bar's edges.
        val (barRef, vehicleRef) = createRefs()

        // The modifier sets the width to 8 dp, and fillToConstraints makes the bar span the full
        // row height that the vehicle column produces.
        Box(
            modifier = Modifier
                .width(8.dp)
                .background(MaterialTheme.colors.surface)
                .constrainAs(barRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    // This margin is the only horizontal offset in the layout, since the vehicle
                    // box follows the bar rather than the parent.
                    start.linkTo(parent.start, margin = 86.dp)
                    height = Dimension.fillToConstraints
                    width = Dimension.wrapContent
                }
        )

        // Linking both start and end to the bar centers this 32 dp box on the 8 dp bar, so it
        // overhangs by (32 - 8) / 2 = 12 dp on each side.
        Box(
            modifier = Modifier
                .width(32.dp)
                .constrainAs(vehicleRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(barRef.start)
                    end.linkTo(barRef.end)
                    height = Dimension.wrapContent
                },
            contentAlignment = Alignment.Center
        ) {
            // The content height is four 4 dp dots plus four 2 dp spacers plus the 24 dp badge
            // box: 16 + 8 + 24 = 48 dp, and wrapContentHeight makes that the row height.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The dots step through alpha 0.2, 0.4, 0.6 and 0.8, so the trail grows more
                // opaque toward the badge. clearAndSetSemantics with a null description keeps each
                // dot out of the accessibility tree.
                Icon(
                    painter = painterResource(R.drawable.ic_enlarge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.dp)
                        .alpha(0.2f)
                        .clearAndSetSemantics {},
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(2.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_enlarge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.dp)
                        .alpha(0.4f)
                        .clearAndSetSemantics {},
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(2.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_enlarge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.dp)
                        .alpha(0.6f)
                        .clearAndSetSemantics {},
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(2.dp))

                Icon(
                    painter = painterResource(R.drawable.ic_enlarge),
                    contentDescription = null,
                    modifier = Modifier
                        .size(4.dp)
                        .alpha(0.8f)
                        .clearAndSetSemantics {},
                    tint = MaterialTheme.colors.onPrimary
                )

                Spacer(modifier = Modifier.height(2.dp))

                // A fixed 24 dp height caps the badge, which keeps the total column height
                // predictable.
                Box(
                    modifier = Modifier.height(24.dp)
                ) {
                    // The transport type is taken from the line itself, so the badge cannot
                    // receive a type that differs from the line's own.
                    TransportTypeAndLineBadge(line = line, type = line.transportType)
                }
            }
        }
    }
}

/**
 * All four previews use line number "30", so only the transport type changes between them.
 */
@LightDarkModePreview
@Composable
fun RealTimeVehicleTrainPreview() {
    SlTheme {
        RealTimeVehicle(line = Line(TransportType.TRAIN, "30"))
    }
}

@LightDarkModePreview
@Composable
fun RealTimeVehicleMetroPreview() {
    SlTheme {
        RealTimeVehicle(line = Line(TransportType.METRO, "30"))
    }
}

@LightDarkModePreview
@Composable
fun RealTimeVehicleBoatPreview() {
    SlTheme {
        RealTimeVehicle(line = Line(TransportType.FERRY, "30"))
    }
}

@LightDarkModePreview
@Composable
fun RealTimeVehicleBusPreview() {
    SlTheme {
        RealTimeVehicle(line = Line(TransportType.BUS, "30"))
    }
}
