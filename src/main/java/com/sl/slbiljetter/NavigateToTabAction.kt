/*
 * Tab click action that does nothing when the clicked tab is already selected; otherwise it
 * updates the shared index and then navigates with state-restoring tab options.
 */
package com.sl.slbiljetter

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class NavigateToTabAction(
    private val index: Int,
    private val navController: NavHostController,
    private val screen: MainActivityViewModel.Screen,
    private val selectedTabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        if (index != selectedTabIndex.value) {
            selectedTabIndex.value = index
            navController.navigate(screen.route, NavigateToTabOptionsLambda(navController))
        }
    }
}
