/*
 * Lists the two bearer types a ticket can have.
 */
package com.sl.slbiljetter.ticket.domain.ticket

enum class BearerType { SLAPP, SLCARD }
