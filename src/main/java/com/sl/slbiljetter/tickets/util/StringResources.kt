/*
 * Builds a display string from a list of message parts inside Compose. It drops null parts and
 * hands the rest to buildString together with the current context's resources.
 */
package com.sl.slbiljetter.tickets.util

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.sl.slbiljetter.sharedfeatures.util.resource.buildString

@Composable
@ReadOnlyComposable
fun stringResources(message: List<Any?>?): String {
    // A null list yields an empty string, not an error, while null elements inside a non-null list
    // are filtered out instead.
    if (message == null) {
        return ""
    }
    return buildString(resources(), message.filterNotNull())
}

@Composable
@ReadOnlyComposable
private fun resources(): Resources {
    // Read the configuration so the result is recomputed when it changes
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}
