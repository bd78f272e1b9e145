/*
 * Holds the navigation intents for the travel card registration screen. The public actions and the
 * terms row's click handler all go through navigateTo. navigateTo emits a NavigationCommand on a
 * private shared flow, which the fragment collects through navigationCommands.
 */
package com.sl.slbiljetter.tickets.ui.fragments.travelcard.adding

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItem
import com.sl.slbiljetter.commons.ui.recycler.items.ListSmallItemViewModel
import com.sl.slbiljetter.commons.util.extensions.ViewModelExtensions
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RegisterTravelCardViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * The onClick lambda runs only when the row is clicked, after _navigationCommands below is
     * initialized, so declaring this property first does not matter then.
     */
    val lossGuaranteeTermsAndConditionsItem = ListSmallItemViewModel(
        ListSmallItem(
            leftIcon = R.drawable.ic_more_tab_purchase_history,
            leftTitle = ViewModelExtensions.getString(this, R.string.replacement_guarantee_terms_of_use),
            rightIcon = R.drawable.ic_arrow_leave
        ),
        onClick = {
            navigateTo(NavigationCommand.NavigateToReplacementGuaranteeTermsAndConditions)
        }
    )

    sealed class NavigationCommand {
        object NavigateToAuthenticationWithBankId : NavigationCommand()
        object NavigateToAuthenticationWithBankIdOnAnotherDevice : NavigationCommand()
        object NavigateToReplacementGuaranteeTermsAndConditions : NavigationCommand()
    }

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * The getter calls asNavigationCommandFlow on every read, so callers should read it once and
     * keep the result, as the fragment does.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    fun navigateToLoginWithBankId() {
        navigateTo(NavigationCommand.NavigateToAuthenticationWithBankId)
    }

    fun navigateToLoginWithBankIdInAnotherDevice() {
        navigateTo(NavigationCommand.NavigateToAuthenticationWithBankIdOnAnotherDevice)
    }

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // emit suspends, so it is launched here to let non-suspending click handlers call
        // navigateTo.
        viewModelScope.launch {
            _navigationCommands.emit(navigationCommand)
        }
    }
}
