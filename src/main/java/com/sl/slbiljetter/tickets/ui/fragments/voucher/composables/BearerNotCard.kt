/*
 * Predicate that is true for any bearer whose type is not SLCARD, including a null bearer.
 */
package com.sl.slbiljetter.tickets.ui.fragments.voucher.composables

import com.sl.slbiljetter.domain.ticket.order.BearerType
import com.sl.slbiljetter.domain.ticket.voucher.Bearer

private val isNotCard: (Bearer?) -> Boolean = {
    it?.type != BearerType.SLCARD.name
}
