/*
 * Writes each new description text into the shared field state. It uses copy, so the value's other
 * fields are kept.
 */
package com.sl.slbiljetter.journey.ui.fragments.addfavourite

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class UpdateCustomDescription(
    private val newCustomDescription: MutableState<TextFieldValue>
) : (String) -> Unit {
    override fun invoke(it: String) {
        newCustomDescription.value = newCustomDescription.value.copy(text = it)
    }
}
