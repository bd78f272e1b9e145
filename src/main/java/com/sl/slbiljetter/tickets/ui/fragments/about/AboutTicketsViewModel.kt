/*
 * Loads the FAQ sections from the repository on the IO dispatcher, keeps the one whose category
 * matches the ticket category, and turns its first question and answer into styled spans for the
 * screen. Load progress is tracked in uiState. The visibility LiveData are derived from uiState
 * and the posted text. Clicks on the answer's link text or the close button are sent as navigation
 * commands through a shared flow.
 */
package com.sl.slbiljetter.tickets.ui.fragments.about

import android.app.Application
import android.net.Uri
import android.text.SpannableString
import android.text.Spanned
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketCategory
import com.sl.slbiljetter.commons.util.extensions.ViewModelExtensions
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.setClickable
import com.sl.slbiljetter.commons.util.extensions.setTextAppearance
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.repositories.more.faq.FaqRepository
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AboutTicketsViewModel(app: Application, faqRepository: FaqRepository, category: TicketCategory) :
    AndroidViewModel(app) {

    sealed class NavigationCommand {
        data class OpenWebPage(val uri: Uri) : NavigationCommand()
        object NavigateBack : NavigationCommand()
    }

    internal enum class UiState {
        LOADING, DONE, ERROR
    }

    /**
     * Every read of the public getter wraps this flow again through asNavigationCommandFlow.
     */
    private val _navigationCommand = MutableSharedFlow<NavigationCommand>()
    val navigationCommand: SharedFlow<NavigationCommand>
        get() = _navigationCommand.asNavigationCommandFlow(viewModelScope)

    val text: MutableLiveData<List<Spanned>> = MutableLiveData()
    /**
     * One flag per span, which is true only if the span is non-empty. uiState is read when text
     * changes, so a later uiState change alone does not recompute this.
     */
    val isVisible: LiveData<List<Boolean>> = text.map {
        it.map { text -> text.isNotEmpty() && uiState.value == UiState.DONE }
    }

    private val uiState: MutableLiveData<UiState> = MutableLiveData()
    /**
     * This is true only for ERROR. For example, DONE gives false == false, which is true, but
     * uiState.value == ERROR then fails. A null state gives false.
     */
    val isErrorTextVisible = uiState.map { it?.let { it == UiState.LOADING } == false && uiState.value == UiState.ERROR }

    init {
        // postValue is used because collection runs off the main thread. If several sections
        // match, each is posted and observers may see only the last.
        faqRepository.getFaq().onStart {
            uiState.postValue(UiState.LOADING)
        }.onEach {
            uiState.postValue(UiState.DONE)
            it.forEach { faqSection ->
                if (category == TicketCategory.SL && faqSection.category == FaqRepository.FaqCategories.SL) {
                    text.postValue(setSpannableText(faqSection))
                } else if (category == TicketCategory.UL && faqSection.category == FaqRepository.FaqCategories.UL) {
                    text.postValue(setSpannableText(faqSection))
                } else if (category == TicketCategory.ARLANDA && faqSection.category == FaqRepository.FaqCategories.ARLANDA) {
                    text.postValue(setSpannableText(faqSection))
                }
            }
        }.catch {
            uiState.postValue(UiState.ERROR)
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Sets the title and answer text of an faq
     */
    private fun setSpannableText(faqSection: FaqRepository.FaqSection): List<Spanned> {
        // Six empty slots let indices 0 and 1 be assigned directly. Slots 2 to 5 stay empty, so
        // their visibility flags are false.
        val spannables = mutableListOf<Spanned>().apply {
            repeat(6){
                add(spannable(""))
            }
        }

        // Items must be non-empty, because first() throws otherwise and the flow ends in ERROR.
        val title = SpannableString(faqSection.items.first().question)
        spannables[0] = title.setTextAppearance(ViewModelExtensions.appContext(this), R.style.TextStyle_Bold)
        // Only the link text inside the answer becomes clickable, and a click emits OpenWebPage.
        spannables[1] = if (faqSection.items.first().answer.contains(SL_LINK_TEXT)) {
            val answer = SpannableString(faqSection.items.first().answer)
            answer.setTextAppearance(ViewModelExtensions.appContext(this), R.style.TextStyle).setClickable(SL_LINK_TEXT) {
                navigateTo(NavigationCommand.OpenWebPage(SL_LINK_URI))
            }
        } else {
            val answer = SpannableString(faqSection.items.first().answer)
            answer.setTextAppearance(ViewModelExtensions.appContext(this), R.style.TextStyle)
        }
        return spannables
    }

    fun onCloseClick() {
        navigateTo(NavigationCommand.NavigateBack)
    }

    private fun navigateTo(navigationCommand: NavigationCommand) {
        // emit suspends, so it runs in viewModelScope. With no replay buffer, a command sent while
        // nothing is collecting is lost.
        viewModelScope.launch {
            _navigationCommand.emit(navigationCommand)
        }
    }

    companion object {
        private const val SL_LINK_TEXT = "sl.se"
        private val SL_LINK_URI = Uri.parse("https://sl.se")
    }
}
