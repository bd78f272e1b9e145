/*
 * Holds one shared composable lambda that renders SuccessContent with fixed heading and body
 * strings and a done button in the confirm colour scheme.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.runtime.Composable

import com.sl.slbiljetter.sharedfeatures.ui.composables.items.ButtonColorScheme
import com.sl.slbiljetter.sharedfeatures.ui.composables.items.DefaultButtonItem
import com.sl.slbiljetter.tickets.R

@Suppress("ktlint")
internal object ComposableSingletonsSuccessContentKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        SuccessContent(
            heading = "Hola Hallo",
            bodyText = "Klaus ist ein maus.",
            okButtonItem = DefaultButtonItem(
                stringResource = R.string.done,
                colorScheme = ButtonColorScheme.CONFIRM,
                onClick = {}
            )
        )
    }
}
