/*
 * Holds one shared composable lambda that draws a cross icon. The icon takes the theme's secondary
 * icon tint and uses the clear-text string as its content description.
 */
package com.sl.slbiljetter.tickets.ui.fragments.lossguarantee.auth.composables.screencontent

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.sl.slbiljetter.sharedfeatures.ui.theme.iconColors
import com.sl.slbiljetter.tickets.R

@Suppress("ktlint")
internal object ComposableSingletonsBankIdOtherDeviceContentKt {
    @JvmField
    val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cross),
            contentDescription = stringResource(id = R.string.clear_text_button),
            tint = MaterialTheme.iconColors.secondary
        )
    }
}
