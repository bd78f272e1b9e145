/*
 * Draws two tabs, lines at index 0 and stations at index 1, that share one caller-owned
 * MutableState<Int> holding the selected index. Clicking a tab writes its index, and both tabs
 * then recompose so only the matching one shows as selected.
 */
package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.screens

import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.sl.slbiljetter.journey.R

@Composable
internal fun DeviationsTabs(selectedTab: MutableState<Int>) {
    Tab(
        selected = selectedTab.value == 0,
        onClick = { selectedTab.value = 0 },
        content = {
            Text(
                text = stringResource(R.string.lines)
            )
        }
    )
    Tab(
        selected = selectedTab.value == 1,
        onClick = { selectedTab.value = 1 },
        content = {
            Text(
                text = stringResource(R.string.stations)
            )
        }
    )
}
