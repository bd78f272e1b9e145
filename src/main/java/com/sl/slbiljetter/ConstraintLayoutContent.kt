package com.sl.slbiljetter

import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val changedFlags: Int,
    private val onHelpersChanged: () -> Unit,
    private val icon: Int,
    private val iconTint: Color,
    private val screen: MainActivityViewModel.Screen
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            // The hash is taken before reset, so a change to the helpers during this pass can be
            // detected at the end.
            val helpersHashCode = this.scope.helpersHashCode
            // Reset so createRefs hands out references from the start on every recomposition.
            this.scope.reset()
            val scope = this.scope
            var dirty = changedFlags shr 3 and 0x70 or 8
            if (dirty and 0xe == 0) {
                dirty = dirty or if (composer.changed(scope)) 4 else 2
            }
            // Content is skipped only when the masked dirty bits equal 18 and the composer is
            // skipping.
            if (dirty and 0x5b != 18 || !composer.skipping) {
                // iconRef is always placed. impactRef is used only when an impact icon is shown.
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
                    // Keyed on iconRef, so the constraint object is rebuilt only when that
                    // reference changes.
                    val impactConstraint = remember(iconRef) { IconConstraint(iconRef) }
                    Image(
                        painter = painterResource(impact.icon),
                        contentDescription = null,
                        modifier = with(scope) { Modifier.constrainAs(impactRef, impactConstraint) }
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
            // Notifies the caller only when the helpers changed during this pass.
            if (this.scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
