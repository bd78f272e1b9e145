/*
 * Supplies two LegItemNotes previews: the shared sample model alone, and that model with one extra
 * note.
 */
package com.sl.slbiljetter.journey.ui.fragments.searchtrip.details.components

import androidx.compose.runtime.Composable
import com.sl.slbiljetter.domain.journey.tripdetails.response.TripNote

// Preview content for LegItemNotes, with and without an extra note.
@Suppress("ktlint:standard:function-naming")
public object `ComposableSingletons$LegItemNotesKt` {
    internal val lambda_1: @Composable () -> Unit = {
        LegItemNotes(previewLegItemNotesModel)
    }

    /**
     * Combines the shared sample with one more TripNote through plus, so this preview differs from
     * lambda_1 only by that note.
     */
    internal val lambda_2: @Composable () -> Unit = {
        LegItemNotes(
            previewLegItemNotesModel + TripNote("Not duplicate info text regarding the entire trip")
        )
    }
}
