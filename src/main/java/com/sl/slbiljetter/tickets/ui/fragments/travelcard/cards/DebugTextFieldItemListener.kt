/*
 * Sends each string from the debug text field, unchanged, to the view model's checkInput.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

class DebugTextFieldItemListener(private val viewModel: MySlCardViewModel) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.checkInput(input)
    }
}
