/*
 * Builds the main activity's Compose UI. A Scaffold holds a banner, a bottom navigation bar and
 * the navigation host. The start route comes from the launch intent's data, and the selected tab
 * index is set from that route on the first composition only. The bar and the host share one tab
 * state and one NavController.
 */
package com.sl.slbiljetter

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController

@Composable
fun MainActivityOnCreateContent ( activity: MainActivity ) {
    // Remembered across recompositions, so the bar and the host always drive the same back stack.
    val navController = rememberNavController()

    // collectAsState recomposes this content each time the view model's flow emits new nav items.
    val navItems = activity
        .mainActivityViewModel
        .navItems
        .collectAsState()

    val banner = activity
        .mainActivityViewModel
        .bannerConfiguration
        .collectAsState()

    // Saveable, so the selected tab survives activity recreation such as rotation.
    val selectedTab = rememberSaveable {
        mutableStateOf(0)
    }
    // Also saveable, so the first-time tab selection is not repeated after recreation and does not
    // overwrite the user's choice.
    val doOnce = rememberSaveable {
        mutableStateOf(false)
    }

    // This is null when the activity was started without intent data, for example from the
    // launcher.
    val deepLinkUrl = activity.intent.data?.toString()

    // This is true only when the system font scale is below 1f; a scale of 1.3 gives false.
    val largeFontSize = LocalDensity.current.fontScale < 1f
    val selectedResource = stringResource(id = R.string.selected)

    // Deep links to tickets or products open the ticket gallery, everything else the journey screen
    val startDestination = when {
        deepLinkUrl == null -> "journey?navToSearchTrip={navToSearchTrip}"
        // The check is a plain substring match anywhere in the URL, so a URL containing "products"
        // also opens the ticket gallery.
        deepLinkUrl.contains( "ticketGallery" ) ||
                deepLinkUrl.contains( "products" ) ->
                    "ticketGallery?orderId={orderId}"
        else -> "journey?navToSearchTrip={navToSearchTrip}"
    }

    // Select the bottom bar tab matching the start destination, only the first time
    when {
        // The flag is set before the tab so that this block runs once per saved state. For
        // example, a ticketGallery deep link picks tab 1.
        !doOnce.value -> {
            doOnce.value = true
            selectedTab.value = when (startDestination) {
                "ticketGallery?orderId={orderId}" -> 1
                "journey?navToSearchTrip={navToSearchTrip}" -> 0
                "myTravelCard?addCardForVoucher={addCardForVoucher}" -> 2
                "more" -> 3
                else -> 0
            }
        }
    }

    // Each slot builds a helper object and invokes it. The content slot passes on the Scaffold's
    // padding values so the host is laid out clear of the bars.
    Scaffold(
        topBar = {
            BannerComposable(banner)()
        },
        bottomBar = {
            NavBarContent(
                navItems = navItems,
                selectedTabIndex = selectedTab,
                navController = navController,
                allowedFontScale = largeFontSize,
                tabContentDescription = selectedResource
            )()
        },
        content = { values ->
            MainNavHostContent(
                activity = activity,
                navController = navController,
                startDestination = startDestination,
                selectedTabIndex = selectedTab
            )(values)
        }
    )
}
