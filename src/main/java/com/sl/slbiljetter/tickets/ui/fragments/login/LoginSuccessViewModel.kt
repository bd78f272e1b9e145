/*
 * Builds the styled confirmation text for the login success screen and turns a confirmation button
 * press into a navigation command. Button presses go into a private shared flow, and the fragment
 * collects it through the read-only navigationCommands property.
 */
package com.sl.slbiljetter.tickets.ui.fragments.login

import android.app.Application
import android.text.SpannableString
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.plus
import com.sl.slbiljetter.commons.util.extensions.setTextAppearance
import com.sl.slbiljetter.commons.util.extensions.setTextColor
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

internal class LoginSuccessViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Built once, when the view model is created. It is the logged-in message in TextStyle2, then
     * a plain space, then the ticket text in TextStyle2_Bold, with both texts in neutral_200.
     */
    val lossActivatedInfoSpannableString: SpannableString = spannable(getString(R.string.this_device_is_now_logged_in_on_mitt_sl)) {

        setTextAppearance(appContext(), R.style.TextStyle2)
        setTextColor(
            ResourcesCompat.getColor(
                appContext().resources,
                R.color.neutral_200,
                null,
            ),
        )
    } + spannable(" ") + spannable(getString(R.string.ticket_UPCASE)) {
        setTextAppearance(appContext(), R.style.TextStyle2_Bold)
        setTextColor(
            ResourcesCompat.getColor(
                appContext().resources,
                R.color.neutral_200,
                null,
            ),
        )
    }

    /**
     * Has no replay, so any command emitted while nothing is collecting is not stored by this flow
     * itself.
     */
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    /**
     * Each read wraps the flow again in viewModelScope.
     */
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * Launched because emit suspends; the coroutine is cancelled with viewModelScope.
     */
    fun confirmationButtonPressed() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToBuyFragment)
        }
    }

    /**
     * Sealed, so the fragment's when can match each command type.
     */
    sealed class NavigationCommand {
        object NavigateToBuyFragment : NavigationCommand()
    }
}
