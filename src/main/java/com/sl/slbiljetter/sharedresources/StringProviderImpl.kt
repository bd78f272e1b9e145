/*
 * Resolves string resources through the injected Context; the vararg overload spreads its
 * arguments into the format placeholders of getString.
 */
package com.sl.slbiljetter.sharedresources

import android.content.Context

class StringProviderImpl(private val context: Context) : StringProvider {

    override fun stringFrom(resourceId: Int): String = context.getString(resourceId)

    override fun stringFrom(resourceId: Int, vararg formatArgs: Any): String = context.getString(resourceId, *formatArgs)
}
