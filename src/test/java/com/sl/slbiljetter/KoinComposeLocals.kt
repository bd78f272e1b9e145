package com.sl.slbiljetter

import androidx.compose.runtime.CompositionLocal
import org.koin.compose.LocalKoinApplication
import org.koin.compose.LocalKoinScope
import org.koin.core.context.GlobalContext

/**
 * Koin's composition locals read the running Koin once and keep it for the whole JVM, while each
 * test's application starts Koin anew: make their defaults read the Koin that runs now.
 */
object KoinComposeLocals {
    fun followRunningKoin() {
        follow(LocalKoinApplication) { GlobalContext.get() }
        follow(LocalKoinScope) { GlobalContext.get().scopeRegistry.rootScope }
    }

    private fun follow(local: CompositionLocal<*>, current: () -> Any) {
        val holder = CompositionLocal::class.java.getDeclaredField("defaultValueHolder")
            .apply { isAccessible = true }.get(local)
        holder.javaClass.getDeclaredField("current\$delegate").apply { isAccessible = true }
            .set(holder, object : Lazy<Any> {
                override val value get() = current()
                override fun isInitialized() = true
            })
    }
}
