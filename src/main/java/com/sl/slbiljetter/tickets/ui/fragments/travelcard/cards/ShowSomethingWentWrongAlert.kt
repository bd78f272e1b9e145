/*
 * Emits a ShowAlert command with a null first argument and the polite something-went-wrong string.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.cards

import com.sl.slbiljetter.tickets.R

suspend fun MySlCardViewModel.showSomethingWentWrongAlert() {
    _command.emit(MySlCardViewModel.Command.ShowAlert(null, R.string.something_went_wrong_polite))
}
