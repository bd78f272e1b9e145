/*
 * Drives a single-ticket dialog: it observes one ticket as live data, and a one-second ticker
 * paired with secure network time decides on each tick whether to dismiss the view or show it as
 * expired, dormant or active, and posts the matching time-left and expiry texts. A separate
 * five-second ticker rebuilds the barcode from the ticket's fields and the secure time, and falls
 * back to a drawable when the ticket isn't valid or generation fails. Activation picks the oldest
 * matching dormant ticket, activates it, refetches tickets and emits a navigation command. The
 * onGoingActivationRequest flag stops the per-second ticker from overwriting the loading state
 * while activation runs.
 */
package com.sl.slbiljetter.tickets.ui.fragments.dialog

import android.app.Application
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sl.slbiljetter.domain.ticket.product.ProductCategory
import com.sl.slbiljetter.domain.ticket.product.TicketOfferingsGroup
import com.sl.slbiljetter.commons.data.appdomain.ticket.Ticket
import com.sl.slbiljetter.commons.data.appdomain.ticket.getAztecViewName
import com.sl.slbiljetter.commons.data.appdomain.ticket.is24HourTicket
import com.sl.slbiljetter.commons.data.appdomain.ticket.is72HourTicket
import com.sl.slbiljetter.commons.data.appdomain.ticket.is72HourTicketOrLonger
import com.sl.slbiljetter.repositories.network.NetworkResponse
import com.sl.slbiljetter.commons.util.DurationFormat
import com.sl.slbiljetter.commons.util.LanguageUtils
import com.sl.slbiljetter.commons.util.UUIDStore
import com.sl.slbiljetter.commons.util.asString
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.commons.util.extensions.deviceId
import com.sl.slbiljetter.commons.util.extensions.getQuantityString
import com.sl.slbiljetter.commons.util.extensions.getString
import com.sl.slbiljetter.commons.util.ticker
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.UserTokenRepository
import com.sl.slbiljetter.repositories.networkboundresource.Status
import com.sl.slbiljetter.repositories.securetime.SecureTime
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec.Aztec
import com.sl.slbiljetter.tickets.ui.fragments.dialog.aztec.AztecGenerator
import com.sl.slbiljetter.util.extensions.asDelayedProgressBar
import com.sl.slbiljetter.util.extensions.isGreaterThan
import com.sl.slbiljetter.util.extensions.setOrPost
import java.time.Period
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@SuppressWarnings("TooManyFunctions")
class TicketItemViewModel(
    app: Application,
    secureTime: SecureTime,
    private val userTokenRepository: UserTokenRepository,
    private val ticketRepository: TicketRepository,
    ticketOfferingsRepository: TicketOfferingsRepository,
    private val ticketId: String,
    uuidStore: UUIDStore,
    dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AndroidViewModel(app) {

    companion object {
        /**
         * Milliseconds between barcode rebuilds in aztecResult; its ticker is started with 0 as
         * the first argument.
         */
        private const val AZTEC_REFRESH_RATE_MILLIS = 5_000L
    }

    /**
     * Read only by ticketActivationDescription, which chooses a text only once a response carries
     * SUCCESS status.
     */
    private val ticketOfferings = ticketOfferingsRepository.getOfferings(false)

    /**
     * This is the platform resource id, not the duration itself, so observers must resolve it
     * through resources.
     */
    val animationDuration = android.R.integer.config_shortAnimTime

    /**
     * Set by onActivateClicked and cleared on failure or once a user token arrives in
     * fetchTickets; while it is true the ticker skips posting DORMANT, so LOADING stays on screen.
     */
    private var onGoingActivationRequest = false
    /**
     * Set the first time the ticker sees the ticket expired and never reset, after which
     * timeLeftContentDescription always yields an empty string.
     */
    private var ticketIsExpired = false

    /**
     * Null when the repository has no such ticket, which the ticker treats as a reason to dismiss
     * the dialog.
     */
    private val ticket = ticketRepository.getTicketByIdAsFlow(ticketId).map { it?.toAppDomain() }.asLiveData()

    private val _expirationDateText = MutableLiveData<String>()
    val expirationDateText: LiveData<String>
        get() = _expirationDateText

    private val _isExpirationDateTextVisibile = MutableLiveData<Boolean>()
    val expirationDateTextVisibility: LiveData<Boolean>
        get() = _isExpirationDateTextVisibile

    private val _timeLeftText = MutableLiveData<String>()
    val timeLeftText: LiveData<String>
        get() = _timeLeftText

    private val _aztecBitmap = MutableLiveData<Bitmap>()
    val aztecBitmap: LiveData<Bitmap>
        get() = _aztecBitmap

    /**
     * Turns the time-left text into spoken text: "12:05" splits into two parts and becomes the
     * valid-for string directly followed by "12 minutes and 05 seconds" in localized words; the
     * parts keep their leading zeros.
     */
    val timeLeftContentDescription = _timeLeftText.map { hoursLeft ->
        if (!ticketIsExpired) {
            val validForText = getString(R.string.valid_for)
            val hoursSeparated = hoursLeft.split(":").toTypedArray()
            // Texts without a colon, such as the day-count plural posted for long tickets, fall
            // through to the else branch unchanged.
            when (hoursSeparated.size) {
                // parses the text "04:04" to "4 minutes and 4 seconds"
                2 -> validForText +
                        hoursSeparated[0] + " " +
                        getString(R.string.minutes) + " " +
                        getString(R.string.and) + " " +
                        hoursSeparated[1] + " " +
                        getString(R.string.seconds)
                // parses the text "04:04:04" to "4 hours and 4 minutes and 4 seconds"
                3 -> validForText +
                        hoursSeparated[0] + " " +
                        getString(R.string.hours) + " " +
                        getString(R.string.and) + " " +
                        hoursSeparated[1] + " " +
                        getString(R.string.minutes) + " " +
                        getString(R.string.and) + " " +
                        hoursSeparated[2] + " " +
                        getString(R.string.seconds)
                else -> validForText + hoursLeft
            }
        } else {
            ""
        }
    }

    private val _command = MutableLiveData<Command>()
    val command: LiveData<Command>
        get() = _command

    /**
     * Empty string while the ticket is missing, so the title never shows null.
     */
    val ticketViewTitleText = ticket.map {
        it?.getAztecViewName(appContext()) ?: ""
    }
    val discountedBarVisibility = ticket.map { ticket ->
        ticket?.numDiscounted.isGreaterThan(0)
    }
    val ticketId1: LiveData<String> = ticket.map {
        it?.getReadableTicketId(appContext()) ?: ""
    }
    val numberOfTravellers = ticket.map {
        it?.getReadableTravellers(appContext().resources) ?: ""
    }
    /**
     * The lookbehind replaces a "1 " only at the start or after a space with the localized word
     * for one, so "1 adult" is changed but "11 adult" is not; the tap-to-hide hint is then
     * appended.
     */
    val ticketNumbersContentDescription = numberOfTravellers.map { travellers ->
        travellers.replace("(?<=^| )1 ".toRegex(), getString(R.string.one) + " ") +
                " " + getString(R.string.tap_to_hide_the_ticket_view)
    }

    // Starts as LOADING; later states are posted directly to the distinct live data
    @Suppress("UNCHECKED_CAST")
    private val viewState =
        MutableLiveData(ViewState.LOADING).distinctUntilChanged() as MutableLiveData<ViewState>

    /**
     * Each flag is true for exactly one state, so at most one panel shows at a time, and none of
     * these three is shown during LOADING.
     */
    val isDormantTicketVisible = viewState.map { it == ViewState.DORMANT }
    val isActiveTicketVisible = viewState.map { it == ViewState.ACTIVE }
    val isExpiredTicketVisible = viewState.map { it == ViewState.EXPIRED }
    val isLoading = viewState.map { it == ViewState.LOADING }.asDelayedProgressBar()

    /**
     * combine re-emits whenever either the ticket or the offerings change, pairing the latest
     * value of each.
     */
    val ticketActivationDescription = ticket.asFlow()
        .combine(ticketOfferings) { ticket, offerings -> ticket to offerings }
        .map { (ticket, offerings) ->
            if (offerings.status == Status.SUCCESS) {
                // Single, Arlanda and UL categories get the 365-day text; any other category, or a
                // product code found in no group, gets the 60-day text.
                if (offerings.data?.isSingleTicket(ticket) == true) {
                    R.string.tickets_that_are_not_activated_in_365_days
                } else {
                    R.string.tickets_that_are_not_activated_in_60_days
                }
            } else {
                // 0 marks "no text yet" until offerings load successfully, so observers must not
                // resolve it as a string resource.
                0
            }
        }
        .asLiveData(Dispatchers.IO)

    // Update the UI based on the time left
    init {
        // Called with 0 and one second in milliseconds, which sets the pace of the status update
        // below.
        val ticker =
            ticker(
                0,
                TimeUnit.SECONDS.toMillis(1)
            )

        // On each tick the time is taken from SecureTime's first value rather than from the device
        // clock, and combine also re-emits with the latest time whenever the ticket changes.
        ticker.map { secureTime.getNetworkTimeFetchDate.first() }
            .combine(ticket.asFlow()) { now, ticket ->
                ticket to now
            }
            .flowOn(Dispatchers.IO)
            .onEach { (ticket, now) ->
                if (ticket == null) {
                    // A missing ticket, for example one deleted from storage, closes the dialog.
                    _command.postValue(Command.DismissView)
                } else if (ticket.isExpired(now)) {
                    viewState.postValue(ViewState.EXPIRED)
                    ticketIsExpired = true

                    // The expired-at label is posted only when validTo is known; otherwise the
                    // previous time-left text stays.
                    ticket.validTo?.let {
                        _timeLeftText.postValue(
                            getString(
                                R.string.ticket_expired_at,
                                it.asString("HH:mm")
                            )
                        )
                    }
                } else if (ticket.isDormant) {
                    // Without this guard the ticker would flip the view back to DORMANT between
                    // the activate click and the ticket turning active.
                    if (!onGoingActivationRequest) {
                        viewState.postValue(ViewState.DORMANT)
                    }
                } else {
                    viewState.postValue(ViewState.ACTIVE)

                    ticket.getTimeLeft(now)?.let { timeLeft ->
                        if (timeLeft.toHours() >= 24 && ticket.is24HourTicket() != true) {
                            // Throws IllegalStateException for any other duration, and the
                            // exception escapes the collecting coroutine launched in
                            // viewModelScope.
                            check(ticket.is72HourTicketOrLonger() == true) {
                                "Ticket duration or format not recognized"
                            }

                            // Locale used when formatting both the expiry date and the expiry time
                            // below.
                            val supportedLocale = LanguageUtils.getSupportedLocale()
                            if (ticket.is72HourTicket() == true) {
                                // for 72 hour tickets show a time left HH:mm:ss and the expiration date and time
                                _timeLeftText.postValue(timeLeft.asString(DurationFormat.HHmmss))
                                _expirationDateText.postValue(
                                    "${getString(R.string.valid_until)} ${
                                        ticket.validTo?.asString(
                                            "d MMMM yyyy",
                                            supportedLocale
                                        )
                                    }${getString(R.string.valid_until_extra_text)} ${
                                        ticket.validTo?.asString("HH:mm", supportedLocale)
                                    }"
                                )
                            } else {
                                // for ticket longer than 72 hours show the number of days as the time left and
                                // expiration date on the day before expiration date
                                val days = timeLeft.toDays().toInt() + 1
                                // The day count rounds up: with 10 days and 3 hours left, toDays
                                // gives 10 and the text shows 11 days.
                                _timeLeftText.postValue(
                                    getQuantityString(R.plurals.days, days, days)
                                )
                                // The shown date is one day before validTo, so a ticket whose
                                // validTo falls on the 15th reads "valid until" the 14th.
                                val prevDay = ticket.validTo?.minus(Period.ofDays(1))
                                _expirationDateText.postValue(
                                    "${getString(R.string.valid_until)} ${
                                        prevDay?.asString("d MMMM yyyy", supportedLocale)
                                    }"
                                )
                            }
                            _isExpirationDateTextVisibile.postValue(true)
                        } else {
                            // for tickets with less than 24 hours left or 24 hour tickets show only a time left
                            // HH:mm:ss or mm:ss
                            _timeLeftText.postValue(timeLeft.asString(DurationFormat.HHmmssOrmmss))
                            _isExpirationDateTextVisibile.postValue(false)
                        }
                    }
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewModelScope)
    }

    // Periodically generate a barcode for the ticket
    val aztecResult = ticker(0, AZTEC_REFRESH_RATE_MILLIS)
        .map { secureTime.getNetworkTimeFetchDate.first() }
        .combine(ticket.asFlow().filterNotNull()) { now, ticket -> ticket to now }
        .map { (ticket, instant) ->
            val mtb = ticket.mtb
            // No barcode is built when the ticket isn't valid at the secure instant or has no mtb;
            // the key id enters as the bytes of its string.
            val aztecResult = when {
                !ticket.isValid(instant) || mtb == null -> null
                else -> AztecGenerator.get(
                    mtb,
                    ticket.keyId.toByteArray(),
                    ticket.deviceKey,
                    instant,
                    uuidStore
                )
            }

            // A generator error and a skipped generation both map to the same fallback drawable,
            // so the view always has something to draw.
            when (aztecResult) {
                is AztecGenerator.Result.Data -> AztecResult.Actual(aztecResult.aztec)
                AztecGenerator.Result.Error, null -> AztecResult.Fallback(R.drawable.barcode)
            }
        }
        .asLiveData(dispatcher)

    /**
     * Uses the first group containing the ticket's product code; returns false when no group
     * matches or the group's categories are null.
     */
    private fun List<TicketOfferingsGroup>.isSingleTicket(ticket: Ticket?): Boolean =
        find { groups ->
            groups.products
                .any { it.productCode == ticket?.productCode }
        }
            ?.productCategories
            ?.any {
                it.productCategory == ProductCategory.SINGLE_TICKETS ||
                        it.productCategory == ProductCategory.ARLANDA_TICKETS ||
                        it.productCategory == ProductCategory.UL_TICKETS
            }
            ?: false

    /**
     * LOADING is posted and the flag set before any async work, so the next tick cannot restore
     * DORMANT.
     */
    fun onActivateClicked() {
        viewState.postValue(ViewState.LOADING)
        onGoingActivationRequest = true

        // Shared failure path: clears the flag, returns the view to DORMANT and asks the view to
        // show the activation error.
        val displayActivationFailure = {
            onGoingActivationRequest = false
            viewState.postValue(ViewState.DORMANT)
            _command.postValue(Command.ShowActivationError)
        }

        // LiveData value stays null until the ticket live data has emitted, and in that case
        // activation fails at once.
        ticket.value?.let { ticket ->
            oldestTicketId(ticket).take(1).onEach { ticketId ->
                if (ticketId == null) {
                    displayActivationFailure()
                } else {
                    // Activates the oldest matching dormant ticket, which can be a different
                    // ticket from the one shown; its id is what goes on to navigation.
                    val result = ticketRepository.activateTicket(ticketId)

                    if (result is NetworkResponse.Success<*>) {
                        fetchTickets(activatedTicketId = ticketId)
                    } else {
                        displayActivationFailure()
                    }
                }
            }
                .flowOn(Dispatchers.IO)
                .launchIn(viewModelScope)
        } ?: run { displayActivationFailure() }
    }

    /**
     * Matches on product code, dormant status and equal adult and discounted counts, then takes
     * the earliest issueTime: of two matches issued at 10:00 and 09:00, the 09:00 ticket's id is
     * returned, and null if none match.
     */
    private fun oldestTicketId(ticket: Ticket): Flow<String?> = ticketRepository.getValidTicketsSorted().map { tickets ->
        tickets
            .filter {
                it.productCode == ticket.productCode &&
                        it.isDormant() &&
                        it.numAdult == ticket.numAdult &&
                        it.numDiscounted == ticket.numDiscounted
            }
            .sortedBy { it.issueTime }
            .firstOrNull()?.id
    }

    /**
     * Each token emission starts its own fetch, and the activation flag is cleared as soon as a
     * token arrives, before the fetch finishes.
     */
    private fun fetchTickets(activatedTicketId: String) {
        userTokenRepository.getToken(deviceId)
            .onEach { userToken ->
                ticketRepository.fetchTicketsFlow(userToken, deviceId)
                    .onEach { response ->
                        if (response !is NetworkResponse.Success<*>) {
                            // Any response other than Success sends the user to the retry screen,
                            // even though activation itself already succeeded.
                            _command.postValue(Command.NavigateToRetryFetchFragment)
                        } else {
                            _command.postValue(
                                Command.NavigateToPurchaseStartFragment(
                                    activatedTicketId = activatedTicketId
                                )
                            )
                        }
                    }
                    .flowOn(Dispatchers.IO)
                    .launchIn(viewModelScope)

                onGoingActivationRequest = false
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun dismissView() {
        // The same command the ticker posts when the ticket disappears.
        _command.postValue(Command.DismissView)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        _aztecBitmap.setOrPost(bitmap)
    }

    /**
     * LOADING is the initial state and is also used while activation is in progress.
     */
    private enum class ViewState {
        ACTIVE,
        EXPIRED,
        DORMANT,
        LOADING
    }

    /**
     * Posted through LiveData, which keeps the last value, so an observer that subscribes again
     * receives the latest command again.
     */
    sealed class Command {
        object DismissView : Command()
        object ShowActivationError : Command()
        object NavigateToRetryFetchFragment : Command()
        data class NavigateToPurchaseStartFragment(val activatedTicketId: String?) : Command()
    }

    /**
     * Actual carries a generated barcode; Fallback carries a drawable id used when none could be
     * produced.
     */
    sealed class AztecResult {
        data class Actual(val aztec: Aztec) : AztecResult()
        data class Fallback(@DrawableRes val fallbackResource: Int) : AztecResult()
    }
}
