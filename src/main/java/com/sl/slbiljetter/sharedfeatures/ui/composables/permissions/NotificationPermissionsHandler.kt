/*
 * Decides what happens when a reminder switch is toggled, based on whether notifications and exact
 * alarms are currently allowed. Turning the switch off, or turning it on with both allowed, goes
 * straight to the client's executeSwitch. Otherwise the handler pushes either an OS permission
 * challenge or a rationale dialog to the client through updateQueryState, from coroutines on one
 * shared IO scope. Callbacks in those states feed back into the handler: denials and second
 * refusals lead to a rationale that points to system settings, and accepting a fresh rationale
 * starts a new challenge. The client is held as a nullable reference, attached by setClient and
 * dropped by tearDown, so every call on it is skipped while none is attached.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

import android.Manifest
import android.os.Build
import android.provider.Settings
import androidx.annotation.VisibleForTesting
import com.sl.slbiljetter.sharedfeatures.R
import com.sl.slbiljetter.sharedresources.AlarmsAllowedProvider
import com.sl.slbiljetter.sharedresources.NotificationsAllowedProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The two providers are read again on each toggle, so a permission granted in system settings
 * takes effect on the next switch.
 */
class NotificationPermissionsHandler(
    private val notificationsAllowedProvider: NotificationsAllowedProvider,
    private val alarmsAllowedProvider: AlarmsAllowedProvider,
    private var client: NotificationPermissionsHandlerClient?
) : OnReminderSwitchHandler {

    /**
     * Every challenge and rationale update is launched here. SupervisorJob keeps one failed launch
     * from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // This value is compared with Build.VERSION.SDK_INT to pick between the two challenge
        // flows.
        const val UPSIDE_DOWN_CAKE = 34
    }

    /**
     * When enabling, the four branches below cover every combination of the two checks. Only the
     * case where both are allowed changes the switch right away; the other three only update the
     * query state.
     */
    override fun handleOnSwitch(isEnabled: Boolean, productCodeType: String) {
        if (isEnabled) {
            when {
                notificationsAllowedProvider.isNotificationsAllowed() && alarmsAllowedProvider.isSetExactAlarmsAllowed() -> {
                    client?.executeSwitch(true, productCodeType)
                }
                // This branch must stay before the two single-missing branches. Either of them
                // would also match when both permissions are missing, and would then ask for only
                // one.
                !notificationsAllowedProvider.isNotificationsAllowed() && !alarmsAllowedProvider.isSetExactAlarmsAllowed() -> {
                    handleFullPermissionQuery(productCodeType)
                }
                // Exact alarms are allowed here, so only the notifications rationale is shown,
                // with no settings button.
                !notificationsAllowedProvider.isNotificationsAllowed() -> {
                    queryNotificationsPermissionQuery(productCodeType)
                }
                !alarmsAllowedProvider.isSetExactAlarmsAllowed() -> {
                    querySetExactAlarmPermissionQuery(productCodeType)
                }
            }
        } else {
            // Turning reminders off needs no permission, so it is passed through without any
            // checks.
            client?.executeSwitch(false, productCodeType)
        }
    }

    override fun tearDown() {
        client = null
    }

    /**
     * A client is attached only when none is held. A second call is ignored until tearDown clears
     * the reference.
     */
    override fun setClient(permissionsHandlerClient: NotificationPermissionsHandlerClient) {
        if (client == null) {
            client = permissionsHandlerClient
        }
    }

    private fun handleFullPermissionQuery(productCodeType: String) {
        // For example, API 33 takes the pre-34 flow, which treats any denial the same way. From
        // API 34 on, single denials are told apart.
        if (Build.VERSION.SDK_INT < UPSIDE_DOWN_CAKE) {
            doPermissionChallengePreApi34(productCodeType)
        } else {
            doPermissionChallengePostApi33(productCodeType)
        }
    }

    @VisibleForTesting
    internal fun doPermissionChallengePreApi34(
        productCodeType: String,
        launchOverride: Boolean = false
    ) {
        // userDeclinedTwice is true when the rationale was already viewed or the launch has
        // already run twice. Elvis binds tighter than ||, so with no client attached both parts
        // evaluate to false.
        scope.launch {
            client?.updateQueryState(
                PermissionsQueryContainer.PermissionsQueryChallenge(
                    permissions = getPermissionsList(),
                    userDeclinedTwice = client?.isRationaleViewed() ?: false || client?.isPermissionLaunchedTwoTimes() == true,
                    launchOverride = launchOverride,
                    onResult = { result ->
                        when (result) {
                            is PermissionsQueryResult.PermissionNotNeeded -> {
                                client?.executeSwitch(true, productCodeType)
                            }
                            is PermissionsQueryResult.PermissionsResult -> {
                                if (result.denied.isEmpty()) {
                                    client?.executeSwitch(true, productCodeType)
                                } else {
                                    // On any denial the launch is recorded for the next
                                    // userDeclinedTwice check. No switch change or rationale
                                    // follows, and the query state is left as it is.
                                    client?.setLaunchExecuted()
                                    Timber.d("Permissions denied ${result.denied.joinToString(" * ")}.")
                                }
                            }
                            is PermissionsQueryResult.RationalePrompted -> {
                                // Passing isSystemPrompted = true means that if the user accepts
                                // this rationale, the challenge is launched again with
                                // launchOverride set.
                                displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS_AND_SET_EXACT_ALARMS, appSystemSettingsRationale = false, isSystemPrompted = true)
                            }
                            is PermissionsQueryResult.UserDeclinedTwice -> {
                                // After two refusals the OS prompt is not offered again. The
                                // rationale offers system settings instead.
                                displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS_AND_SET_EXACT_ALARMS, appSystemSettingsRationale = true, isSystemPrompted = false)
                            }
                        }
                    }
                )
            )
        }
    }

    @VisibleForTesting
    internal fun doPermissionChallengePostApi33(
        productCodeType: String,
        launchOverride: Boolean = false
    ) {
        scope.launch {
            client?.updateQueryState(
                PermissionsQueryContainer.PermissionsQueryChallenge(
                    permissions = getPermissionsList(),
                    userDeclinedTwice = client?.isRationaleViewed() ?: false || client?.isPermissionLaunchedTwoTimes() == true,
                    launchOverride = launchOverride,
                    onResult = { result ->
                        when (result) {
                            is PermissionsQueryResult.PermissionNotNeeded -> {
                                client?.executeSwitch(true, productCodeType)
                            }
                            is PermissionsQueryResult.PermissionsResult -> {
                                when {
                                    result.denied.isEmpty() -> {
                                        client?.executeSwitch(true, productCodeType)
                                    }
                                    // For example, denied = [SCHEDULE_EXACT_ALARM] with
                                    // notifications granted leads to a SET_EXACT_ALARMS rationale.
                                    // Accepting it goes to the exact-alarm settings screen.
                                    result.denied.size == 1 && result.denied.contains(Manifest.permission.SCHEDULE_EXACT_ALARM) -> {
                                        client?.setLaunchExecuted()
                                        displayRationale(productCodeType, PermissionsQueryType.SET_EXACT_ALARMS, appSystemSettingsRationale = true, isSystemPrompted = false)
                                    }
                                    result.denied.size == 1 && result.denied.contains(Manifest.permission.POST_NOTIFICATIONS) -> {
                                        client?.setLaunchExecuted()
                                        displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS, appSystemSettingsRationale = true, isSystemPrompted = false)
                                    }
                                    // When both permissions are denied, the launch is recorded and
                                    // the query state is cleared with no rationale, so
                                    // executeSwitch is not called.
                                    result.denied.size > 1 -> {
                                        client?.setLaunchExecuted()
                                        Timber.i("User declined OS dialog, we respect that and do nothing")
                                        client?.updateQueryState(null)
                                    }
                                    else -> {
                                        // This is reached only for a single denied entry that is
                                        // neither of the two permissions. It is only logged, and
                                        // the query state is not cleared.
                                        Timber.d("Permissions denied ${result.denied.joinToString(" * ")}.")
                                    }
                                }
                            }
                            is PermissionsQueryResult.RationalePrompted -> {
                                displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS_AND_SET_EXACT_ALARMS, appSystemSettingsRationale = false, isSystemPrompted = true)
                            }
                            is PermissionsQueryResult.UserDeclinedTwice -> {
                                displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS_AND_SET_EXACT_ALARMS, appSystemSettingsRationale = true, isSystemPrompted = false)
                            }
                        }
                    }
                )
            )
        }
    }

    /**
     * Both single-permission queries show a plain rationale with a positive button that starts a
     * fresh challenge, not a settings redirect.
     */
    private fun queryNotificationsPermissionQuery(productCodeType: String) {
        displayRationale(productCodeType, PermissionsQueryType.NOTIFICATIONS, appSystemSettingsRationale = false, isSystemPrompted = false)
    }

    private fun querySetExactAlarmPermissionQuery(productCodeType: String) {
        displayRationale(productCodeType, PermissionsQueryType.SET_EXACT_ALARMS, appSystemSettingsRationale = false, isSystemPrompted = false)
    }

    @VisibleForTesting
    internal fun displayRationale (productCodeType: String, permissionsQueryType: PermissionsQueryType, appSystemSettingsRationale: Boolean, isSystemPrompted: Boolean) {
        scope.launch {
            // The rationale is marked as viewed before the dialog is shown, so any later challenge
            // reports userDeclinedTwice as true.
            client?.setRationaleViewed()
            client?.updateQueryState(
                PermissionsQueryContainer.PermissionsQueryInfoData(
                    rationaleTextContainer = RationaleTextContainer(
                        headingRes = R.string.sl_reminder_notification_dialog_heading, // Title is always the same
                        messageRes = getRationaleMessage(permissionsQueryType, appSystemSettingsRationale), // Different message depending on permission(s)
                        negativeRes = R.string.not_right_now, // Dismiss is obviously always the same
                        positiveRes = if (appSystemSettingsRationale) R.string.open_settings else R.string.i_want_reminders // If user has declined we can only direct to Settings
                    ),
                    userResponse = { action ->
                        if (action) {
                            // User chose to act
                            if (appSystemSettingsRationale) {
                                // User has declined permissions, redirect to App Settings
                                client?.gotoSystemSettings(
                                    productCodeType = productCodeType,
                                    settingsString = getSettingsString(permissionsQueryType)
                                )
                            } else {
                                // A fresh start, perhaps user hasn't seen the system prompt?
                                if (Build.VERSION.SDK_INT < UPSIDE_DOWN_CAKE) {
                                    // The challenge call only launches a coroutine and returns.
                                    // The clearing updateQueryState(null) below therefore runs
                                    // without waiting for the new challenge state to be set.
                                    doPermissionChallengePreApi34(productCodeType, isSystemPrompted)
                                } else {
                                    doPermissionChallengePostApi33(productCodeType, isSystemPrompted)
                                }
                            }
                        } else {
                            // User chose NOT to act
                            Timber.d("User declined rationale.")
                            // We do nothing except updating state, so no switch state update(s)
                        }
                        client?.updateQueryState(null)
                    },
                    permissionsQueryType = permissionsQueryType
                )
            )
        }
    }

    @VisibleForTesting
    internal fun getSettingsString(permissionsQueryType: PermissionsQueryType): String {
        // Maps each query type to a Settings intent action, which gotoSystemSettings receives
        // together with the product code.
        return when (permissionsQueryType) {
            // For SetExactAlarms, use REQUEST version from Android 12, app specific version otherwise
            PermissionsQueryType.SET_EXACT_ALARMS -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
            } else {
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            }
            // There is a specific intent for Notifications
            PermissionsQueryType.NOTIFICATIONS -> Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // Both, we send to app specifics, i.e. not Android 12 specific
            else -> Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        }
    }

    /**
     * The heading and buttons are fixed in displayRationale, so only this message changes with the
     * permission type.
     */
    private fun getRationaleMessage(permissionsQueryType: PermissionsQueryType, appSystemSettingsRationale: Boolean): Int = when(permissionsQueryType) {
        PermissionsQueryType.SET_EXACT_ALARMS -> R.string.in_order_to_send_reminders_alarms
        PermissionsQueryType.NOTIFICATIONS -> R.string.in_order_to_send_reminders_notifications
        PermissionsQueryType.NOTIFICATIONS_AND_SET_EXACT_ALARMS -> R.string.in_order_to_send_reminders_notifications_alarms
    }

    /**
     * For example, on API 31 or 32 only SCHEDULE_EXACT_ALARM is requested, and POST_NOTIFICATIONS
     * is added from API 33 (TIRAMISU). The order of this list is the order the challenge receives.
     */
    private fun getPermissionsList(): List<String> = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
            // Api ≤ 30: nothing to request from the OS
            emptyList()
        }
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
            listOf(Manifest.permission.SCHEDULE_EXACT_ALARM)
        }
        else -> {
            listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM)
        }
    }

}
