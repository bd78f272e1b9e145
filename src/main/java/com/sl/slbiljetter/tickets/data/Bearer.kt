/*
 * Enumerates the two bearer kinds, APP and CARD, as plain constants.
 */
package com.sl.slbiljetter.tickets.data

enum class Bearer {
    APP,
    CARD,
}
