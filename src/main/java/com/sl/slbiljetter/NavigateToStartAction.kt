/*
 * Tab click action that stores the tab index in shared state and then navigates to the screen's
 * route with start-destination options.
 */
package com.sl.slbiljetter

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

internal class NavigateToStartAction(
    private val index: Int,
    private val navController: NavHostController,
    private val screen: MainActivityViewModel.Screen,
    private val selectedTabIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.value = index
        navController.navigate(screen.route, NavigateToStartOptionsLambda(navController))
    }
}
