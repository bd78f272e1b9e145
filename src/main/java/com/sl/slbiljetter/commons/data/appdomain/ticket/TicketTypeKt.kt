/*
 * Turns a TicketType into the style resource and the animation flag for the barber shop bar. Both
 * functions use a when over every enum value with no else branch, so adding a TicketType stops
 * compilation until both are extended.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

import com.sl.slbiljetter.commons.R

/**
 * SL_ADULT, EXPIRED and NO_TICKET share the inactive theme. Every other value has its own style.
 */
fun TicketType.getBarberShopBarStyleResource(): Int {
    return when(this) {
        TicketType.SL_ADULT -> R.style.barbershopTicketInactiveTheme
        TicketType.SL_ADULT_ACTIVE -> R.style.BarbershopTicketActiveTheme
        TicketType.SL_DISCOUNT -> R.style.barbershopTicketSlDiscountedTheme
        TicketType.SL_DISCOUNT_ACTIVE -> R.style.barbershopTicketSlDiscountedThemeActive
        TicketType.GENERIC_GROUP -> R.style.barbershopTicketSlGroupTheme
        TicketType.GENERIC_GROUP_ACTIVE -> R.style.barbershopTicketSlGroupThemeActive
        TicketType.EXPIRED -> R.style.barbershopTicketInactiveTheme
        TicketType.ARLANDA_PASSAGE -> R.style.barbershopTicketArlandaTheme
        TicketType.ARLANDA_PASSAGE_ACTIVE -> R.style.barbershopTicketArlandaThemeActive
        TicketType.UL -> R.style.barbershopTicketUppsalaTheme
        TicketType.UL_ACTIVE -> R.style.barbershopTicketUppsalaThemeActive
        TicketType.NO_TICKET -> R.style.barbershopTicketInactiveTheme
    }
}

/**
 * True exactly for the five ACTIVE values, so every dormant, expired or no-ticket bar stays
 * static.
 */
fun TicketType.isBarberShopBarAnimatable(): Boolean {
    return when(this) {
        TicketType.SL_ADULT -> false
        TicketType.SL_ADULT_ACTIVE -> true
        TicketType.SL_DISCOUNT -> false
        TicketType.SL_DISCOUNT_ACTIVE -> true
        TicketType.GENERIC_GROUP -> false
        TicketType.GENERIC_GROUP_ACTIVE -> true
        TicketType.EXPIRED -> false
        TicketType.ARLANDA_PASSAGE -> false
        TicketType.ARLANDA_PASSAGE_ACTIVE -> true
        TicketType.UL -> false
        TicketType.UL_ACTIVE -> true
        TicketType.NO_TICKET -> false
    }
}
