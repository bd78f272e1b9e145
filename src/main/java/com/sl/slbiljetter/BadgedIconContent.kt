package com.sl.slbiljetter

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutKt
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

/**
 * Bottom navigation icon with its badge, laid out in a constraint layout. ConstraintLayoutContent
 * builds the children from the icon, tint and screen, so the badge and icon share one set of
 * constraints.
 */
internal class BadgedIconContent(
    private val icon: Int,
    private val iconTint: Long,
    private val screen: MainActivityViewModel.Screen,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(
        Icon: BoxScope,
        composer: Composer,
        changed: Int,
    ) {
        // Recompose unless the caller reports no changes and the composer allows skipping. In that
        // case the whole group is skipped and the remembered layout state stays as it is.
        if ((changed and 81) != 16 ||
            !composer.skipping
        ) {
            // The start and end trace calls are guarded by the same check, so they come in pairs
            // for one pass.
            if (isTraceInProgress()) {
                traceEventStart(2014260532, changed, -1, "com.sl.slbiljetter.MainActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:239)")
            }
            // Inlined ConstraintLayout: remembers its measurer, scope and remeasure flag
            composer.startReplaceableGroup(-270267587)
            sourceInformation(composer, "C(ConstraintLayout)P(1,2)")
            val modifier: Modifier = Modifier
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            // The measurer, scope and remeasure flag are each remembered in their own group, in
            // this fixed order. Remembered values are matched by position, so reordering or making
            // any of these groups conditional would return the wrong object.
            var measurerValue = composer.rememberedValue()
            if (measurerValue == Composer.Empty) {
                measurerValue = Measurer()
                composer.updateRememberedValue(measurerValue)
            }
            composer.endReplaceableGroup()
            val measurer = measurerValue as Measurer
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var scopeValue = composer.rememberedValue()
            if (scopeValue == Composer.Empty) {
                scopeValue = ConstraintLayoutScope()
                composer.updateRememberedValue(scopeValue)
            }
            composer.endReplaceableGroup()
            val scope = scopeValue as ConstraintLayoutScope
            composer.startReplaceableGroup(-3687241)
            sourceInformation(composer, "C(remember):Composables.kt#9igjgp")
            var remeasureRequested = composer.rememberedValue()
            if (remeasureRequested == Composer.Empty) {
                remeasureRequested = mutableStateOf(false)
                composer.updateRememberedValue(remeasureRequested)
            }
            composer.endReplaceableGroup()
            // The measure policy and helper-change callback are built from the same scope, flag
            // and measurer the content uses. Layout and children must share one constraint state.
            val (policy, onHelpersChanged) =
                ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(
                    257,
                    scope,
                    remeasureRequested as MutableState<Boolean>,
                    measurer,
                    composer,
                    4544,
                )
            // MultiMeasureLayout lets the policy measure children more than once, which constraint
            // solving may need. The semantics expose the measurer.
            LayoutKt.MultiMeasureLayout(
                modifier.semantics(properties = ConstraintLayoutSemantics(measurer)),
                composableLambda(
                    composer,
                    -819894182,
                    true,
                    ConstraintLayoutContent(scope, 0, onHelpersChanged, icon, iconTint, screen),
                ),
                policy,
                composer,
                48,
                0,
            )
            // Closes the group opened before the remembered values and must stay paired with it.
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
