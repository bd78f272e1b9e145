/*
 * Draws a tab icon tinted with the active accent colour when selected and with the secondary icon
 * colour otherwise. Screens with a badge wrap the icon in BadgedBox, with BadgeOverlay as the
 * badge and BadgedIconContent as the icon; other screens draw a plain Icon.
 */
package com.sl.slbiljetter

import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors

internal class NavItemIcon(
    private val isSelected: Boolean,
    private val screen: MainActivityViewModel.Screen,
    private val icon: Int,
) {
    @Composable
    operator fun invoke() {
            val color =
                if (isSelected) {
                    MaterialTheme.getAccentColors().interactionPrimaryActive
                } else {
                    MaterialTheme.getAccentColors().iconSecondary
                }
            if (screen.hasBadge) {
                BadgedBox(
                    badge = { BadgeOverlay(screen)(this) },
                ) {
                    BadgedIconContent(icon, color, screen)(this)
                }
            } else {
                // A null content description leaves the icon unannounced to accessibility
                // services; the tab's label supplies the spoken text.
                Icon(
                    painterResource(icon),
                    null,
                    tint = color,
                )
            }
    }
}
