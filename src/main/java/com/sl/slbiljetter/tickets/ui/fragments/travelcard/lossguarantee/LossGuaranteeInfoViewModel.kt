/*
 * Supplies the link row shown on the loss guarantee screen and turns its click into a one-shot
 * navigation command that the fragment collects.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.lossguarantee

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItem
import com.sl.slbiljetter.commons.ui.recycler.items.IconTitleIconItemViewModel
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class LossGuaranteeInfoViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * With no replay and no buffer, emit suspends until current subscribers have taken the
     * command.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    val externalLinkViewModel: IconTitleIconItemViewModel = IconTitleIconItemViewModel(
        IconTitleIconItem(
            R.drawable.ic_more_tab_purchase_history,
            this.getString(R.string.replacement_guarantee_terms_of_use),
            null,
            this.getString(R.string.replacement_guarantee_terms_of_use),
            null,
            false,
        ),
    ) {
        // The click handler is not a suspend function, so the emit runs in a coroutine that is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToLossGuaranteeInfoWeb)
        }
    }

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * Sealed, so the fragment's when can match each command without an else branch.
     */
    sealed class NavigationCommand {
        object NavigateToLossGuaranteeInfoWeb : NavigationCommand()
    }
}
