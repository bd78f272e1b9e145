/*
 * Backs the notification settings screen: it builds one reminder row per remotely enabled product
 * type, and turns each row's switch into stored product codes plus scheduled or cancelled
 * notifications. initialize() runs on the IO dispatcher, applies or wipes switches depending on
 * permissions, then publishes UIState.Data on the main dispatcher. Row switches go to
 * switchHandler, which calls back through the client overrides below (executeSwitch,
 * gotoSystemSettings, updateQueryState and the rationale and launch flags). Switch changes only
 * show on screen once initialize() has put Data into uiState.
 */
package com.sl.slbiljetter.more.ui.notifications

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.more.R
import com.sl.slbiljetter.repositories.notifications.NotificationsRepository
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.NotificationPermissionsHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.NotificationPermissionsHandlerClient
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.OnReminderSwitchHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.permissions.PermissionsQueryContainer
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.sharedfeatures.util.notifications.NotificationScheduler
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import com.sl.slbiljetter.sharedresources.StringProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber

class NotificationSettingsViewModel(
    private val notificationScheduler: NotificationScheduler,
    private val notificationsRepository: NotificationsRepository,
    private val tracker: Tracking,
    private val stringProvider: StringProvider,
    private val alarmsAllowedProvider: AlarmsAllowedProvider,
    private val notificationsAllowedProvider: NotificationsAllowedProvider,
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : ViewModel(), NotificationPermissionsHandlerClient {
    /**
     * Starts as Loading; only initialize() replaces it, and updateSwitchInUi then changes row
     * checks in place inside that Data.
     */
    val uiState: MutableState<UIState> = mutableStateOf(UIState.Loading)
    /**
     * Null means no permission query is showing; the handler sets it through updateQueryState.
     */
    val permissionsQueryContainer: MutableState<PermissionsQueryContainer?> = mutableStateOf(null)
    /**
     * Gets this view model as its client at construction; setSwitchHandlerClient passes the same
     * instance again.
     */
    private val switchHandler: OnReminderSwitchHandler =
        NotificationPermissionsHandler(notificationsAllowedProvider, alarmsAllowedProvider, this)
    /**
     * Set by the UI; while null, a request from the handler to open system settings does nothing.
     */
    var gotoSystemSettings: ((productCodeType: String, settingsString: String) -> Unit)? = null

    fun initialize() {
        viewModelScope.launch(dispatchers.io()) {
            // Read before the permission check, so when permissions are missing the pending type
            // is dropped without being applied.
            val pendingSwitch = notificationsRepository.consumePendingProductTypeSwitch()
            // Both permissions are required; otherwise every stored toggle and scheduled
            // notification is deleted, so all rows are built unchecked.
            if (isSetExactAlarmsPermitted() && isShowNotificationsPermitted()) {
                if (pendingSwitch != null) handlePendingSwitch(pendingSwitch)
            } else {
                resetAllNotificationsTogglesAndScheduled()
            }
            val switchableProducts = notificationsRepository.getRemotelyEnabledNotifiableProducts()
            // first() takes a single snapshot of the flow; later changes reach the rows only
            // through updateSwitchInUi.
            val productCodesSwitchedOn = notificationsRepository.getAllNotifiableProductCodes().first()
            val itemsList = createDataContent(switchableProducts, productCodesSwitchedOn)
            // Compose state is written on the main dispatcher.
            withContext(dispatchers.main()) {
                uiState.value = UIState.Data(itemsList)
            }
        }
    }

    fun tearDown() {
        switchHandler.tearDown()
    }

    fun setSwitchHandlerClient() = switchHandler.setClient(this)

    /**
     * The stored type is applied by the next initialize(), if both permissions are allowed by
     * then.
     */
    fun persistPendingSwitch(productCodeType: String) {
        viewModelScope.launch(dispatchers.io()) {
            notificationsRepository.persistPendingProductTypeSwitch(productCodeType)
        }
    }

    override fun gotoSystemSettings(
        productCodeType: String,
        settingsString: String
    ) {
        this.gotoSystemSettings?.invoke(productCodeType, settingsString)
    }

    override fun updateQueryState(container: PermissionsQueryContainer?) {
        permissionsQueryContainer.value = container
    }

    /**
     * first() reads the flow's current value once instead of collecting it.
     */
    override suspend fun isRationaleViewed() = notificationsRepository.getRationaleHasBeenViewed().first()

    override suspend fun setRationaleViewed() {
        notificationsRepository.setRationaleHasBeenViewed()
    }

    override suspend fun isPermissionLaunchedTwoTimes() = notificationsRepository.getPermissionQueryLaunchedTwoTimes().first()

    /**
     * Fire-and-forget on IO; callers get no signal when the write finishes.
     */
    override fun setLaunchExecuted() {
        viewModelScope.launch(dispatchers.io()) {
            notificationsRepository.setPermissionQueryLaunch()
        }
    }

    /**
     * Disabling cancels notifications before deleting the codes; enabling stores the codes before
     * scheduling. An IllegalStateException from the scheduler is only logged, so stored codes and
     * the UI still change. A type missing from uiToProductCode skips the repository and scheduler,
     * but the row is still updated.
     */
    override fun executeSwitch(isEnabled: Boolean, productCodeType: String) {
        viewModelScope.launch(dispatchers.io()) {
            if (!isEnabled) {
                notificationsRepository.uiToProductCode[productCodeType]?.let {
                    try {
                        notificationScheduler.cancelNotifications(it)
                    } catch (e: IllegalStateException) {
                        Timber.e("Could not schedule notifications. e: ${e.message}")
                    }
                    it.forEach { productCode -> notificationsRepository.deletePermittedProductCode(productCode) }
                }
            } else {
                notificationsRepository.uiToProductCode[productCodeType]?.let {
                    it.forEach { productCode -> notificationsRepository.addNotifiableProductCode(productCode) }
                    try {
                        notificationScheduler.scheduleNotifications(it)
                    } catch (e: IllegalStateException) {
                        Timber.e("Could not schedule notifications. e: ${e.message}")
                    }
                }
            }
            updateSwitchInUi(isEnabled, productCodeType)
        }
    }

    private fun isSetExactAlarmsPermitted() = alarmsAllowedProvider.isSetExactAlarmsAllowed()

    private fun isShowNotificationsPermitted() = notificationsAllowedProvider.isNotificationsAllowed()

    /**
     * Same steps as the enabled branch of executeSwitch, without a UI update, because the rows are
     * not built yet at this point.
     */
    private suspend fun handlePendingSwitch(pendingSwitchForType: String) {
        notificationsRepository.uiToProductCode[pendingSwitchForType]?.let {
            it.forEach { productCode -> notificationsRepository.addNotifiableProductCode(productCode) }
            try {
                notificationScheduler.scheduleNotifications(it)
            } catch (e: IllegalStateException) {
                Timber.e("Could not schedule notifications. e: ${e.message}")
            }
        }
    }

    private suspend fun resetAllNotificationsTogglesAndScheduled() {
        notificationsRepository.deleteAllPermitted()
        notificationsRepository.deleteAllScheduledNotifications()
    }

    /**
     * A row is checked when any of its type's product codes is switched on. For example, a type
     * mapped to [A, B] with [B] switched on intersects to {B}, so it is checked; an unmapped type
     * gives null, which counts as empty, so it is unchecked. A null product list yields only the
     * Spacer and Title.
     */
    private fun createDataContent(
        switchableProducts: List<String>?,
        productCodesSwitchedOn: List<String>
    ): List<NotificationItem> =
        switchableProducts?.map {
            NotificationItem.NotificationRowItem(
                productCodeType = it,
                heading = stringProvider.stringFrom(R.string.reminder_before_ticket_expiry),
                description = getDescription(it),
                talkbackString = getDescription(it),
                isChecked = mutableStateOf(
                    !notificationsRepository.uiToProductCode[it]?.intersect(
                        productCodesSwitchedOn
                    ).isNullOrEmpty()
                ),
                onSwitch = { switchState ->
                    switchHandler.handleOnSwitch(switchState, it)
                }
            )
        }?.toMutableList<NotificationItem>()?.also { it.insertDelimiters() }.let {
            // The Spacer and Title always lead the list, even when there are no rows.
            listOf(
                NotificationItem.Spacer,
                NotificationItem.Title(R.string.ticket_expires_soon_heading)
            ) + (it ?: emptyList())
        }

    /**
     * Any identifier not listed falls to a fixed fallback string instead of a resource.
     */
    private fun getDescription(identifier: String): String =
        when (identifier) {
            "SINGLE" -> stringProvider.stringFrom(R.string.single_ticket)
            "24H" -> stringProvider.stringFrom(R.string.twenty_four_hour_ticket)
            "72H" -> stringProvider.stringFrom(R.string.seventy_two_hour_ticket)
            "7D" -> stringProvider.stringFrom(R.string.seven_day_ticket)
            "30D" -> stringProvider.stringFrom(R.string.thirty_day_ticket)
            "90D" -> stringProvider.stringFrom(R.string.ninety_day_ticket)
            "365D" -> stringProvider.stringFrom(R.string.year_ticket)
            else -> "<syntax error flynn>"
        }

    // Puts a delimiter after every item, then drops the trailing one
    private fun MutableList<NotificationItem>.insertDelimiters() {
        // add() inserts after the element that next() just returned and before the cursor, so the
        // loop never visits the delimiters it adds. For example, [A, B] becomes [A, D, B, D].
        with(this.listIterator()) {
            while (hasNext()) {
                next()
                add(NotificationItem.Delimiter(true))
            }
        }
        // The size check keeps an empty list empty; a single row [A] becomes [A, D] and then [A].
        if (this.size > 1) removeLast()
    }

    internal fun updateSwitchInUi(
        isEnabled: Boolean,
        productCodeType: String
    ) {
        // While the state is still Loading, the change is only logged, though executeSwitch has
        // already written the stored state.
        when (val uiStateValue = uiState.value) {
            is UIState.Data -> {
                uiStateValue
                    .items
                    .filterIsInstance<NotificationItem.NotificationRowItem>()
                    .firstOrNull { it.productCodeType == productCodeType }
                    .let {
                        if (it != null) {
                            it.isChecked.value = isEnabled
                        } else {
                            Timber.w("Could not get row item with type: $productCodeType.")
                        }
                    }
            }

            else ->
                Timber.w(
                    "UiState is not Data."
                )
        }
    }

    /**
     * Reports a view of this screen under the "moreTab" path with VIEW_ID.
     */
    fun trackView() {
        tracker.onView(
            event = ViewEvent(
                path = "moreTab",
                viewId = VIEW_ID
            )
        )
    }

    companion object {
        const val VIEW_ID = "notificationSettings"
    }
}
