/*
 * Registers the "developerSettings" route and adds a NavController extension that opens it. The
 * destination gets its view model from Koin, passes the UI state to the screen, and watches the
 * command flow so that it can restart the app.
 */
package com.sl.slbiljetter.more.ui.developer

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.koin.androidx.compose.koinViewModel

fun NavController.navigateToDeveloperSettings() {
    navigate("developerSettings")
}

fun NavGraphBuilder.developerSettingsNavGraph(
    onNavigateUp: () -> Unit,
) {
    composable("developerSettings") {
        val viewModel: DeveloperSettingsViewModel = koinViewModel()
        val uiState by viewModel.uiState.collectAsState()
        val commands by viewModel.command.collectAsState()
        val context: Context = LocalContext.current

        // The effect runs again each time the command value changes. The initial null value does
        // nothing.
        LaunchedEffect(commands) {
            if (commands == DeveloperSettingsViewModel.Commands.RestartApp) {
                // Create an intent to restart the activity
                val intent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.packageName)!!
                    .component!!.let { componentName ->
                        Intent.makeRestartActivityTask(componentName)
                    }
                // makeRestartActivityTask builds an intent that starts the launch activity in a
                // new, cleared task. It is started before the process exits so that the app comes
                // back up.
                context.startActivity(intent)

                // Kill the current process
                Runtime.getRuntime().exit(0)
            }
        }

        DeveloperSettingsScreen(
            uiState = uiState,
            onNavigateUp = onNavigateUp,
        )
    }
}
