/*
 * Draws the bottom navigation bar on the primary theme colour with a 2 dp elevation. It passes
 * every constructor argument unchanged to NavItemRow, which builds the tab items inside the bar.
 */
package com.sl.slbiljetter

import androidx.compose.material.BottomNavigation
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

internal class NavBarContent(
    private val navItems: State<List<MainActivityViewModel.Screen>>,
    private val selectedTabIndex: MutableState<Int>,
    private val navController: NavHostController,
    private val allowedFontScale: Boolean,
    private val tabContentDescription: String,
) {
    @Composable
    operator fun invoke() {
            BottomNavigation(
                backgroundColor = MaterialTheme.colors.primary,
                elevation = 2.dp,
            ) {
                // NavItemRow is constructed and then invoked with the bar's RowScope, so each tab
                // is laid out as a child of the bar's row.
                NavItemRow(
                    navItems,
                    selectedTabIndex,
                    navController,
                    allowedFontScale,
                    tabContentDescription,
                )(this)
            }
    }
}
