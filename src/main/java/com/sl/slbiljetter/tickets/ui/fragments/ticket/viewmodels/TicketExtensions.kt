/*
 * Turns ticket data into display values for the ticket screen: an icon resource chosen from the
 * product code, a heading taken from the aztec view name resource, and a price-group label built
 * from the ticket's passenger counts.
 */
package com.sl.slbiljetter.tickets.ui.fragments.ticket.viewmodels

import com.sl.slbiljetter.domain.ticket.Ticket
import com.sl.slbiljetter.domain.ticket.getAztecViewNameResource
import com.sl.slbiljetter.sharedresources.StringProvider
import com.sl.slbiljetter.tickets.R

/**
 * Substring checks run in order, so a code holding both "P" and "UL" gets the Arlanda icon; a code
 * matching none gets the SL logo.
 */
fun Ticket.getResourceIcon(): Int {
    return when {
        this.productCode.contains("P") -> R.drawable.ic_arlanda_24dp
        this.productCode.contains("UL") -> R.drawable.ic_ul_logo_vector_24_24
        this.productCode.contains("WTAX") -> R.drawable.ic_waab_logo
        else -> R.drawable.ic_sl_logo_24dp
    }
}

/**
 * Shows "<error>" when no name resource exists for the group flag.
 */
fun Ticket.getHeading(stringProvider: StringProvider): String {
    return getAztecViewNameResource(this.isGroup())?.let { resourceId ->
        stringProvider.stringFrom(resourceId)
    } ?: "<error>"
}

/**
 * The school check wins over the group check; a single ticket reads adult when numAdult > 0,
 * otherwise discounted.
 */
fun Ticket.getPriceGroup(stringProvider: StringProvider): String {
    return if (this.isSchoolTicket()) {
        stringProvider.stringFrom(R.string.school_youth)
    } else if (!this.isGroup()) {
        if (this.numAdult > 0) {
            stringProvider.stringFrom(R.string.adult)
        } else {
            stringProvider.stringFrom(R.string.discounted)
        }
    } else {
        when {
            // A group with 2 adults and 1 discounted gives "2 <adult>, 1 <discounted>", using the
            // lowercased resource strings.
            this.numAdult > 0 && this.numDiscounted > 0 -> {
                "${this.numAdult} ${
                    stringProvider.stringFrom(R.string.adult).lowercase()
                }, ${this.numDiscounted} ${
                    stringProvider.stringFrom(R.string.discounted).lowercase()
                }"
            }

            this.numAdult > 0 -> {
                "${this.numAdult} ${stringProvider.stringFrom(R.string.adult).lowercase()}"
            }

            else -> {
                "${this.numDiscounted} ${
                    stringProvider.stringFrom(R.string.discounted).lowercase()
                }"
            }
        }
    }
}
