/*
 * Describes one button as plain data: its label, enabled state, colour scheme, optional icon and
 * padding, click handler and content description.
 */
package com.sl.slbiljetter.sharedfeatures.ui.composables.items

import androidx.compose.ui.unit.Dp

/**
 * Only colorScheme and onClick have no defaults, so every caller must supply them.
 */
data class DefaultButtonItem(
    val string: String? = null,
    val stringResource: Int = 0,
    val enabled: Boolean = true,
    val colorScheme: ButtonColorScheme,
    val iconResource: Int? = null,
    val horizontalPadding: Dp? = null,
    val onClick: () -> Unit,
    val contentDescription: String? = null,
)
