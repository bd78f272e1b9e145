/*
 * Zone codes whose names are the tokens in a ticketZones string.
 */
package com.sl.slbiljetter.tickets.ui.fragments.newpurchase.checkout.payment.dmos

enum class Zone {
    S,
    P,
    UL1,
    UL2,
    UL5
}
