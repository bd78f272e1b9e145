/*
 * Runs a camera permission check each time the caller sets launchCheck to true, and calls
 * cameraUsageApproved once permission is already held or has just been granted. When permission is
 * missing, the system request is launched. A refusal then shows a dialog that offers the app's
 * settings page or "not now". Every result of the check sets launchCheck back to false, which
 * stops the repeated check that happens during composition.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.sl.slbiljetter.sharedfeatures.R

@Composable
fun CameraUsageApproval(
    cameraUsageApproved: () -> Unit,
    launchCheck: MutableState<Boolean>
) {

    val context = LocalContext.current
    // Becomes true only when the request is refused, and this controls whether the settings dialog
    // below is shown.
    val showCameraPermissionDialog = remember { mutableStateOf(false) }

    // This result callback runs after the user answers the system prompt, not during composition.
    val launcher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                launchCheck.value = false
                cameraUsageApproved()
            } else {
                launchCheck.value = false
                showCameraPermissionDialog.value = true
            }
        }

    // If permission is already held, no prompt is shown and approval happens right away.
    val launchCameraPermissionCheck: () -> Unit = {
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            launcher.launch(android.Manifest.permission.CAMERA)
        } else {
            launchCheck.value = false
            cameraUsageApproved()
        }
    }

    if (showCameraPermissionDialog.value) {
        CommonDialog(
            dialogState = showCameraPermissionDialog,
            title = stringResource(id = R.string.this_feature_requires_permission),
            text = stringResource(id = R.string.open_settings_and_give_access),
            confirmText = stringResource(id = R.string.open_settings),
            confirm = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // Builds a package: URI from this app's package name, so the settings screen
                    // opens on this app's own details page.
                    data = Uri.fromParts("package", context.packageName, null)
                }
                ContextCompat.startActivity(context, intent, null)
            },
            dismissText = stringResource(id = R.string.not_now),
            dismiss = {
                launchCheck.value = false
                showCameraPermissionDialog.value = false
            }
        )
    }


    // This runs during composition, so the check repeats on every recomposition while launchCheck
    // is true. Approval, refusal and "not now" reset it.
    if (launchCheck.value) {
        launchCameraPermissionCheck()
    }
}
