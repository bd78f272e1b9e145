/*
 * Reports whether any Swish app build is installed by checking three package names: production,
 * dev or sandbox.
 */
package com.sl.slbiljetter.commons.util

import android.content.Context
import com.sl.slbiljetter.commons.util.extensions.isPackageInstalled

class SwishUtil {
    companion object {
        fun isSwishInstalled(context: Context): Boolean {
            return isSwishProdAppInstalled(context) || isSwishDevAppInstalled(context) || isSwishSandboxAppInstalled(context)
        }

        fun isSwishProdAppInstalled(context: Context) = context.isPackageInstalled("se.bankgirot.swish")
        fun isSwishDevAppInstalled(context: Context) = context.isPackageInstalled("se.bankgirot.swish.dev")
        /**
         * Private, so the sandbox package is checked only through isSwishInstalled, while the
         * production and dev checks can also be called on their own.
         */
        private fun isSwishSandboxAppInstalled(context: Context) = context.isPackageInstalled("se.bankgirot.swish.sandbox")
    }
}
