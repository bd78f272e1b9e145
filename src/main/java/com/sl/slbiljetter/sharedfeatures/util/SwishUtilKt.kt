/*
 * Context extensions that report whether the production or the dev Swish package is installed on
 * the device.
 */
@file:JvmName("SwishUtilKt")

package com.sl.slbiljetter.sharedfeatures.util

import android.content.Context
import com.sl.slbiljetter.sharedfeatures.util.extensions.isPackageInstalled

fun Context.isSwishProdAppInstalled(): Boolean {
    // The two checks are separate, so a caller needing either build must call both.
    return isPackageInstalled("se.bankgirot.swish")
}

fun Context.isSwishDevAppInstalled(): Boolean {
    return isPackageInstalled("se.bankgirot.swish.dev")
}
