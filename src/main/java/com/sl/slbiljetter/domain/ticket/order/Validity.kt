package com.sl.slbiljetter.domain.ticket.order

/** The validity of an ordered ticket bundle: the same from-to period as a travel card ticket's. */
typealias Validity = com.sl.slbiljetter.domain.ticket.travelcard.Validity
