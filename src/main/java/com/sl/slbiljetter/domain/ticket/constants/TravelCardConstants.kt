package com.sl.slbiljetter.domain.ticket.constants

/**
 * Const values are inlined into callers, so changing one requires recompiling those callers.
 */
object TravelCardConstants {
    /**
     * Length of the unique ID of the travel card.
     */
    const val CARD_ID_LENGTH = 64

    /**
     * This is the length of the credit card pan number
     */
    const val PAN_LENGTH = 19
}
