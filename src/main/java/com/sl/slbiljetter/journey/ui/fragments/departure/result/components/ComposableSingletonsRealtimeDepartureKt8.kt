/*
 * Wraps the Bus preview in a full-width Material Surface, so the row spans the whole width on the
 * Surface's background.
 */
package com.sl.slbiljetter.journey.ui.fragments.departure.result.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("ktlint:standard:function-naming", "ktlint:standard:class-naming")
@Composable
internal fun RealtimeDeparture_MultipleMessages_SelectedBayArea_Bus() {
    Surface(modifier = Modifier.fillMaxWidth()) {
        RealtimeDeparture_MultipleMessages_Selected_Bus()
    }
}
