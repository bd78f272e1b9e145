/*
 * Draws the tab-row indicator under whichever tab the shared selectedTab index points to, as a
 * Compose lambda that takes the tab positions, a composer and a flags integer. The indicator is
 * one and a half times the default indicator height and uses the theme colour Primary_300. The
 * drawing is wrapped in trace start and end events only while tracing is active.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.sl.slbiljetter.sharedfeatures.ui.theme.Primary_300

private class DeviationsTabIndicator(
    private val selectedTab: MutableState<Int>,
) : (List<TabPosition>, Composer?, Int) -> Unit {
    override fun invoke(
        tabPositions: List<TabPosition>,
        composer: Composer?,
        i: Int,
    ) {
        if (isTraceInProgress()) {
            traceEventStart(
                -1179484974,
                i,
                -1,
                "com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens.DeviationsScreen.<anonymous>.<anonymous>.<anonymous> (DeviationsScreen.kt:246)"
            )
        }
        // selectedTab.value must be a valid index into tabPositions, for example 0 puts the
        // indicator under the first tab.
        TabRowDefaults.Indicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedTab.value]) },
            height = TabRowDefaults.IndicatorHeight * 1.5f,
            color = Primary_300,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
