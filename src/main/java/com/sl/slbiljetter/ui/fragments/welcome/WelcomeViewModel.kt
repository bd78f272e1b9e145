/*
 * Drives a two-step intro screen. While the stored terms flag is false, it shows the terms text,
 * and a proceed click saves acceptance and switches to a welcome view whose texts come from remote
 * config in Swedish or English. setUserInterface posts every text to LiveData: once at
 * construction and again after the state change. In the welcome state a proceed click only posts
 * to proceedButtonClicked. The terms button emits a one-off navigation command on the shared flow.
 */
package com.sl.slbiljetter.ui.fragments.welcome

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.R
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import se.sl.android.config.RemoteConfig

class WelcomeViewModel(app: Application, private val sharedPreferenceHandler: SharedPreferenceHandler) : AndroidViewModel(app) {

    /**
     * This is fixed once from the default locale, so a later locale change does not switch which
     * remote-config keys are read.
     */
    private val swedish = "sv".equals(Locale.getDefault().language, ignoreCase = true)
    private val _heading = MutableLiveData<String>()
    val heading: LiveData<String> get() = _heading
    private val _bodyText = MutableLiveData<String>()
    val bodyText: LiveData<String> get() = _bodyText
    private val _readTACButtonVisibility = MutableLiveData<Int>()
    val readTACButtonVisibility: LiveData<Int> get() = _readTACButtonVisibility
    private val _proceedButtonText = MutableLiveData<String>()
    val proceedButtonText: LiveData<String> get() = _proceedButtonText
    val proceedButtonClicked = MutableLiveData<Unit>()
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand> get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)
    /**
     * Only an explicit false starts in TAC, and any other result starts in WELCOME. It must be
     * declared before init, because init reads it.
     */
    private var viewState: IntroFragmentViewState = if (sharedPreferenceHandler.isTermsAndConditionsAccepted() == false) {
        IntroFragmentViewState.TAC
    } else {
        IntroFragmentViewState.WELCOME
    }

    /**
     * This runs after the property initializers above, so viewState is already chosen when the
     * first texts are posted.
     */
    init {
        setUserInterface()
    }

    fun readTermsAndConditionsButtonClicked() {
        viewModelScope.launch {
            _navigationCommands.emit(NavigationCommand.NavigateToTermsAndConditions)
        }

    }

    fun proceedButtonClicked() {
        when (viewState) {
            IntroFragmentViewState.TAC -> {
                // Acceptance is saved before the state flips, so a view model created later starts
                // in WELCOME.
                sharedPreferenceHandler.setTermsAndConditionsAccepted()
                viewState = IntroFragmentViewState.WELCOME
                setUserInterface()
            }
            IntroFragmentViewState.WELCOME -> {
                // postValue delivers on the main thread later, and several posts before delivery
                // collapse to the last one.
                proceedButtonClicked.postValue(Unit)
            }
        }
    }

    private fun setUserInterface() {
        when (viewState) {
            IntroFragmentViewState.TAC -> {
                _heading.postValue(this.getString(R.string.terms_and_conditions_text))
                _bodyText.postValue(this.getString(R.string.by_clicking_continue))
                _proceedButtonText.postValue(this.getString(R.string.proceed_text))
            }
            IntroFragmentViewState.WELCOME -> {
                val remoteConfigHeading = if (swedish) RemoteConfig.getInstance(getApplication()).getStringValue("welcome_message_title_sv", "Kalle")
                else RemoteConfig.getInstance(getApplication()).getStringValue("welcome_message_title_en", "Arne")
                _heading.postValue(remoteConfigHeading)
                val remoteConfigMessage = if (swedish) RemoteConfig.getInstance(getApplication()).getStringValue("welcome_message_description_sv", "")
                else RemoteConfig.getInstance(getApplication()).getStringValue("welcome_message_description_en", "")
                // A literal backslash-n, with any whitespace around it, becomes a real newline.
                // For example, "Hej \n då" with a two-character backslash-n turns into "Hej", a
                // newline, and "då".
                _bodyText.postValue(remoteConfigMessage.replace("[\\s]*\\\\n[\\s]*".toRegex(), "\n"))
                // Only this branch sets the visibility, so in TAC the button keeps its layout
                // default.
                _readTACButtonVisibility.postValue(View.GONE)
                _proceedButtonText.postValue(this.getString(R.string.okay))


            }
            else -> {

            }
        }
    }

    /**
     * These are navigation events sent through navigationCommands, and the terms screen is the
     * only case.
     */
    sealed class NavigationCommand {
        object NavigateToTermsAndConditions : NavigationCommand()
    }
}
