package com.sl.slbiljetter.commons.data.appdomain.travelcard

/** When an active travel card ticket is valid: the from-to period of the domain's travel card tickets. */
typealias Validity = com.sl.slbiljetter.domain.ticket.travelcard.Validity
