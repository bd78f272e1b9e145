/*
 * Lists five issue states, whose ordinals follow declaration order with ACTIVE first.
 */
package com.sl.slbiljetter.commons.data.appdomain.ticket

enum class IssueState{
    ACTIVE,
    DORMANT,
    EXPIRED,
    REVOKED,
    IMMEDIATE
}
