/*
 * Tracks one ticket, loaded as a flow from the repository and mapped to the app domain, and
 * exposes its state and Aztec code to data binding. One init collector classifies each non-null
 * ticket against the SecureTime instant into a TicketState, and the boolean and text LiveData are
 * derived from that state. A second collector regenerates the Aztec code on a fixed period while
 * the ticket is valid. Both collectors run on the IO dispatcher in viewModelScope, so they stop
 * when the view model is cleared, and they publish with postValue because they run off the main
 * thread.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp

import android.app.Application
import android.text.SpannableString
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.commons.util.ticker
import com.sl.slbiljetter.commons.util.UUIDStore
import com.sl.slbiljetter.commons.util.coroutines.DefaultDispatcherProvider
import com.sl.slbiljetter.commons.util.coroutines.DispatcherProvider
import com.sl.slbiljetter.commons.util.databinding.SingleLiveData
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getColor
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.extensions.plus
import com.sl.slbiljetter.commons.util.extensions.setTextColor
import com.sl.slbiljetter.commons.util.extensions.spannable
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec.AztecGenerator
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import com.sl.slbiljetter.tickets.ui.util.toAppDomain

private const val AZTEC_REFRESH_RATE_MILLIS = 5000L

internal class TicketViewModel constructor(
    app: Application,
    private val ticketId: String,
    internal val ticketRepository: TicketRepository,
    internal val secureTime: SecureTime,
    private val tokenRepository: UserTokenRepository,
    private val uuidStore: UUIDStore,
    val dispatchers: DispatcherProvider = DefaultDispatcherProvider()
) : AndroidViewModel(app) {

    /**
     * A null from the repository stays null. Both collectors filter it out, so no state or code is
     * produced until the ticket exists.
     */
    private val ticket: Flow<Ticket?> = ticketRepository.getTicketByIdAsFlow(ticketId).map { it?.toAppDomain() }
    private val ticketState = MutableLiveData<TicketState>()
    val isActiveTicket: LiveData<Boolean> = ticketState.map { it == TicketState.ACTIVE }
    val isExpiredTicket: LiveData<Boolean> = ticketState.map { it == TicketState.EXPIRED }
    val isDormantTicket: LiveData<Boolean> = ticketState.map { it == TicketState.DORMANT }
    val isDormantOrActiveTicket: LiveData<Boolean> = ticketState.map {
        it == TicketState.DORMANT || it == TicketState.ACTIVE
    }
    val isExpiredOrActivationDateHasExpired: LiveData<Boolean> = ticketState.map {
        it == TicketState.EXPIRED || it == TicketState.ACTIVATION_EXPIRED
    }

    private val _aztec = MutableLiveData<AztecGenerator.Result>()
    val aztec: LiveData<AztecGenerator.Result> = _aztec
    private val _aztecWidth = MutableLiveData<Int>()
    val aztecWidth: LiveData<Int> = _aztecWidth
    private val _command = SingleLiveData<Command>()
    val command: LiveData<Command> = _command

    val infoText = ticketState.map {
        when (it) {
            TicketState.DORMANT -> getString(R.string.you_must_activate_ticket_to_travel)
            TicketState.ACTIVATION_EXPIRED -> getString(R.string.activation_time_has_passed)
            TicketState.EXPIRED -> getString(R.string.your_ticket_has_expired)
            TicketState.ACTIVE -> ""
            null -> ""
        }
    }

    // Every 5 seconds: regenerate the aztec code for a valid ticket using the secure time
    private val aztecTickerBitmapGenerator: Flow<Pair<Ticket, Instant>> =
        ticker(0, AZTEC_REFRESH_RATE_MILLIS).map {
            // Each tick takes only the first value of the SecureTime flow and uses it as the
            // instant for that tick.
            secureTime.getNetworkTimeFetchDate.first()
        }.combine(ticket.filterNotNull()) { instant, ticket ->
            ticket to instant
        }.onEach { (ticket, instant) ->
            if (ticket.isValid(instant)) {
                // combine re-emits when either a tick or a ticket update arrives, pairing the
                // latest of each, so a changed ticket also triggers regeneration. A valid ticket
                // without an mtb yields an Error result.
                val mtb = ticket.mtb
                val result = if (!ticket.isValid(instant) || mtb == null) {
                    AztecGenerator.Result.Error
                } else {
                    AztecGenerator.get(
                        mtb,
                        ticket.keyId.toByteArray(),
                        ticket.deviceKey,
                        instant,
                        uuidStore
                    )
                }
                // Invalid tickets post nothing, so aztec keeps the last code generated.
                _aztec.postValue(result)
            }
        }

    init {
        ticket.filterNotNull().onEach { ticket ->
            val instant = secureTime.getNetworkTimeFetchDate.first()
            ticketState.postValue(
                when {
                    // Order matters: a dormant ticket is reported DORMANT before any time check. A
                    // ticket matching none of the four checks makes error() throw an
                    // IllegalStateException inside the collector.
                    ticket.isDormant -> TicketState.DORMANT
                    ticket.isValid(instant) -> TicketState.ACTIVE
                    ticket.isExpired(instant) -> TicketState.EXPIRED
                    ticket.isActivationDateExpired(instant) -> TicketState.ACTIVATION_EXPIRED
                    else -> error("Ticket unknown state $ticket")
                }
            )
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * This block must come after the declaration of aztecTickerBitmapGenerator, because Kotlin
     * runs initializers in declaration order and the property would otherwise still be null here.
     */
    init {
        aztecTickerBitmapGenerator.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Shows the first two 4-character groups in the darker colour and the last group in the
     * lighter one. For example, ABCDEFGHIJKLMNOP becomes "ABCD EFGH " plus "MNOP", dropping the
     * middle groups. The id needs more than four characters for chunked[1] to exist.
     */
    val ticketIdString = ticketId.spannable {
        val chunked = this.chunked(4)
        SpannableString(chunked[0] + " " + chunked[1] + " ").setTextColor(getColor(R.color.neutral_900)) +
            SpannableString(chunked.last()).setTextColor(getColor(R.color.neutral_500))
    }

    private enum class TicketState {
        ACTIVE, DORMANT, EXPIRED, ACTIVATION_EXPIRED
    }

    fun activateTicket() {
        viewModelScope.launch(dispatchers.io()) {
            val activateResponse =
                kotlin.runCatching { ticketRepository.activateTicket(ticketId) }
            if (activateResponse.isSuccess && activateResponse.getOrNull() is NetworkResponse.Success<*>) {
                fetchTickets()
            }
        }
    }

    /**
     * postValue lets any thread set the width. The fragment calls this from onViewCreated.
     */
    fun setAztecWidth(width: Int) {
        _aztecWidth.postValue(width)
    }

    sealed class Command {
        data class TicketIsActivated(val ticketId: String) : Command()
        object RemoveThisTicket : Command()
    }

    private fun fetchTickets() {
        // transformLatest cancels the fetch for an older token when a new token is emitted, so
        // only the fetch for the latest token keeps running.
        tokenRepository.getToken(deviceId)
            .transformLatest { token ->
                emitAll(ticketRepository.fetchTicketsFlow(token, deviceId))
            }
            .onEach {
                it is NetworkResponse.Success<*>
            }
            .flowOn(dispatchers.io())
            .launchIn(viewModelScope)
    }
}
