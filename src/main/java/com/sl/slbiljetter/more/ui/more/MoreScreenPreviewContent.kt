/*
 * Renders MoreScreen once with fixed sample values so the screen can be drawn without live state
 * or real tracking.
 */
package com.sl.slbiljetter.more.ui.more

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.sharedfeatures.util.tracking.InteractionEvent
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.TrackingBaseData
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent

/**
 * Declared as a value of composable lambda type, so it can be passed wherever such a lambda is
 * expected; the remember call inside keeps the traffic impact state, starting at MINOR, across
 * recompositions of this content.
 */
internal val MoreScreenPreviewContent: @Composable () -> Unit = {
    // MoreScreen with sample state, a no-op tracker and no-op callbacks
    MoreScreen(
        MoreViewModel.UIState(
            lossGuaranteeActive = false,
            token = "123",
            isLightModeEnabled = true
        ),
        object : Tracking {
            // Builds a new TrackingBaseData on every call, because the expression body calls the
            // constructor each time.
            override fun getBaseData(): TrackingBaseData
                = TrackingBaseData()

            override fun onView(event: ViewEvent) {}
            override fun onInteraction(event: InteractionEvent) {}
            override fun onEvent(category: String, action: String, name: String) {}
            override fun onException(throwable: Throwable, fatal: Boolean, description: String) {}
        },
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        {},
        remember { mutableStateOf(TrafficSituationImpact.MINOR) },
        {}
    )
}
