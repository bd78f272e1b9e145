/*
 * Builds and refreshes the body section of a ticket card. bodyContent asks TicketViewStateHandler
 * for the ticket's view state and maps it to one BodyContent variant. The two active states
 * produce content carrying an aztec bitmap, which is generated before the content is returned.
 * updateBody later regenerates that bitmap in place by writing to the content's MutableState
 * fields, so Compose recomposes without new objects. Every aztec goes through updateAztecBody,
 * which turns generation failures into an error string resource instead of throwing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels.delegates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.fragments.ticket.aztec.AztecGenerator
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.AztecShower
import com.sl.slbiljetter.tickets.ui.fragments.ticket.dtos.BodyContent
import com.sl.slbiljetter.tickets.ui.util.TicketViewState
import com.sl.slbiljetter.tickets.ui.util.TicketViewStateHandler
import com.sl.slbiljetter.tickets.util.tickle.TickleValidating
import java.time.Instant
import timber.log.Timber

/**
 * Holds no per-ticket state besides the generator, so one instance can build content for any
 * number of tickets.
 */
class BodyData(private val aztecGenerator: AztecGenerator) {

    /**
     * Only sets the error resource; the aztec state is left as it was, so a bitmap from an earlier
     * successful update stays in place.
     */
    private val aztecGeneratorFailure: (MutableState<Int?>) -> Unit = { it.value = R.string.could_not_generate_aztec }

    /**
     * Creates a [BodyContent] object based on the [ticket].
     */
    fun bodyContent(
        ticket: Ticket,
        nowSecurelyTimed: Instant,
        aztecSize: Int,
        uuid: String,
        onActivateClick: () -> Unit,
        onShowAztecClick: (ticketUuid: String) -> Unit,
        onReloadClick: () -> Unit,
        tickleValidating: TickleValidating
    ): BodyContent {
        // The state is derived from nowSecurelyTimed, so which branch runs depends on the time
        // passed in, not on the device clock read here.
        return when (TicketViewStateHandler.viewState(ticket, nowSecurelyTimed, tickleValidating)) {
            is TicketViewState.Dormant -> {
                dormantContent(ticket, onActivateClick)
            }

            is TicketViewState.ActiveOver1DayLeft -> {
                // With over a day left and with under 24 hours left, the body is identical; only
                // the footer tells these states apart.
                activeContent(ticket, aztecSize, nowSecurelyTimed, uuid)
            }

            is TicketViewState.ActiveUnder24HoursLeft -> {
                activeContent(ticket, aztecSize, nowSecurelyTimed, uuid)
            }

            is TicketViewState.ActiveFixedDates -> {
                // A fixed-date ticket in this state gets an info text and no aztec.
                fixedDateTicketActiveInFuture(ticket)
            }

            is TicketViewState.ExpiredButWithin30MinutesPast -> {
                // No aztec is generated for expired tickets here; the click callback hands the
                // ticket id to the caller, which can build one with expiredShowingAztec.
                expiredContent(ticket, onShowAztecClick)
            }

            is TicketViewState.Expired -> {
                expiredContent(ticket, onShowAztecClick)
            }

            is TicketViewState.ActivationExpired -> activationExpired(ticket)

            is TicketViewState.SchoolTicketInactive -> schoolTicketInactive(ticket)

            is TicketViewState.Unknown -> badState(ticket, onReloadClick)

            is TicketViewState.BadState -> badState(ticket, onReloadClick)
        }
    }

    /**
     * Updates the provided [bodyContent] for an already existing item with the new data provided by [ticket].
     */
    fun updateBody(bodyContent: BodyContent, ticket: Ticket, now: Instant, uuid: String) {
        // Only the two aztec-bearing variants are refreshed. The rest hold fixed text and ids, so
        // a change of view state needs new content from bodyContent.
        when (bodyContent) {
            is BodyContent.Active -> updateActiveBody(bodyContent, ticket, now, uuid)
            is BodyContent.BadState -> {}
            is BodyContent.Dormant -> {}
            is BodyContent.Expired -> {}
            is BodyContent.ExpiredWithAztec -> updateExpiredAztecBody(bodyContent, ticket, now, uuid)
            is BodyContent.ActivationExpired -> {}
            is BodyContent.SchoolTicketInactive -> {}
            is BodyContent.FixedDatesActiveInFuture -> {}
        }
    }

    /**
     * Returns an Expired with Aztec object with a correctly set aztec.
     */
    fun expiredShowingAztec(ticket: Ticket, aztecSize: Int, now: Instant, uuid: String): BodyContent.ExpiredWithAztec {
        // Aztec and error start as null so the update below either fills the bitmap or sets the
        // error; aztecSize is kept as state because updateAztecBody reads it as the bitmap width.
        val expiredContent = BodyContent.ExpiredWithAztec(
            aztec = mutableStateOf(null),
            aztecSize = mutableStateOf(aztecSize),
            ticketId = ticket.readableId(),
            errorStringResource = mutableStateOf(null),
        )
        // Generation runs synchronously on the calling thread before the content is returned.
        updateExpiredAztecBody(expiredContent, ticket, now, uuid)
        return expiredContent
    }

    /**
     * Product codes starting with "WTAX" get their own activation text; every other code gets the
     * generic one.
     */
    private fun dormantContent(ticket: Ticket, onActivateClick: () -> Unit): BodyContent.Dormant {
        return BodyContent.Dormant(
            infoTextResource =
                if (ticket.productCode.startsWith("WTAX")) {
                    R.string.you_must_activate_waab_ticket_to_travel
                } else {
                    R.string.you_must_activate_ticket_to_travel
                },
            ticketId = ticket.readableId(),
            onActivateClick = onActivateClick
        )
    }

    /**
     * Built the same way as expiredShowingAztec: empty states first, then one synchronous aztec
     * update.
     */
    private fun activeContent(ticket: Ticket, aztecSize: Int, now: Instant, uuid: String): BodyContent.Active {
        val activeContent = BodyContent.Active(
            aztec = mutableStateOf(null),
            aztecSize = mutableStateOf(aztecSize),
            ticketId = ticket.readableId(),
            errorStringResource = mutableStateOf(null)
        )
        updateActiveBody(activeContent, ticket, now, uuid)
        return activeContent
    }

    /**
     * The callback passes ticket.id, not the readable id shown in the UI.
     */
    private fun expiredContent(ticket: Ticket, onShowAztecClick: (ticketUuid: String) -> Unit): BodyContent.Expired {
        return BodyContent.Expired(
            infoTextResource = R.string.ticket_has_expired_ticket_is_saved,
            onShowAztecClick = { onShowAztecClick(ticket.id) },
            ticketId = ticket.readableId()
        )
    }

    private fun activationExpired(ticket: Ticket): BodyContent.ActivationExpired {
        return BodyContent.ActivationExpired(
            infoTextResource = R.string.activation_time_has_passed,
            ticketId = ticket.readableId()
        )
    }

    /**
     * The checks run in order, so a product code containing both "FRI" and "LOV" gets the leisure
     * text; a code with neither gets the school text.
     */
    private fun schoolTicketInactive(ticket: Ticket): BodyContent.SchoolTicketInactive {
        return BodyContent.SchoolTicketInactive(
            infoTextResource = when {
                ticket.productCode.contains("FRI") -> R.string.leisure_ticket_is_active
                ticket.productCode.contains("LOV") -> R.string.school_holiday_ticket_is_active
                else -> R.string.school_ticket_is_active
            },
            ticketId = ticket.readableId()
        )
    }

    /**
     * Used for both Unknown and BadState; the reload callback is passed through unchanged.
     */
    private fun badState(ticket: Ticket, onReloadClick: () -> Unit): BodyContent.BadState {
        return BodyContent.BadState(R.string.ticket_bad_state_info, ticket.readableId(), onReloadClick)
    }

    private fun fixedDateTicketActiveInFuture(ticket: Ticket): BodyContent.FixedDatesActiveInFuture {
        return BodyContent.FixedDatesActiveInFuture(
            infoTextResource = R.string.aztec_active_in_future,
            ticketId = ticket.readableId()
        )
    }

    private fun updateExpiredAztecBody(bodyContent: BodyContent.ExpiredWithAztec, ticket: Ticket, now: Instant, uuid: String) {
        updateAztecBody(bodyContent, ticket, now, uuid)
    }

    private fun updateActiveBody(bodyContent: BodyContent.Active, ticket: Ticket, now: Instant, uuid: String) {
        updateAztecBody(bodyContent, ticket, now, uuid)
    }

    /**
     * On success any earlier error is cleared, so content that recovers stops showing it. Every
     * caught failure ends with the same error resource and keeps the previous bitmap.
     */
    private fun updateAztecBody(bodyContent: AztecShower, ticket: Ticket, now: Instant, uuid: String) {
        try {
            // The width is read from the content's aztecSize state, so changing that value before
            // an update changes the size of the next bitmap.
            val imageBitmap = getImageBitmap(ticket, now, bodyContent.aztecSize.value, uuid)
            bodyContent.aztec.value = imageBitmap
            bodyContent.errorStringResource.value = null
            if (imageBitmap == null) {
                Timber.d("Active status but with ticket not within exchange right, should be a state exc?")
            }
        } catch (e: OutOfMemoryError) {
            Timber.d("Out of memory error when generating bitmap")
            aztecGeneratorFailure(bodyContent.errorStringResource)
        } catch (e: IllegalStateException) {
            aztecGeneratorFailure(bodyContent.errorStringResource)
        } catch (e: Exception) {
            aztecGeneratorFailure(bodyContent.errorStringResource)
        }
    }

    /**
     * A null mtb throws IllegalStateException, which updateAztecBody reports as the
     * could-not-generate error. Otherwise the generator's bitmap, built from the ticket data,
     * time, uuid and width, is wrapped as a Compose ImageBitmap.
     */
    private fun getImageBitmap(ticket: Ticket, now: Instant, width: Int, uuid: String): ImageBitmap {
        if (ticket.mtb == null) {
            Timber.d("Ticket mtb was null.")
            throw IllegalStateException("mtb was null.")
        }
        return aztecGenerator.getAztecAsBitmap(ticket.mtb as ByteArray, ticket.keyId.toByteArray(), ticket.deviceKey, now, uuid, width).asImageBitmap()
    }
}
