/*
 * Enum constants for the zone codes S, P, UL1, UL2, UL5 and W.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.checkout.payment.dmos

@Suppress("ComplexEnumClass")
enum class Zone {
    S, P, UL1, UL2, UL5, W
}
