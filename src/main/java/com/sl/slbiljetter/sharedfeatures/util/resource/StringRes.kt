/*
 * Wraps a string resource id to be resolved later, without format arguments.
 */
package com.sl.slbiljetter.sharedfeatures.util.resource

data class StringRes(val resourceId: Int)
