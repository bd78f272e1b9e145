/*
 * Pairs a string resource id with format arguments; the Int constructor repeats that value.
 */
package com.sl.slbiljetter.commons.util.resource

data class FormattedStringRes(val resourceId: Int, val formatArgs: List<Any>) {
    /**
     * The one Int fills two format slots, so the format string can use it twice.
     */
    constructor(resourceId: Int, formatArg: Int) : this(
        resourceId,
        listOf(formatArg, formatArg)
    )
}
