/*
 * Wraps a string resource id that needs no format arguments.
 */
package com.sl.slbiljetter.commons.util.resource

data class StringRes(val resourceId: Int)
