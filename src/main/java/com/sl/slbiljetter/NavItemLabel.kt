package com.sl.slbiljetter

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Text label of one navigation item, taken from screen.resourceId and drawn in body1 at 13 sp. Its
 * semantics report the selected state.
 */
internal class NavItemLabel(
    private val screen: MainActivityViewModel.Screen,
    private val isSelected: Boolean,
    private val tabContentDescription: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        if ((changed and 11) != 2 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(-1088181998, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:281)")
            }
            val str = StringResources_androidKt.stringResource(screen.resourceId, composer, 0)
            val modifier: Modifier = Modifier
            // Boxed so it can be passed to composer.changed alongside the description.
            val selectedKey: Any = isSelected
            // The semantics block is recreated only when the selection or description changes
            composer.startReplaceableGroup(511388516)
            sourceInformation(composer, "C(remember)P(1,2):Composables.kt#9igjgp")
            // The non-short-circuit `or` makes both changed calls run every time. Each call stores
            // its value in a slot, so skipping one would shift the slots read after it.
            val invalid = composer.changed(selectedKey) or composer.changed(tabContentDescription)
            var semantics = composer.rememberedValue()
            // The lambda is rebuilt only when the selection or description changes. Otherwise the
            // remembered instance is reused and the semantics modifier sees an equal value.
            if (invalid || semantics == Composer.Empty) {
                semantics = TabStateDescription(isSelected, tabContentDescription)
                composer.updateRememberedValue(semantics)
            }
            composer.endReplaceableGroup()
            TextKt.Text_fLXpl1I(
                str,
                modifier.semantics(properties = semantics as (SemanticsPropertyReceiver) -> Unit),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                1,
                null,
                MaterialTheme.getTypography(composer, 8).body1.copy(fontSize = 13.sp),
                composer,
                0,
                3072,
                24572,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
