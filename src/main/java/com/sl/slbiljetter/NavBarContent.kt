package com.sl.slbiljetter

import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Bottom navigation bar on the theme's primary color with 2 dp elevation. NavItemRow supplies its
 * items.
 */
internal class NavBarContent(
    private val navItems: State<List<MainActivityViewModel.Screen>>,
    private val selectedTabIndex: MutableState<Int>,
    private val navController: NavHostController,
    private val allowedFontScale: Boolean,
    private val tabContentDescription: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Recompose unless the caller reports no changes and the composer allows skipping.
        if ((changed and 11) != 2 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(290492948, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:193)")
            }
            // The state holders are passed to NavItemRow rather than their values. Their values
            // are read inside NavItemRow, so a change there recomposes the row and not this bar.
            BottomNavigationKt.BottomNavigation_PEIptTM(
                null,
                MaterialTheme.getColors(composer, 8).primary_0d7_KjU,
                0L,
                Dp.constructor_impl(2f),
                composableLambda(
                    composer,
                    -929970628,
                    true,
                    NavItemRow(
                        navItems,
                        selectedTabIndex,
                        navController,
                        allowedFontScale,
                        tabContentDescription,
                    ),
                ),
                composer,
                27648,
                5,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
