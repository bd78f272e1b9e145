/*
 * Renders one collapsible traffic-information card: a tappable header with the transport type's
 * icon, an impact badge, a name, a subtitle and a rotating chevron, and below it the item's
 * expandable entries. One saveable expanded flag in ItemTrafficInformation drives both the chevron
 * animation and the visibility of the entries. Each entry is sent by subtype to DetailsItem or
 * LinkItem. LinkItem hands its transport type back through the navigation callback the caller
 * supplies. The preview functions wrap sample-content builders in the app theme.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.composables

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.sl.slbiljetter.domain.journey.shared.TransportType
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems
import com.sl.slbiljetter.journey.R
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.models.TrafficInformationItemContent
import com.sl.slbiljetter.sharedfeatures.ui.composables.LightDarkModePreview
import com.sl.slbiljetter.sharedfeatures.ui.theme.SlTheme
import com.sl.slbiljetter.sharedfeatures.ui.theme.accentColors
import com.sl.slbiljetter.sharedfeatures.ui.theme.feedbackColors

@ExperimentalAnimationApi
@Composable
fun ItemTrafficInformation(
    item: TrafficInformationItemContent,
    onNavigateToDeviations: (TransportType) -> Unit,
) {
    // rememberSaveable keeps the open or closed state across recreation such as rotation; it
    // starts false, so every card first appears collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { isExpanded = !isExpanded },
        ) {
            // All refs are created first because constraints point in both directions; for
            // example, the title links to chevron.start before the chevron is declared.
            val (situation, headerIcon, title, subtitle, chevron) = createRefs()

            // Animates between 0 and 180 degrees over 300 ms; tapping a collapsed card sets the
            // target to 180f, so the down chevron turns to point up.
            val angle: Float by
            animateFloatAsState(
                targetValue = if (isExpanded) 180f else 0f,
                animationSpec = tween(300, easing = FastOutSlowInEasing),
                label = "",
            )

            Image(
                painter = painterResource(item.header.transportType.imageResource),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(headerIcon) {
                        // The icon is centred on the title line, not on the whole header, so it
                        // stays level with the title when the subtitle wraps.
                        start.linkTo(parent.start, margin = 16.dp)
                        top.linkTo(title.top)
                        bottom.linkTo(title.bottom)
                    }
                    .size(24.dp)
            )

            Image(
                painter = painterResource(item.header.situationImpact.icon),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(situation) {
                        // The badge shares the icon's top and end edges, so it sits over the
                        // icon's top-right corner instead of taking its own space.
                        top.linkTo(headerIcon.top)
                        end.linkTo(headerIcon.end)
                    },
            )

            Text(
                text = stringResource(item.header.transportType.nameResource),
                modifier = Modifier.constrainAs(title) {
                    // The title spans from the icon to the chevron, and fillToConstraints makes
                    // long names wrap inside that span instead of running under the chevron.
                    top.linkTo(parent.top, margin = 16.dp)
                    start.linkTo(headerIcon.end, margin = 16.dp)
                    end.linkTo(chevron.start)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )

            Text(
                text = stringResource(item.header.subtitleResource),
                modifier = Modifier.constrainAs(subtitle) {
                    // The subtitle stacks under the title, and its 16 dp bottom margin to the
                    // parent is what gives the header its bottom padding.
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                    end.linkTo(chevron.start)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    width = Dimension.fillToConstraints
                },
                color = MaterialTheme.colors.onSecondary,
                style = MaterialTheme.typography.body2
            )

            Icon(
                painter = painterResource(R.drawable.ic_chevron_down_small),
                contentDescription = "",
                modifier = Modifier
                    .constrainAs(chevron) {
                        // The chevron is centred on the full header height, so it stays vertically
                        // centred however many lines the subtitle wraps to.
                        end.linkTo(parent.end, margin = 16.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .rotate(angle),
                tint = MaterialTheme.accentColors.interactionPrimary,
            )
        }

        AnimatedVisibility(visible = isExpanded) {
            Column {
                item.expandables.forEach {
                    // Only Details and DeviationLink produce UI; any other subtype falls through
                    // to the empty branch and renders nothing.
                    when (it) {
                        is TrafficInformationItems.Details -> DetailsItem(item = it)

                        is TrafficInformationItems.DeviationLink -> {
                            // The callback is forwarded unchanged, and LinkItem supplies the
                            // transport type stored in its own entry.
                            LinkItem(item = it, onNavigateToDeviations = onNavigateToDeviations)
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}

@Composable
fun DetailsItem(item: TrafficInformationItems.Details) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The warning icon and its 8 dp gap appear only for critical events, so other titles
            // start flush with the left padding.
            if (item.isCriticalEvent) {
                Image(
                    painter = painterResource(id = R.drawable.ic_traffic_situation_24),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(
                        color = MaterialTheme.feedbackColors.errorPrimary
                    ),
                )
                Spacer(Modifier.size(8.dp))
            }

            Text(
                text = item.title,
                color = MaterialTheme.colors.onPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.subtitle1
            )
        }

        // Fixed 16 dp gap between the title row and the info text.
        Spacer(Modifier.size(16.dp))

        Text(
            text = item.info,
            color = MaterialTheme.colors.onBackground,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun LinkItem(
    item: TrafficInformationItems.DeviationLink,
    onNavigateToDeviations: (TransportType) -> Unit,
) {
    // Context is read because the plural text comes from resources.getQuantityString, which the
    // composable calls directly.
    val context = LocalContext.current

    Row(
        modifier = Modifier
            .clickable { onNavigateToDeviations(item.type) }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so a count of 1 selects the singular text and fills in 1.
        Text(
            text = context.resources.getQuantityString(
                R.plurals.deviations,
                item.numberOfDeviations,
                item.numberOfDeviations
            ),
            modifier = Modifier.padding(16.dp),
            color = MaterialTheme.colors.onPrimary,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.subtitle1
        )

        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = "",
            modifier = Modifier.padding(16.dp),
            tint = MaterialTheme.accentColors.interactionPrimary
        )
    }
}

/**
 * Each preview wraps a sample-content builder in SlTheme so that colours, typography, accentColors
 * and feedbackColors resolve as in the app.
 */
@ExperimentalAnimationApi
@LightDarkModePreview
@Composable
fun DetailsItemPreview() =
    SlTheme { detailsItemContent() }

@ExperimentalAnimationApi
@LightDarkModePreview
@Composable
fun ItemTrafficInfoGoodPreview() =
    SlTheme { goodItemContent() }

@ExperimentalAnimationApi
@LightDarkModePreview
@Composable
fun ItemTrafficInfoMinorDisturbancePreview() =
    SlTheme { minorItemContent() }

@ExperimentalAnimationApi
@LightDarkModePreview
@Composable
fun ItemTrafficInfoMajorDisturbancePreview() =
    SlTheme { majorItemContent() }
