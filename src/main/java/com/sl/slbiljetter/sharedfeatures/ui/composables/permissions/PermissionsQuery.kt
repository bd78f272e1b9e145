package com.sl.slbiljetter.sharedfeatures.ui.composables.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import timber.log.Timber

/**
 * Cause side-effects to query for given permissions. Depending on the arguments this either
 * launches the system permission dialog, or reports that a rationale should be prompted or that
 * the user declined twice, and sends the decision via [result].
 *
 * @param permissions - the permissions to request.
 *
 * @param userDeclinedTwice - whether the user declined the rationale twice, which the caller has
 * to keep track of.
 *
 * @param launchOverride - just asks directly for the permissions without any checks.
 *
 * @param result - self-explanatory. However note that [PermissionsQueryResult.PermissionNotNeeded]
 * is only returned when the passed in [permissions] list is empty, so it's up to you to ensure this
 * list is passed in as expected. Only use permissions that are truly permissions, e.g.
 * not internal features that simply require Android version to be met or other simple conditions.
 */
@Composable
fun PermissionsQuery(
    permissions: List<String>,
    userDeclinedTwice: Boolean,
    launchOverride: Boolean,
    result: (PermissionsQueryResult) -> Unit,
) {
    val localContext = LocalContext.current
    // Null when no Activity wraps the context; rationale checks then always report false, so the
    // flow falls through to launching the dialog.
    val activity = findActivity(localContext)

    /**
     * Splits the outcome of the system dialog into granted and denied permissions and passes
     * it on to [result].
     */
    val launcherMultiplePermissions = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions()
    ) { permissionsMap ->
        val granted = permissionsMap.filterValues { it }.keys
        // Every key not granted counts as denied, e.g. {CAMERA=true, LOCATION=false} gives granted
        // {CAMERA} and denied {LOCATION}.
        val denied = permissionsMap.keys.subtract(granted)
        result(PermissionsQueryResult.PermissionsResult(granted = granted, denied = denied))
    }

    // Set to true during composition below; the effect reads it, launches and resets it to false.
    val state = remember { mutableStateOf(false) }

    /**
     * Only pass in permission queries when instructed, do not for example directly pass in
     * permissions inside [launcherMultiplePermissions] or the launcher may relaunch in-sync with
     * compositions, which is a loop. Keyed on [result] too, which each new query brings, so a
     * query that replaces another while this stays composed launches again.
     */
    LaunchedEffect(state, result) {
        if (state.value) {
            // The whole list is requested in one system dialog.
            launcherMultiplePermissions.launch(permissions.toTypedArray())
            // Avoid re-triggers as LaunchedEffect only propagate on change.
            state.value = false
        }
    }

    // Rationale is reported if any one permission needs it, even when the others do not.
    val showRationale = { perms: List<String> ->
        /**
         * Check all permissions in the set, either can trigger rationale.
         */
        perms.any {
            if (activity != null) {
                // True if the user has denied this permission before.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
            } else false
        }
    }

    when {
        // Branch order matters: an empty list wins even over launchOverride, so the launcher is
        // never started with no permissions.
        permissions.isEmpty() -> {
            // No permissions to request.
            result(PermissionsQueryResult.PermissionNotNeeded)
        }

        // Checked before userDeclinedTwice, so an override still launches the dialog after two
        // declines.
        launchOverride -> {
            // User has asked to launch, do not check anything.
            state.value = true
        }

        // At this point we know no overriding is going on, so if enough times has been asked for
        // the rationale, terminate the "querying" to avoid abuse of the user.
        userDeclinedTwice -> {
            // Done retrying.
            result(PermissionsQueryResult.UserDeclinedTwice)
        }

        // Otherwise check if the user needs to be prompted with a rationale.
        showRationale(permissions) -> {
            // A permission was denied before, so let the caller prompt something meaningful.
            result(PermissionsQueryResult.RationalePrompted)
        }

        else -> {
            // This request is for a permission that needs consent, queue the system dialog prompt.
            state.value = true
        }
    }
}

@Composable
fun findActivity(localContext: Context): Activity? {
    var context = localContext
    // Walks the baseContext chain until an Activity is found or the context is no longer a
    // wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }

    // At this point we should really use the Activity, so inform as such.
    Timber.e("Could not find an activity.")
    return null
}
