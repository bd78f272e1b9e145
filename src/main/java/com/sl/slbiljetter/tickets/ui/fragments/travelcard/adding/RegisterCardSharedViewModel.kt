/*
 * Keeps a card pan that screens sharing this view model can read.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import androidx.lifecycle.ViewModel

class RegisterCardSharedViewModel(
    var pan: String? = null
) : ViewModel()
