/*
 * Lists the four states that OrderTicketBundle.issueState can take.
 */
package com.sl.slbiljetter.domain.ticket.order

enum class IssueState{
    ACTIVE,
    DORMANT,
    EXPIRED,
    REVOKED
}
