/*
 * Lays out a tab icon centered in a ConstraintLayout scope. When the screen reports a traffic
 * impact other than GOOD, it also overlays an impact image near the icon's top-end corner. The
 * overlay is constrained against the icon through references created from the scope.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val icon: Int,
    private val iconTint: Color,
    private val screen: MainActivityViewModel.Screen
) {
    @Composable
    operator fun invoke() {
                // These are two references: impactRef for the overlay image and iconRef for the
                // tab icon that the overlay is positioned against.
                val (impactRef, iconRef) = scope.createRefs()

                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = with(scope) { Modifier.constrainAs(iconRef, CenterInParentConstraint) },
                    tint = iconTint
                )
                val impact = screen.impact
                // Show the traffic impact icon on top of the tab icon unless traffic is good
                if (impact != null && impact != TrafficSituationImpact.GOOD) {
                    // Keying remember on iconRef reuses the same constraint object across
                    // recompositions and builds a new one only when the reference changes.
                    val impactConstraint = remember(iconRef) { IconConstraint(iconRef) }
                    Image(
                        painter = painterResource(impact.icon),
                        contentDescription = null,
                        modifier = with(scope) { Modifier.constrainAs(impactRef, impactConstraint) }
                    )
                }
    }
}
