/*
 * Joins resource references and plain values into one string, resolving each resource against a
 * context.
 */
@file:JvmName("StringBuilderKt")

package com.sl.slbiljetter.commons.util.resource

import android.content.Context

fun buildString(context: Context, resources: List<Any>): String {
    val builder = StringBuilder()
    for (res in resources) {
        // Entries are appended in list order; an entry of any other type is skipped silently.
        if (res is StringRes) {
            builder.append(context.getString(res.resourceId))
        } else if (res is FormattedStringRes) {
            // Spreads the argument list into the varargs parameter, so one list entry fills one
            // placeholder.
            builder.append(context.getString(res.resourceId, *res.formatArgs.toTypedArray()))
        } else if (res is String || res is Int) {
            builder.append(res)
        }
    }
    return builder.toString()
}

/** [buildString] with this context; null entries are left out. */
@JvmName("buildStringWith")
fun Context.buildString(resources: List<Any?>): String = buildString(this, resources.filterNotNull())
