package com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap

// MutableStates variables for showing an Aztec code
interface AztecShower {
    val aztec: MutableState<ImageBitmap?>
    val aztecSize: MutableState<Int>
    /**
     * Holds a string resource ID rather than the message text itself.
     */
    val errorStringResource: MutableState<Int?>
}
