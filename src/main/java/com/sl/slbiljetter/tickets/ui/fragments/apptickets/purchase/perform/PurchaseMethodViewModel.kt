/*
 * Builds the state for the screen where a ticket purchase's payment method is chosen: a readable
 * summary of the ticket and price, whether Swish is installed, and a list of card items. The card
 * list is built in init from the stored payment providers and sent to the view through the
 * commands LiveData. Choosing Swish or a saved card first writes that choice into the shared
 * ticketRequest. It then emits a navigation command carrying that same request, so the next screen
 * sees the updated fields.
 */
package com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.sl.slbiljetter.domain.ticket.paymentprovider.PaymentProvider
import com.sl.slbiljetter.commons.data.appdomain.ticket.TransportAuthority
import com.sl.slbiljetter.commons.util.SwishUtil
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.asNavigationCommandFlow
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.repositories.PaymentProviderRepository
import com.sl.slbiljetter.repositories.TicketRequest
import com.sl.slbiljetter.repositories.TicketRequest.Companion.asTransportAuthority
import com.sl.slbiljetter.repositories.getTicketName
import com.sl.slbiljetter.repositories.totalPriceInKr
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.apptickets.purchase.perform.recycler.CardItem
import com.sl.slbiljetter.util.extensions.appendIf

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PurchaseMethodViewModel(
        app: Application,
        private val ticketRequest: TicketRequest,
        paymentProviderRepository: PaymentProviderRepository
) : AndroidViewModel(app) {

    private val _commands = SingleLiveData<Command>()
    private val _navigationCommands = MutableSharedFlow<NavigationCommand>()

    private val _isSwishInstalled = MutableLiveData(SwishUtil.isSwishInstalled(app))

    /**
     * The ", " between counts is added only when both counts are above zero. With 2 adult and 0
     * discounted tickets the text ends after the adult part. For the UL authority the youth plural
     * is used in place of the discounted one.
     */
    val ticketDescription = ticketRequest.run {
        StringBuilder().apply {
            append(getTicketName(appContext()))
            append(", ")
            appendIf({ numberOfAdultTickets > 0 }, getQuantityString(
                    R.plurals.adult,
                    numberOfAdultTickets,
                    numberOfAdultTickets)
            )
            appendIf({ numberOfAdultTickets > 0 && numberOfDiscountedTickets > 0 }, ", ")
            appendIf({ numberOfDiscountedTickets > 0 }, getQuantityString(
                    if (asTransportAuthority() != TransportAuthority.UL)
                        R.plurals.discounted
                    else
                        R.plurals.youth,
                    numberOfDiscountedTickets,
                    numberOfDiscountedTickets)
            )
        }.toString()
    }

    // A lone "1" is replaced by the spelled-out word for screen readers
    val ticketContentDescription = ticketDescription.replace(Regex("(?<=^| )1 "), getString(
            R.string.one) + " ")

    /**
     * The price and currency text ends with a trailing space.
     */
    val sumText = "${ticketRequest.totalPriceInKr()} ${getString(R.string.sek)} "
    val sumTextContentDescription = getString(R.string.pay).plus(" ").plus(sumText)

    /**
     * This item is appended after the saved cards, so it is always the last item in the list.
     */
    private val staticCardItems = listOf(CardItem(
        title = getString(R.string.add_new_payment_card),
        text = "",
        iconVisibility = true,
        onClick = {
            navigateTo(NavigationCommand.RegisterNewCard)
        }
    ))

    /**
     * This block runs after the property initializers declared above it, so staticCardItems is
     * already set when onEach reads it.
     */
    init {
        paymentProviderRepository.getStoredPaymentProvider()
            .map {  paymentProviderList ->
                paymentProviderList.toListOfCardItems(
                    title =  getString(R.string.saved_card))}
            .onEach {
                // flowOn(Dispatchers.IO) also moves this onEach off the main thread, which is why
                // postValue is used. Each emission replaces the whole list. An empty provider list
                // yields only the add-card item.
                _commands.postValue(Command.UpdateCardListItems(it.plus(staticCardItems)))
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    val commands: LiveData<Command>
        get() = _commands

    val navigationCommands: SharedFlow<NavigationCommand>
        get() = _navigationCommands.asNavigationCommandFlow(viewModelScope)

    /**
     * The value is computed once, when the view model is created.
     */
    fun isSwishInstalled(): MutableLiveData<Boolean> = _isSwishInstalled

    fun navigateToPurchaseOngoingWithSwish() {
        // The flag is set before the command is built, so the request carried to the next screen
        // already marks Swish.
        ticketRequest.isSwishPayment = true
        navigateTo(NavigationCommand.NavigateToPurchaseOngoing(ticketRequest))
    }

    /**
     * Every saved card gets the same title, with its card number shown in parentheses.
     */
    fun List<PaymentProvider>.toListOfCardItems(title: String): List<CardItem> {
        return map { paymentProvider ->
            CardItem(
                title = title,
                text = "(${paymentProvider.cardNumber})",
                onClick = {
                    ticketRequest.apply {
                        // Picking a card stores that card's agreement reference and clears any
                        // earlier Swish choice on the same request object.
                        agreementRef = paymentProvider.agreementReference
                        isSwishPayment = false}
                    navigateTo(NavigationCommand.NavigateToPurchaseOngoing(ticketRequest)) })}
    }

    sealed class Command {
        data class UpdateCardListItems(val items: List<CardItem>) : Command()
    }

    sealed class NavigationCommand {
        object RegisterNewCard : NavigationCommand()
        data class NavigateToPurchaseOngoing(val ticketRequest: TicketRequest) : NavigationCommand()
    }

    /**
     * MutableSharedFlow.emit suspends, so it is launched in viewModelScope to let plain click
     * handlers call it. With no buffer or replay, a command emitted while nothing is collecting is
     * dropped.
     */
    private fun navigateTo(navigateCommand: NavigationCommand) {
        viewModelScope.launch {
            _navigationCommands.emit(navigateCommand)
        }
    }
}
