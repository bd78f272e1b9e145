/*
 * Lists the two bearer kinds a BearerReference can carry.
 */
package com.sl.slbiljetter.domain.ticket.order

enum class BearerType{
    SLAPP,
    SLCARD
}
