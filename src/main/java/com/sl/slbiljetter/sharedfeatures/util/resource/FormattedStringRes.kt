/*
 * Pairs a string resource id with format arguments; the Int constructor supplies that number as
 * both arguments.
 */
package com.sl.slbiljetter.sharedfeatures.util.resource

data class FormattedStringRes(val resourceId: Int, val formatArgs: List<Any>) {
    constructor(
        resourceId: Int,
        formatArg: Int
    ) : this(
        resourceId,
        listOf(formatArg, formatArg)
    )
}
