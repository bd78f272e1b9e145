/*
 * Loads FAQ sections from the repository once, when the view model is created, and exposes the
 * outcome as a state flow. That flow starts at Loading and then becomes either Error or a Result
 * holding a flat list of titles and expandable questions. The visibility LiveData values are
 * derived from the same flow, so each follows the state without being set directly. trackView
 * reports a view under the moreTab path and is called separately by the screen.
 */
package com.sl.slbiljetter.more.ui.faq

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.sl.slbiljetter.commons.ui.recycler.RecyclerItem
import com.sl.slbiljetter.more.R
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.more.ui.faq.models.FaqItem
import com.sl.slbiljetter.repositories.more.faq.FaqRepository
import com.sl.slbiljetter.sharedfeatures.util.tracking.Tracking
import com.sl.slbiljetter.sharedfeatures.util.tracking.ViewEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class FaqViewModel(
    application: Application,
    faqRepository: FaqRepository,
    private val tracker: Tracking,
) : AndroidViewModel(application) {
    companion object {
        const val VIEW_ID: String = "ticketsFAQ"
    }

    private val _uiState = MutableStateFlow<UIState>(UIState.Loading)
    internal val uiState: StateFlow<UIState> = _uiState.asStateFlow()

    // Read by the data-bound FaqFragment of another version
    val toolbarContentDescription: String = application.getString(R.string.faq_title)
    val isListVisible: LiveData<Boolean> = uiState.asLiveData().map { it is UIState.Result }
    val isProgressBarVisible: LiveData<Boolean> = uiState.asLiveData().map { it == UIState.Loading }
    val isErrorTextVisible: LiveData<Boolean> = uiState.asLiveData().map { it == UIState.Error }
    val recyclerItems: LiveData<List<RecyclerItem>> = MutableLiveData()

    /**
     * Collection runs in viewModelScope, so it stops when the view model is cleared. flowOn moves
     * the repository flow, onEach and catch onto the IO dispatcher. Each emission replaces the
     * whole state. A failure sets Error and ends collection, so no later data is shown.
     */
    init {
        faqRepository.getFaq()
            .onEach { faqs ->
                _uiState.update { UIState.Result(asViewState(faqs)) }
            }
            .catch {
                _uiState.update {
                    UIState.Error
                }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * Flattens the sections into one list, with each title followed by its questions. For example,
     * two sections with two and one question give Title, Item, Item, Title, Item. An empty input
     * gives an empty Result, not Error.
     */
    private fun asViewState(faqs: List<FaqRepository.FaqSection>): List<FaqItem> {
        val viewState = mutableListOf<FaqItem>()
        faqs.forEach {
            viewState.add(asHeader(it))
            viewState.addAll(asContent(it.items))
        }
        return viewState
    }

    private fun asHeader(faqSection: FaqRepository.FaqSection): FaqItem {
        return FaqItem.Title(faqSection.headerTitle)
    }

    private fun asContent(answers: List<FaqRepository.QuestionAnswer>): List<FaqItem> {
        return answers.map {
            FaqItem.ExpandableItem(it.question, it.answer)
        }
    }

    fun trackView() {
        tracker.onView(
            event = ViewEvent(
                path = "moreTab",
                viewId = VIEW_ID,
            ),
        )
    }
}
