/*
 * Builds the app's navigation host content for a given padding. It first resolves four view models
 * from the activity's view model store and Koin scope. It then registers the journey, ticket and
 * more graphs on one NavHost, handing the same instances to each graph that needs them. Tab
 * changes flow back through callbacks that write selectedTabIndex, a state owned and shared by the
 * caller. startDestination must name a route that one of these graphs registers.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.sl.slbiljetter.journey.navigation.journeyNavigationGraph
import com.sl.slbiljetter.journey.ui.fragments.datetimepicker.DateAndTimePickerViewModel
import com.sl.slbiljetter.journey.ui.fragments.maindeparture.MainDeparturesViewModel
import com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.map.SearchDetailsMapViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.TrafficInformationViewModel
import com.sl.slbiljetter.journey.ui.fragments.trafficinformation.navigateToTrafficInformation
import com.sl.slbiljetter.more.navigation.moreNavigationGraph
import com.sl.slbiljetter.more.ui.metromaps.navigateToMetroMaps
import com.sl.slbiljetter.more.ui.receipt.navigateToHtmlReceipt
import com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.navigateToBankIdAuthentication
import com.sl.slbiljetter.tickets.ui.navigation.ticketNavigationGraph
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Keeps its inputs as fields, so the operator invoke can be called like a composable function that
 * needs only the padding.
 */
class MainNavHostContent(
  private val activity: MainActivity,
  private val navController: NavHostController,
  private val startDestination: String,
  private val selectedTabIndex: MutableState<Int>,
) {
  /**
   * Runs on every recomposition. After the first call, resolveViewModel returns the instance
   * already held in the activity's viewModelStore, so recomposing does not create new view models.
   */
  @Composable
  operator fun invoke(values: PaddingValues) {
    // View models are resolved from the activity's view model store and Koin scope
    val searchDetailsMapViewModel = resolveViewModel(
      SearchDetailsMapViewModel::class,
      activity.viewModelStore,
      extras = activity.defaultViewModelCreationExtras,
      qualifier = null,
      scope = activity.getKoinScope(),
      parameters = null
    )
    // This uses the same store and scope as above, so the instance lives as long as the activity's
    // view model store.
    val mainDeparturesViewModel = resolveViewModel(
      MainDeparturesViewModel::class,
      activity.viewModelStore,
      extras = activity.defaultViewModelCreationExtras,
      qualifier = null,
      scope = activity.getKoinScope(),
      parameters = null
    )
    // This single instance is passed to both the journey and more graphs, and its impact value is
    // also handed to the main view model.
    val trafficInformationViewModel = resolveViewModel(
      TrafficInformationViewModel::class,
      activity.viewModelStore,
      extras = activity.defaultViewModelCreationExtras,
      qualifier = null,
      scope = activity.getKoinScope(),
      parameters = null
    )
    val dateAndTimePickerViewModel = resolveViewModel(
      DateAndTimePickerViewModel::class,
      activity.viewModelStore,
      extras = activity.defaultViewModelCreationExtras,
      qualifier = null,
      scope = activity.getKoinScope(),
      parameters = null
    )

    // This call sits in the composable body, so it runs again on every recomposition.
    activity.mainActivityViewModel.listenToTrafficSituationImpact(trafficInformationViewModel.trafficSituationImpact)

    // Applies the given padding, so all destinations are laid out inside it.
    NavHost(
      navController = navController,
      startDestination = startDestination,
      modifier = Modifier.padding(values)
    ) {
      // Tab indices used by the callbacks: 0 selects journey, 1 tickets, 2 SL card (3 is more).
      journeyNavigationGraph(
        navController = navController,
        searchDetailsMapViewModel = searchDetailsMapViewModel,
        journeyViewModel = activity.journeyViewModel,
        mainDeparturesViewModel = mainDeparturesViewModel,
        trafficInformationViewModel = trafficInformationViewModel,
        dateAndTimePickerViewModel = dateAndTimePickerViewModel,
        onMetroMapsClick = { navController.navigateToMetroMaps() },
        onSelectJourneyTab = {
          if (selectedTabIndex.value != 0) {
            // Writes only when the index differs: if it is already 0, the state is left untouched.
            selectedTabIndex.value = 0
          }
        }
      )

      // Reads and writes this class's selectedTabIndex, the tab state the bottom bar shows.
      ticketNavigationGraph(
        navController = navController,
        activity = activity,
        navigateToReceipt = { navController.navigateToHtmlReceipt(it) },
        currentTabIndex = { selectedTabIndex.value },
        ticketTabViewLoaded = {
          if (selectedTabIndex.value != 1) {
            // Same guard for the tickets tab: from 0 it becomes 1, and at 1 nothing is written.
            selectedTabIndex.value = 1
          }
        },
        travelCardTabViewLoaded = {
          if (selectedTabIndex.value != 2) {
            // Called when the travel card tab's view loads, and sets index 2.
            selectedTabIndex.value = 2
          }
        }
      )

      // Both navigation callbacks act on this same navController, and the traffic information view
      // model is the instance shared with the journey graph.
      moreNavigationGraph(
        navController = navController,
        onTrafficInformation = { navController.navigateToTrafficInformation() },
        onBankIdAuthenticationRequest = navController::navigateToBankIdAuthentication,
        trafficInformationViewModel = trafficInformationViewModel
      )
    }
  }
}
