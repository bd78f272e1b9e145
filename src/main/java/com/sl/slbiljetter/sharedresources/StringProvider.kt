/*
 * Lets callers resolve string resources, optionally formatted, without holding a Context.
 */
package com.sl.slbiljetter.sharedresources

interface StringProvider {
    fun stringFrom(resourceId: Int): String
    fun stringFrom(resourceId: Int, vararg formatArgs: Any): String
}
