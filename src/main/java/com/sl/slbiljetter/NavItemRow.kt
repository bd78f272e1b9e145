/*
 * Emits one bottom navigation item per screen in navItems, in list order, and marks as selected
 * the item whose index equals selectedTabIndex. Reading navItems.value and selectedTabIndex.value
 * during composition means a change to either state recomposes the row. Each item gets
 * NavigateToTabAction for a click and NavigateToStartAction for a double click, and both actions
 * share the same selectedTabIndex state. NavItemIcon fills the icon slot and NavItemContent fills
 * the label slot.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

internal class NavItemRow(
    private val navItems: State<List<MainActivityViewModel.Screen>>,
    private val selectedTabIndex: MutableState<Int>,
    private val navController: NavHostController,
    private val allowedFontScale: Boolean,
    private val tabContentDescription: String,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
            navItems.value.forEachIndexed { index, screen ->
                val isSelected = selectedTabIndex.value == index
                // The selected item gets screen.iconSelected and the others get iconUnselected.
                // The click and double-click handlers receive the index, controller, screen and
                // selection state.
                rowScope.BottomNavigationItemDeLux(
                    selected = isSelected,
                    onClick = NavigateToTabAction(index, navController, screen, selectedTabIndex),
                    onDoubleClick = NavigateToStartAction(index, navController, screen, selectedTabIndex),
                    icon = {
                        NavItemIcon(
                            isSelected,
                            screen,
                            if (isSelected) screen.iconSelected else screen.iconUnselected,
                        )()
                    },
                    label = {
                        NavItemContent(
                            allowedFontScale,
                            screen,
                            isSelected,
                            tabContentDescription,
                        )()
                    },
                    selectedContentColor = MaterialTheme.getAccentColors().interactionPrimaryActive,
                    unselectedContentColor = MaterialTheme.getAccentColors().textSecondary,
                )
            }
    }
}
