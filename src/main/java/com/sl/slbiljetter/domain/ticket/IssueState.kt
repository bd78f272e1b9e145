/*
 * Five ticket states; Ticket treats only ACTIVE and DORMANT as valid.
 */
package com.sl.slbiljetter.domain.ticket

enum class IssueState {
    ACTIVE,
    DORMANT,
    EXPIRED,
    REVOKED,
    IMMEDIATE
}
