package com.sl.slbiljetter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavHostController
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * One bottom navigation item per entry in navItems. An item is selected when its index equals
 * selectedTabIndex. An empty list gives no items, and an index outside the list leaves none
 * selected.
 */
internal class NavItemRow(
    private val navItems: State<List<MainActivityViewModel.Screen>>,
    private val selectedTabIndex: MutableState<Int>,
    private val navController: NavHostController,
    private val allowedFontScale: Boolean,
    private val tabContentDescription: String,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        // Record whether the row scope changed since the last composition
        if ((dirty and 14) == 0) {
            dirty = dirty or if (composer.changed(rowScope)) 4 else 2
        }
        // Skip only when nothing changed, rowScope included, and the composer allows skipping.
        if ((dirty and 91) == 18 &&
            composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-929970628, dirty, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:194)")
            }
            // navItems and selectedTabIndex are read during composition, so changing either one
            // recomposes this row.
            navItems.value.forEachIndexed { index, screen ->
                val isSelected = selectedTabIndex.value == index
                // The selected item gets screen.iconSelected and the others get iconUnselected.
                // The click and double-click handlers receive the index, controller, screen and
                // selection state. rowScope's change bits are forwarded through dirty.
                DoubleClickBottomNavItemKt.BottomNavigationItemDeLux_6NCvTQU(
                    rowScope,
                    isSelected,
                    NavItemClick(index, navController, screen, selectedTabIndex),
                    NavItemDoubleClick(index, navController, screen, selectedTabIndex),
                    composableLambda(
                        composer,
                        526430645,
                        true,
                        NavItemIcon(
                            isSelected,
                            screen,
                            if (isSelected) screen.iconSelected else screen.iconUnselected,
                        ),
                    ),
                    null,
                    false,
                    composableLambda(
                        composer,
                        1656284626,
                        true,
                        NavItemContent(
                            allowedFontScale,
                            screen,
                            isSelected,
                            tabContentDescription,
                        ),
                    ),
                    false,
                    null,
                    getAccentColors(
                        MaterialTheme,
                        composer,
                        8,
                    ).interactionPrimaryActive_0d7_KjU,
                    getAccentColors(
                        MaterialTheme,
                        composer,
                        8,
                    ).textSecondary_0d7_KjU,
                    composer,
                    dirty and 14 or 12607488,
                    0,
                    432,
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
