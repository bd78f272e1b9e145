/*
 * Joins a nullable list of string parts into one text inside Compose, using the current Resources.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.product.compose

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.sl.slbiljetter.sharedfeatures.util.resource.buildString

/**
 * A null list yields an empty string, and null entries are removed before the rest goes to
 * buildString.
 */
@Composable
fun List<Any?>?.stringResources(): String =
    if (this == null) "" else buildString(resources(), this.filterNotNull())

@Composable
private fun resources(): Resources {
    // Reading the configuration makes this recompose when it changes.
    LocalConfiguration.current
    val context = LocalContext.current
    return context.resources
}
