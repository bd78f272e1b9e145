/*
 * Draws one bottom-bar tab: the icon, then an optional label, stacked and centred in a column that
 * takes a weight-1 share of the row's width. One gesture handler tells a single tap from a double
 * tap and calls onClick or onDoubleClick. It also shows an unbounded ripple in
 * selectedContentColor and reports the tab role and the selected state to accessibility services.
 */
package com.sl.slbiljetter

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.LocalContentColor
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

/**
 * A bottom navigation item like Material's BottomNavigationItem that also reports a double tap.
 * The icon and label are drawn in selectedContentColor when selected, else unselectedContentColor.
 */
@Composable
fun RowScope.BottomNavigationItemDeLux(
    selected: Boolean,
    onClick: () -> Unit,
    onDoubleClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null,
    alwaysShowLabel: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current,
    unselectedContentColor: Color = selectedContentColor,
) {
    // With onDoubleClick set, combinedClickable holds a single tap back until the double-tap
    // timeout has passed, so onClick fires a little later than with plain clickable, and a double
    // tap calls only onDoubleClick.
    Column(
        modifier = modifier
            .weight(1f)
            .align(Alignment.CenterVertically)
            .semantics { this.selected = selected }
            .combinedClickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = selectedContentColor),
                enabled = enabled,
                role = Role.Tab,
                onDoubleClick = onDoubleClick,
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Icon and label content that reads LocalContentColor gets this colour;
        // unselectedContentColor defaults to selectedContentColor, so both states share one colour
        // unless a caller passes a second one.
        CompositionLocalProvider(LocalContentColor provides if (selected) selectedContentColor else unselectedContentColor) {
            icon()
            // Example: with alwaysShowLabel false and selected false only the icon is drawn; a
            // null label is never drawn.
            if (label != null && (alwaysShowLabel || selected)) label()
        }
    }
}
