/*
 * Validation outcomes; VALIDATION_NOT_PERFORMED marks input that could not be split.
 */
package com.sl.slbiljetter.tickets.util.tickle.models

enum class TicketIsValidResult {
    SUCCESS,
    INVALID,
    VALIDATION_NOT_PERFORMED
}
