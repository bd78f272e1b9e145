/*
 * Lists the three kinds of validity period a ticket product can have.
 */
package com.sl.slbiljetter.domain.ticket.product

enum class PeriodType {
    DURATION,
    PERIOD,
    FIXED
}
