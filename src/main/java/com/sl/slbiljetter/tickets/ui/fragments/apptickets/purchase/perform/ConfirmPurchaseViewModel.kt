/*
 * Backs the ticket purchase confirmation screen by exposing ticket counts, the price sum, the
 * ticket name and accessibility texts, all read from or derived from the shared BuyViewModel. The
 * add and subtract methods pass each change on to BuyViewModel. They then post a TalkBack
 * announcement built from the count LiveData's current value, plus or minus one. One-shot UI
 * events go through a SingleLiveData. Navigation goes through a shared flow that is emitted to
 * from viewModelScope. On construction, two product codes also trigger the ticket price tutorial.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.SharedPreferenceHandler
import com.sl.slbiljetter.commons.data.appdomain.isUL
import com.sl.slbiljetter.commons.util.TutorialType
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.tutorial.TutorialHelper
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.tickets.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class ConfirmPurchaseViewModel(
    app: Application,
    private val buyViewModel: BuyViewModel,
    sharedPreferenceHandler: SharedPreferenceHandler
) :
    AndroidViewModel(app) {

    /**
     * Read once at construction, so later changes to the ticket counts do not update it.
     */
    private val onlyAdultTickets = buyViewModel.hasOnlyAdultTickets()

    sealed class Command {
        object ShowTicketPriceTutorial : Command()
        // Carries the count to be read out by TalkBack.
        data class AnnounceTicketNumberInTalkBack(val number: Int) : Command()
    }
    val adultTicketCount = buyViewModel.numberOfAdultTickets
    val reducedFareTicketCount = buyViewModel.numberOfDiscountedTickets
    val sum = buyViewModel.ticketsPriceSumInCrowns
    /**
     * A sum of 52 becomes "52 " followed by the R.string.sek text.
     */
    val sumText = sum.map { "$it ${getString(R.string.sek)}" }

    val isAddButtonAdultEnabled = buyViewModel.isAddButtonAdultEnabled
    val isAddButtonDiscountEnabled = buyViewModel.isAddButtonDiscountedEnabled

    val adultTitleContentDescription =
        adultTicketCount.map { "${getString(R.string.number_of_adults)} $it" }

    val discountedTitleContentDescription =
        reducedFareTicketCount.map {
            // The UL check runs again on each count change, so the wording follows the current
            // offerings group.
            if (buyViewModel.currentTicketOfferingsGroup?.isUL() == true)  {
                "${getString(R.string.number_of_youth)} $it"
            } else {
                "${getString(R.string.number_of_discounted)} $it"
            }
        }

    /**
     * Unlike the title descriptions, these texts are resolved once when the view model is created.
     */
    val discountedPlusButtonContentDescription =
        getString(if (buyViewModel.currentTicketOfferingsGroup?.isUL() == true)  {
            R.string.add_ticket_amount_description_youth
        } else {
            R.string.add_ticket_amount_description_reduced
        })

    val discountedMinusButtonContentDescription =
        getString(if (buyViewModel.currentTicketOfferingsGroup?.isUL() == true)  {
            R.string.substract_ticket_amount_description_youth
        } else {
            R.string.substract_ticket_amount_description_reduced
        })

    val ticketDescription = buyViewModel.ticketName

    fun getOnlyAdultTickets() = onlyAdultTickets

    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    /**
     * If the offerings group is null, this falls back to the discounted wording, because a null
     * group does not equal true.
     */
    val youthOrDiscountedString =
        getString(if (buyViewModel.currentTicketOfferingsGroup?.isUL() == true)  R.string.number_of_youth else R.string.number_of_discounted)

    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()
    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    sealed class NavigationCommand {
        data class NavigateToPurchaseMethod(
            val ticketRequest: TicketRequest,
        ) : NavigationCommand()
    }

    fun addAdultTicket() {
        buyViewModel.addAdultTicket()
        // If the count is 2 before the click, 3 is announced. Nothing is posted while the count
        // LiveData holds no value.
        adultTicketCount.value?.let { _command.postValue(Command.AnnounceTicketNumberInTalkBack(it + 1)) }
    }

    fun addReducedFareTicket() {
        buyViewModel.addDiscountedTicket()
        reducedFareTicketCount.value?.let { _command.postValue(Command.AnnounceTicketNumberInTalkBack(it + 1)) }
    }

    fun subtractAdultTicket() {
        buyViewModel.subtractAdultTicket()
        // If the count is 1 before the click, 0 is announced.
        adultTicketCount.value?.let { _command.postValue(Command.AnnounceTicketNumberInTalkBack(it - 1)) }

    }

    fun subtractReducedFareTicket() {
        buyViewModel.subtractDiscountedTicket()
        reducedFareTicketCount.value?.let { _command.postValue(Command.AnnounceTicketNumberInTalkBack(it - 1)) }

    }

    /**
     * Only the first product of the current group decides the text. A null group or an empty
     * product list gives the valid-immediately text.
     */
    val description = getString(
        if (buyViewModel
                .currentTicketOfferingsGroup?.products
                ?.firstOrNull()?.canBeDormant == true)
            R.string.ticket_will_be_inactive
        else
            R.string.ticket_will_be_valid_immediately
    )

    fun onContinueClicked() {
        // When createTicketRequest returns null, no navigation command is emitted and the click
        // has no effect.
        buyViewModel.createTicketRequest()?.let { request ->
            viewModelScope.launch {
                // Emitting suspends until subscribers take the value, so it runs in a coroutine
                // rather than on the caller.
                _navigationCommands.emit(NavigationCommand.NavigateToPurchaseMethod(request))
            }
        }
    }

    // More than one ticket in total makes it a group ticket.
    val groupTicket = combine(adultTicketCount.asFlow(), reducedFareTicketCount.asFlow()) { a, b -> (a + b) > 1 }.asLiveData()

    /**
     * Runs after the property initializers declared above it, so _command already exists.
     */
    init {
        val currentProductCode = buyViewModel.currentProductCode
        // Only these two product codes show the price tutorial. Every other code, including null,
        // skips it.
        if ("VUX" == currentProductCode || "RAB" == currentProductCode) {
            TutorialHelper.notifyViewLaunch(
                TutorialType.TICKET_PRICE,
                sharedPreferenceHandler
            )
            // postValue delivers on the main thread later, so an observer attached after
            // construction can still receive the command.
            _command.postValue(
                Command.ShowTicketPriceTutorial
            )
        }
    }

}
