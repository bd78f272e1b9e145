/*
 * Holds the state of the manual card number form. Data-bound text flows into textInput, which
 * drives the clear button and the enter button. The digits reported through setPan are kept
 * separately in manualPanNumber. enterPan prepends the card prefix and sends the result as a
 * one-off command to the fragment.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.removeWhiteSpaces
import com.sl.slbiljetter.tickets.R

/**
 * Counted after whitespace is removed, for example "1234 5678 901" has 11 characters, so enter
 * becomes enabled.
 */
private const val INPUT_MAX_LENGTH = 11

internal class AddTravelCardManuallyViewModel(app: Application) : AndroidViewModel(app) {

    sealed class Command {
        data class ManuallyEnteredPan(val pan: String) : Command()
    }

    val toolbarContentDescription = "${getString(R.string.enter_card_number)} ${getString(R.string.header)}"

    private val manualPanNumber: MutableLiveData<String> = MutableLiveData()
    val textInput: MutableLiveData<String> = MutableLiveData()

    /**
     * Null or whitespace-only text gives false.
     */
    val isClearButtonVisible: LiveData<Boolean> = textInput.map { it?.isNotBlank() == true }

    val enterEnabled: LiveData<Boolean> = textInput.map { text ->
        text.replace("\\s".toRegex(), "").length == INPUT_MAX_LENGTH
    }

    private val _commands = SingleLiveData<Command>()
    val commands: LiveData<Command> = _commands

    fun enterPan() {
        // Builds the pan from manualPanNumber, not textInput; for example, prefix "12 34" plus
        // "56789012345" gives "1234" followed by those digits.
        _commands.postValue(
            Command.ManuallyEnteredPan(
                pan = getString(R.string.sl_card_prefix).removeWhiteSpaces() + manualPanNumber.value
            )
        )
    }

    fun setPan(partialPan: String) {
        // postValue applies the value on the main thread later, not at once.
        manualPanNumber.postValue(partialPan.removeWhiteSpaces())
    }

    fun clearText() {
        // Because both flags are mapped from textInput, this hides the clear button and disables
        // enter.
        textInput.value = ""
    }
}
