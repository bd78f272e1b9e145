/*
 * Bottom sheet value-change confirmer that accepts every requested BottomSheetValue by always
 * returning true.
 */
package com.sl.slbiljetter.journey.ui.fragments.realtimepositions

import androidx.compose.material.BottomSheetValue

internal object LoadingConfirmValueChange : (BottomSheetValue) -> Boolean {
    override fun invoke(value: BottomSheetValue): Boolean {
        return true
    }
}
