/*
 * Swaps the departure and destination text field states, then calls changeDirection so other state
 * can follow the swap.
 */
package com.sl.slbiljetter.journey.ui.fragments.mainjourney

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SwapDirectionAction(
    private val departureText: MutableState<TextFieldValue>,
    private val destinationText: MutableState<TextFieldValue>,
    private val changeDirection: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The departure value is held in temp before the next line overwrites it.
        val temp = departureText.value.copy()
        departureText.value = destinationText.value
        destinationText.value = temp
        changeDirection()
    }
}
