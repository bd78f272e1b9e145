/*
 * Backs the main screen's bottom navigation and related app-wide state. It holds the four tabs as
 * a state flow, turning on the Tickets badge when valid tickets exist and the More badge when the
 * traffic impact is not GOOD. Both updates replace tabs by fixed list position. In its init block
 * it starts a chained background flow that goes from installation id to user token to a repeating
 * ticket refresh, restarting the chain after errors. It also reads a remote banner flag, stores or
 * reads declined in-app update versions, and applies the theme mode.
 */
package com.sl.slbiljetter

import android.app.Application
import androidx.compose.ui.graphics.Color
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficSituationImpact
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.repositories.AppPreferencesRepository
import com.sl.slbiljetter.repositories.PreferencesRepository
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.repositories.util.DeviceIdProvider
import com.sl.slbiljetter.sharedresources.ThemeMode
import com.sl.slbiljetter.sharedresources.config.ConfigConstants
import com.sl.slbiljetter.sharedresources.getThemeMode
import com.sl.slbiljetter.sharedresources.setThemeMode
import com.sl.slbiljetter.sharedresources.networkboundresource.Resource
import se.sl.android.config.RemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

/**
 * Dependencies come in through the constructor; isLightModeEnabled decides whether setThemeMode
 * honours the stored theme preference or always forces night mode.
 */
class MainActivityViewModel(
    private val app: Application,
    ticketOfferingsRepository: TicketOfferingsRepository,
    private val ticketRepo: TicketRepository,
    private val userTokenRepository: UserTokenRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val deviceIdProvider: DeviceIdProvider,
    private val preferencesRepository: PreferencesRepository,
    private val isLightModeEnabled: Boolean,
) :
    AndroidViewModel(app) {
    /**
     * The flow is created when the view model is built, but it only runs each time updateOfferings
     * collects it.
     */
    private val ticketOfferingsFlow: Flow<Resource<List<TicketOfferingsGroup>?>> =
        ticketOfferingsRepository.getOfferings(true)

    /**
     * A bottom-navigation destination. Segments in braces inside a route are navigation arguments.
     * Badge and impact are open so the data subclasses can vary them per instance.
     */
    sealed class Screen(
        open val route: String,
        open val resourceId: Int,
        open val iconSelected: Int,
        open val iconUnselected: Int,
        open val hasBadge: Boolean = false,
        open var impact: TrafficSituationImpact? = null,
    ) {
        object Journey : Screen(
            route = "journey?navToSearchTrip={navToSearchTrip}",
            resourceId = R.string.journey,
            R.drawable.ic_tab_journey_selected,
            R.drawable.ic_tab_journey,
            hasBadge = false,
            impact = null,
        )

        // As a data class, equality covers hasBadge and impact, so the StateFlow emits only when
        // one of them actually changes. Impact defaults to GOOD.
        data class More(
            override val hasBadge: Boolean = false,
            override var impact: TrafficSituationImpact? = TrafficSituationImpact.GOOD,
        ) : Screen(
            route = "more",
            resourceId = R.string.more,
            iconSelected = R.drawable.ic_tab_more_selected,
            iconUnselected = R.drawable.ic_tab_more,
            impact = impact,
        )

        // Equality depends only on hasBadge, so repeated ticket emissions with the same emptiness
        // do not re-emit the tab list.
        data class Tickets(override val hasBadge: Boolean = false) : Screen(
            route = "ticketGallery?orderId={orderId}",
            resourceId = R.string.app_ticket,
            R.drawable.ic_qr_24_24,
            R.drawable.ic_qr_24_24,
            hasBadge = hasBadge,
            impact = null,
        )

        object TravelCard : Screen(
            route = "myTravelCard?addCardForVoucher={addCardForVoucher}",
            resourceId = R.string.sl_card,
            R.drawable.ic_tab_ticket_selected,
            R.drawable.ic_tab_ticket,
            hasBadge = false,
            impact = null,
        )
    }

    /**
     * Order matters: index 0 is Journey, 1 is Tickets, 2 is TravelCard and 3 is More, and both
     * badge updaters rebuild the list by these indices. Tickets starts badged until the first
     * ticket emission says otherwise.
     */
    private val _navItems: MutableStateFlow<List<Screen>> =
        MutableStateFlow(
            listOf(
                Screen.Journey,
                Screen.Tickets(hasBadge = true),
                Screen.TravelCard,
                Screen.More(),
            )
        )
    val navItems: StateFlow<List<Screen>> = _navItems

    private val _bannerConfiguration: MutableStateFlow<BuildBannerConfiguration> =
        MutableStateFlow(BuildBannerConfiguration.NoBanner)
    val bannerConfiguration: StateFlow<BuildBannerConfiguration> = _bannerConfiguration

    /**
     * All three start work in viewModelScope, so the work is cancelled when the view model is
     * cleared.
     */
    init {
        startTicketPoller()
        updateTickets()
        initiateBanner()
    }

    private fun startTicketPoller() {
        // transformLatest cancels downstream work on each new value. A new installation id drops
        // the old token flow, and a new token stops the previous repeating refresh.
        deviceIdProvider.appInstallationId
            .transformLatest { deviceId ->
                emitAll(
                    userTokenRepository.getToken(deviceId).map { token ->
                        Pair(
                            token, deviceId,
                        )
                    },
                )
            }
            .transformLatest { (token, installationId) ->
                emitAll(
                    ticketRepo.refreshTicketsRepeatingFlow(
                        token,
                        installationId,
                    ),
                )
            }
            .retryWhen { _, attempt ->
                delay(attempt * ERROR_DELAY_MILLS)
                // On any error the whole chain restarts from the installation id after attempt ×
                // 400 ms. Attempt starts at 0, so the first retry is immediate, then 400 ms, then
                // 800 ms. The backoff grows linearly and retrying never stops.
                true
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun updateTickets() {
        ticketRepo.getValidTicketsSorted()
            .onEach {
                // update applies the change atomically. Only slot 1 is replaced, badged when the
                // valid-ticket list is non-empty. The retry below uses the same linear delay as
                // the poller.
                _navItems.update { items ->
                    listOf(
                        items[0],
                        Screen.Tickets(hasBadge = it.isNotEmpty()),
                        items[2], items[3],
                    )
                }
            }
            .retryWhen { _, attempt ->
                delay(attempt * ERROR_DELAY_MILLS)
                true
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * The remote config flag defaults to false when it is absent.
     */
    private fun initiateBanner() {
        // Check for build specific message
        val showBanner =
            RemoteConfig.getInstance(app).getBooleanValue(ConfigConstants.SHOW_BUILD_BANNER, false)

        if (showBanner) {
            viewModelScope.launch {
                _bannerConfiguration.update { BuildBannerConfiguration.NoBanner }
            }
        }
    }

    /**
     * Emitted values are not used here; collecting only runs the flow's own work. Each call
     * launches one more collector in viewModelScope.
     */
    fun updateOfferings() {
        ticketOfferingsFlow
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Fire-and-forget: the write runs on the IO dispatcher and callers are not told when it
     * finishes.
     */
    fun setInAppUpdateVersionDeclined(currentUpdateVersion: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            appPreferencesRepository.setInAppUpdateVersionDeclined(currentUpdateVersion)
        }
    }

    /**
     * runBlocking holds the calling thread until the preference read returns, so a call from the
     * main thread stalls the UI for that time.
     */
    @Throws(InterruptedException::class)
    fun isInAppUpdateVersionDeclined(availableVersionCode: Int): Boolean =
        runBlocking {
            appPreferencesRepository.isInAppUpdateVersionDeclined(availableVersionCode)
        }

    private fun updateMoreBadge(hasBadge: Boolean, impact: TrafficSituationImpact?) {
        // impact is a var, so the apply assignment replaces the GOOD default given by the
        // constructor. For example, impact null gives a More tab with impact null rather than
        // GOOD.
        val moreTab = Screen.More(hasBadge = hasBadge).apply { this.impact = impact }
        viewModelScope.launch {
            _navItems.update { items ->
                listOf(
                    items[0],
                    items[1],
                    items[2],
                    moreTab,
                )
            }
        }
    }

    /**
     * collectLatest drops an unfinished update when a newer impact arrives. Any impact other than
     * GOOD shows the badge. Each call adds another collector.
     */
    fun listenToTrafficSituationImpact(trafficSituationImpact: StateFlow<TrafficSituationImpact>) {
        viewModelScope.launch {
            trafficSituationImpact.collectLatest { impact ->
                updateMoreBadge(hasBadge = impact != TrafficSituationImpact.GOOD, impact = impact)
            }
        }
    }

    /**
     * With light mode enabled, this blocks until the first stored theme value is read. It passes 0
     * to getThemeMode when that value is null or the flow ends empty.
     */
    fun setThemeMode() {
        if (isLightModeEnabled) {
            runBlocking {
                val themeSettingValue = appPreferencesRepository.getThemeModeFlow().firstOrNull()
                setThemeMode(getThemeMode(themeSettingValue ?: 0))
            }
        } else {
            setThemeMode(ThemeMode.MODE_NIGHT_YES)
        }
    }

    /**
     * ShowBanner carries the message text and its colour; NoBanner is the initial state.
     */
    sealed class BuildBannerConfiguration {
        data class ShowBanner(val message: String, val color: Color) : BuildBannerConfiguration()
        object NoBanner : BuildBannerConfiguration()
    }

    companion object {
        private const val BUILD_TYPE_DEBUG = "debug"
        private const val BUILD_TYPE_SITRETAILER = "sitretailer"
        private const val BUILD_TYPE_SYSTEST = "systest"
        /**
         * Base step for the linear retry delay used by both ticket flows.
         */
        private const val ERROR_DELAY_MILLS = 400L
        private const val START_ROUTE: String = "startRoute"
        private val START_ROUTE_STRING_PREF_KEY: Preferences.Key<String> =
            stringPreferencesKey(START_ROUTE)
    }
}
