package com.sl.slbiljetter.sharedfeatures.util

import android.app.Application
import com.sl.slbiljetter.sharedfeatures.util.extensions.isPackageInstalled

/**
 * This class contains a set of util methods related to swish.
 *
 * @property application the application used to look up the installed swish apps.
 */

class SwishUtil(val application: Application) {

    /**
     * @return True if one of the swish apps are installed or false if none are found.
     */
    fun isSwishInstalled(): Boolean {
        // Any of the three package variants counts, and the check stops at the first one found.
        return isSwishProdAppInstalled() || isSwishDevAppInstalled() || isSwishSandboxAppInstalled()
    }

    /**
     * Each of these checks one exact package name.
     */
    private fun isSwishProdAppInstalled(): Boolean {
        // A package the app cannot see reports false, the same as one that is not installed.
        return application.isPackageInstalled("se.bankgirot.swish")
    }

    private fun isSwishDevAppInstalled(): Boolean {
        return application.isPackageInstalled("se.bankgirot.swish.dev")
    }

    private fun isSwishSandboxAppInstalled(): Boolean {
        return application.isPackageInstalled("se.bankgirot.swish.sandbox")
    }
}
