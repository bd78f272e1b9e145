/*
 * Supplies a reusable semantics block, usable wherever a (SemanticsPropertyReceiver) -> Unit is
 * expected, that tells accessibility services the node is a one-row, three-column collection.
 */
package com.sl.slbiljetter.journey.ui.fragments.datetimepicker

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

internal object CollectionInfoSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.collectionInfo = CollectionInfo(
            rowCount = 1,
            columnCount = 3
        )
    }
}
