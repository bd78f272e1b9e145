/*
 * Builds the display data for one ticket's header, reading the ticket from the ticket repository
 * as a flow that is turned into LiveData. Every public property is derived from that single ticket
 * LiveData. The logo and label come from plain mapping. The left and right barber-shop themes
 * switch to a second lookup of the ticket's offering group by product code and resolve a type from
 * its zones. They fall back to NO_TICKET when the ticket, group or zones are missing.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newtickettemp.ticketcomponent.header

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.sl.slbiljetter.commons.data.appdomain.ticket.TicketType
import com.sl.slbiljetter.commons.data.appdomain.ticket.getAztecViewName
import com.sl.slbiljetter.commons.data.appdomain.ticket.getTicketTypeForLeftBarberShop
import com.sl.slbiljetter.commons.data.appdomain.ticket.getTicketTypeForRightBarberShop
import com.sl.slbiljetter.commons.util.extensions.appContext
import com.sl.slbiljetter.repositories.TicketOfferingsRepository
import com.sl.slbiljetter.repositories.tickets.TicketRepository
import com.sl.slbiljetter.tickets.R
import com.sl.slbiljetter.tickets.ui.util.toAppDomain
import kotlinx.coroutines.flow.map

class TicketHeaderViewModel(
    app: Application,
    ticketId: String,
    ticketRepository: TicketRepository,
    ticketOfferingsRepository: TicketOfferingsRepository
) : AndroidViewModel(app) {
    /**
     * A missing ticket maps to null, which every property below treats as its fallback case.
     */
    private val ticket = ticketRepository.getTicketByIdAsFlow(ticketId).map { it?.toAppDomain() }.asLiveData()

    // Arlanda ("P") and UL product codes get their own logo, everything else the SL logo
    val imageResource = ticket.map {
        // Order matters: a product code containing both "P" and "UL" gets the Arlanda logo, since
        // the "P" check runs first.
        when {
            ticket.value?.productCode == null -> {
                R.drawable.ic_sl_logo_24dp
            }
            ticket.value!!.productCode.contains("P") -> {
                R.drawable.ic_arlanda_24dp
            }
            ticket.value!!.productCode.contains("UL") -> {
                R.drawable.ic_ul_logo_vector_24_24
            }
            else -> {
                R.drawable.ic_sl_logo_24dp
            }
        }
    }

    /**
     * Empty string when the ticket is null; contentDescription below yields the same text.
     */
    val ticketLabel = ticket.map {
        it?.getAztecViewName(appContext()) ?: ""
    }

    val contentDescription = ticket.map {
        it?.getAztecViewName(appContext()) ?: ""
    }

    /**
     * switchMap restarts the liveData block for each new ticket value, so the previous ticket's
     * offerings source stops feeding this theme.
     */
    val leftBarberShopTheme = ticket.switchMap { ticket ->
        liveData {
            if (ticket != null) {
                val ticketOfferingsGroup =
                    ticketOfferingsRepository.getTicketOfferingGroupByProductCodeAsFlow(ticket.productCode).asLiveData()
                emitSource(ticketOfferingsGroup.map {
                    // A missing offering group or null zones both fall back to NO_TICKET.
                    it?.zones?.let { zones ->
                        ticket.getTicketTypeForLeftBarberShop(zones)
                    } ?: TicketType.NO_TICKET
                })
            } else
                emit(TicketType.NO_TICKET)
        }
    }

    /**
     * Mirrors the left theme but resolves the ticket type for the right barber shop.
     */
    val rightBarberShopTheme = ticket.switchMap { ticket ->
        liveData {
            if (ticket != null) {
                val ticketOfferingsGroup =
                    ticketOfferingsRepository.getTicketOfferingGroupByProductCodeAsFlow(ticket.productCode).asLiveData()
                emitSource(ticketOfferingsGroup.map {
                    it?.zones?.let { zones ->
                        ticket.getTicketTypeForRightBarberShop(zones)
                    } ?: TicketType.NO_TICKET
                })
            } else
                emit(TicketType.NO_TICKET)
        }
    }
}
