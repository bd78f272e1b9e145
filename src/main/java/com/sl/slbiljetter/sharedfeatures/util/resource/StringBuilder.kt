/*
 * Joins a list of mixed parts into one string. StringRes and FormattedStringRes are resolved
 * through a Context or Resources, String and Int are appended as they are, and anything else is
 * skipped. The composable entry point reads resources from the current composition.
 */
package com.sl.slbiljetter.sharedfeatures.util.resource

import android.content.Context
import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/**
 * For example, listOf("Valid ", 3, StringRes(id)) yields "Valid 3" followed by the resource text;
 * an empty list yields an empty string.
 */
fun buildString(context: Context, resources: List<Any>): String {
    return buildString {
        resources.forEach {
            if (it is StringRes) {
                append(context.getString(it.resourceId))
            } else if (it is FormattedStringRes) {
                append(context.getString(it.resourceId, *it.formatArgs.toTypedArray()))
            } else if (it is String || it is Int) {
                append(it)
            }
        }
    }
}
fun buildString(resources: Resources, resourcesList: List<Any>): String {
    return buildString {
        resourcesList.forEach {
            if (it is StringRes) {
                append(resources.getString(it.resourceId))
            } else if (it is FormattedStringRes) {
                append(resources.getString(it.resourceId, *it.formatArgs.toTypedArray()))
            } else if (it is String || it is Int) {
                append(it)
            }
        }
    }
}

/**
 * Composable form of the Resources overload, so the text follows configuration changes such as
 * locale.
 */
@Composable
fun stringResourceList(resourceList: List<Any>): String {
    return buildString(resources(), resourceList)
}

@Composable
private fun resources(): Resources {
    // Read the configuration so that callers recompose when it changes
    LocalConfiguration.current
    return LocalContext.current.resources
}
