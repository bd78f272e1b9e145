/*
 * Adds the ticket gallery destination to a Compose navigation graph and gives a helper to navigate
 * to it with an optional order id. When the destination is composed, it reads the order id
 * argument once, resolves the gallery view model through Koin with that id as a parameter, passes
 * it Aztec sizes derived from the display metrics, and renders the gallery screen. A lifecycle
 * observer applies device state on resume and reverses it on pause. On resume it turns on NFC
 * reader mode, secures the window, sets full brightness, registers connectivity watching and
 * initializes the model. On pause it undoes these and restores the brightness captured during
 * composition.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import com.sl.slbiljetter.sharedfeatures.util.AccessibilityUtil
import com.sl.slbiljetter.sharedfeatures.util.network.NetworkConnectivityWatcher
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.AztecMeasures
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.TicketGalleryAlert
import com.sl.slbiljetter.tickets.ui.fragments.ticket.screens.TicketGalleryScreen
import com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.TicketGalleryViewModel
import com.sl.slbiljetter.tickets.util.extensions.getScreenBrightness
import com.sl.slbiljetter.tickets.util.extensions.setScreenBrightness
import com.sl.slbiljetter.tickets.util.extensions.setNfcReaderMode
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.ext.android.toExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

const val ticketGalleryRoot = "ticketGallery"
const val orderIdArg = "orderId"
/**
 * Resolves to "ticketGallery?orderId={orderId}", a query-style route, so the order id is an
 * optional argument.
 */
const val ticketGalleryRoute = "$ticketGalleryRoot?$orderIdArg={$orderIdArg}"
const val ticketDeeplinkPatternRoute = "sl://$ticketGalleryRoot"

/**
 * With orderId "123" the route becomes "ticketGallery?orderId=123". With null the template route
 * itself is passed, and the argument falls back to its declared default.
 */
fun NavController.navigateToTicketGallery(orderId: String?, builder: NavOptionsBuilder.() -> Unit) {
    navigate(
        if (orderId == null) {
            ticketGalleryRoute
        } else {
            ticketGalleryRoute.replace("{$orderIdArg}", orderId)
        },
        builder = builder
    )
}

fun NavGraphBuilder.ticketGalleryNavGraph(
    activity: Activity,
    onNavigateToProducts: (windowIsSolari: Boolean) -> Unit,
    ticketTabViewLoaded: () -> Unit,
) {
    composable(
        route = ticketGalleryRoute,
        arguments = listOf(
            navArgument(orderIdArg) {
                type = NavType.StringType
                // Nullable with a null default, so the destination can be opened with no order id,
                // for example from a plain tab switch.
                nullable = true
                defaultValue = null
            },
        ),
        deepLinks = listOf(
            navDeepLink {
                uriPattern = "$ticketDeeplinkPatternRoute?$orderIdArg={$orderIdArg}"
                action = Intent.ACTION_VIEW
            },
        ),
    ) { navBackStackEntry ->
        val orderId = navBackStackEntry.arguments?.getString(orderIdArg)
        // the order id is only consumed once
        navBackStackEntry.arguments?.putString(orderIdArg, null)
        // The lambda is rebuilt only when orderId changes. Koin calls it when creating the view
        // model, which passes the order id to its constructor.
        val parameters = remember(orderId) { { parametersOf(orderId) } }
        val currentViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val defaultCreationExtras = defaultExtras(currentViewModelStoreOwner)
        val koinScope = GlobalContext.get().scopeRegistry.rootScope
        // navigation arguments are passed on as extras when available
        val navigationExtras = (currentViewModelStoreOwner as? NavBackStackEntry)
            ?.arguments
            ?.toExtras(currentViewModelStoreOwner)
        // Reuses the view model already held in the owner's store, or creates one there. Creation
        // extras come from the back stack entry's arguments when the owner is a NavBackStackEntry,
        // otherwise from the default extras.
        val ticketGalleryViewModel = resolveViewModel(
            TicketGalleryViewModel::class,
            currentViewModelStoreOwner.viewModelStore,
            null,
            navigationExtras ?: defaultCreationExtras,
            null,
            koinScope,
            parameters,
        )
        val connectivityWatcher = remember {
            GlobalContext.get().scopeRegistry.rootScope.get<NetworkConnectivityWatcher>()
        }
        val context = LocalContext.current
        val displayMetrics = context.resources.displayMetrics
        // If the measure returns null, the view model keeps its current width instead of being
        // reset.
        ticketGalleryViewModel.aztecWidth = AztecMeasures.getAztecSizeAsPixels(displayMetrics) ?: ticketGalleryViewModel.aztecWidth
        ticketGalleryViewModel.setTicketHorizontalInset(AztecMeasures.getTicketHorizontalInsetAsPx(displayMetrics))
        val tracking = remember {
            GlobalContext.get().scopeRegistry.rootScope.get<Tracking>()
        }

        // Keyed on Unit, so the view event is sent once each time this destination enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            tracking.onView(ViewEvent(path = "ticketsTab", viewId = "gallery"))
        }

        // Read during composition, which happens before onResumeSetup raises brightness to 1.0f on
        // resume. onPauseTearDown restores this value.
        val originalScreenBrightness = activity.getScreenBrightness() // get before brightest screen hack

        val accessibilityEventText = stringResource(R.string.app_ticket)
        val lifecycleOwner = LocalLifecycleOwner.current
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> {
                        ticketTabViewLoaded()
                        // updateTicketsFromServer is true only when this composition received an
                        // order id, for example from the deep link or from navigateToTicketGallery
                        // with a non-null id.
                        onResumeSetup(
                            activity = activity,
                            updateTicketsFromServer = orderId != null,
                            model = ticketGalleryViewModel,
                            context = context,
                            accessibilityEventText = accessibilityEventText,
                            connectivityWatcher = connectivityWatcher,
                        )
                    }
                    Lifecycle.Event.ON_PAUSE -> {
                        onPauseTearDown(
                            activity = activity,
                            ticketGalleryViewModel,
                            originalScreenBrightness,
                            connectivityWatcher,
                        )
                    }
                    else -> {}
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Removing the observer on dispose, or when lifecycleOwner changes, keeps old
            // observers from running setup or teardown a second time.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
        TicketGalleryScreen(
            screenState = ticketGalleryViewModel.screenState,
            ticketGalleryAlert = ticketGalleryViewModel.ticketGalleryAlert,
            onBuyAnotherTicketClick = onNavigateToProducts,
            ticketIdToShowCallback = ticketGalleryViewModel.ticketIdShowCallback,
            almostFatalError = ticketGalleryViewModel.almostFatalError,
        )
    }
}

/**
 * Runs on each ON_RESUME. It applies the screen's device state and then starts the model, so the
 * watcher is registered before initialize runs.
 */
private fun onResumeSetup(
    activity: Activity,
    updateTicketsFromServer: Boolean,
    model: TicketGalleryViewModel,
    context: Context,
    accessibilityEventText: String,
    connectivityWatcher: NetworkConnectivityWatcher,
) {
    activity.setNfcReaderMode(true)
    // FLAG_SECURE keeps screenshots and screen recordings from capturing the tickets while this
    // screen is in the foreground.
    activity.window?.setFlags(
        WindowManager.LayoutParams.FLAG_SECURE,
        WindowManager.LayoutParams.FLAG_SECURE,
    )
    AccessibilityUtil.sendAccessibilityEvent(context, accessibilityEventText)
    activity.setScreenBrightness(1.0f)
    connectivityWatcher.register(model, context)
    model.initialize(updateTicketsFromServer)
}

/**
 * Runs on each ON_PAUSE and reverses each step of onResumeSetup. Brightness goes back to the value
 * captured before it was raised.
 */
private fun onPauseTearDown(
    activity: Activity,
    model: TicketGalleryViewModel,
    savedBrightness: Float,
    connectivityWatcher: NetworkConnectivityWatcher,
) {
    activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    // Clears any open alert, so it is not shown again when the screen resumes and the model
    // initializes.
    model.ticketGalleryAlert.value = TicketGalleryAlert.None
    model.tearDown()
    activity.setScreenBrightness(savedBrightness)
    connectivityWatcher.deRegister()
    activity.setNfcReaderMode(false)
}
