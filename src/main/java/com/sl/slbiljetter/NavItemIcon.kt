package com.sl.slbiljetter

import androidx.compose.material.BadgeKt
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.PainterResources_androidKt
import com.sl.slbiljetter.sharedfeatures.ui.theme.getAccentColors
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Icon slot of one bottom navigation item. It uses the active accent color when selected and the
 * secondary icon color otherwise.
 */
internal class NavItemIcon(
    private val isSelected: Boolean,
    private val screen: MainActivityViewModel.Screen,
    private val icon: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) != 2 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(526430645, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:222)")
            }
            // Each branch runs in its own group with its own key. Toggling the selection then
            // replaces that group instead of reusing the other branch's slots.
            val color =
                if (isSelected) {
                    composer.startReplaceableGroup(574683592)
                    val activeColor = getAccentColors(MaterialTheme, composer, 8).interactionPrimaryActive_0d7_KjU
                    composer.endReplaceableGroup()
                    activeColor
                } else {
                    composer.startReplaceableGroup(574683737)
                    val secondaryColor = getAccentColors(MaterialTheme, composer, 8).iconSecondary_0d7_KjU
                    composer.endReplaceableGroup()
                    secondaryColor
                }
            // Screens with a badge wrap the icon in a BadgedBox. The same tint is passed on, so
            // badged and plain icons change color alike on selection.
            if (screen.hasBadge) {
                composer.startReplaceableGroup(574683927)
                BadgeKt.BadgedBox(
                    composableLambda(composer, -1369041614, true, NavItemBadge(screen)),
                    null,
                    composableLambda(composer, 2014260532, true, BadgedIconContent(icon, color, screen)),
                    composer,
                    390,
                    2,
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(574687300)
                // The content description is null, so screen readers skip the icon. The item's
                // label supplies the text.
                IconKt.Icon_ww6aTOc_3(
                    PainterResources_androidKt.painterResource(icon, composer, 0),
                    null,
                    null,
                    color,
                    composer,
                    56,
                    4,
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
