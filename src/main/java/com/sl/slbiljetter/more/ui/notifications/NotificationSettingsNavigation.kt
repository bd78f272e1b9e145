/*
 * Registers the notification settings destination and offers a helper that navigates to it. The
 * destination gets its view model from Koin and gives it a callback that saves the pending switch
 * and then opens a system settings screen for this app. Lifecycle events drive the view model: the
 * switch handler client is set on create, state is initialized and the view tracked on resume, and
 * teardown runs on destroy. The screen renders from the view model's UI state and permissions
 * query container.
 */
package com.sl.slbiljetter.more.ui.notifications

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner

import com.sl.slbiljetter.sharedfeatures.ui.composables.OnCreateHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnDestroyHandler
import com.sl.slbiljetter.sharedfeatures.ui.composables.OnResumeHandler

import org.koin.androidx.compose.koinViewModel

const val notificationSettingsRoute = "notificationSettings"

fun NavController.navigateToNotificationSettings() {
    navigate(notificationSettingsRoute)
}

fun NavGraphBuilder.notificationSettingsNavGraph(onNavigateUp: () -> Unit) {
    composable(notificationSettingsRoute) {
        val viewModel: NotificationSettingsViewModel = koinViewModel()
        val context = LocalContext.current
        // This is reassigned on each recomposition, so it captures the current context; the
        // pending switch for productCodeType is persisted before the app is left.
        viewModel.gotoSystemSettings = { productCodeType, settingsIdentifier ->
            viewModel.persistPendingSwitch(productCodeType)
            try {
                ContextCompat.startActivity(context,
                    Intent(settingsIdentifier, Uri.fromParts("package", context.packageName, null)), null)
            } catch (ignore: ActivityNotFoundException) {
                // Fall back to the app's details page when the requested settings screen is unavailable
                ContextCompat.startActivity(context,
                    Intent(ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)), null)
            }
        }

        OnCreateHandler(LocalLifecycleOwner.current) {
            viewModel.setSwitchHandlerClient()
        }
        // This runs on every resume, including a return from system settings, so state is
        // initialized again each time.
        OnResumeHandler(LocalLifecycleOwner.current) {
            viewModel.initialize()
            viewModel.trackView()
        }
        OnDestroyHandler(LocalLifecycleOwner.current) {
            viewModel.tearDown()
        }

        NotificationSettingsScreen(
            viewModel.uiState,
            viewModel.permissionsQueryContainer,
            onNavigateUp
        )
    }
}
